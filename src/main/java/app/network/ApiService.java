package app.network;

import com.example.TMA.object.ResponceData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The app's two server calls: the meta-config request and the crash report. The path is passed in
 * (relative to the base URL of RetrofitProvider) and the fields are sent form-encoded.
 */
public interface ApiService {

    /**
     * The reply body is parsed into ResponceData by the Gson converter of RetrofitProvider.
     */
    @FormUrlEncoded
    @POST
    Call<ResponceData> postData(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * The reply body is discarded (Void). User-Agent is set per call from the argument.
     */
    @FormUrlEncoded
    @POST
    Call<Void> sendWithHeader(@Url String url, @Header("User-Agent") String userAgent, @FieldMap Map<String, String> fields);
}
