package app.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.Executor;

/**
 * Holds the one Retrofit instance. Its base URL is the system property tma.api.baseUrl (loopback
 * by default); when the property changes the instance is built again. Callbacks run on the main
 * looper, since MetaDataCallback touches views and dialogs.
 */
public class RetrofitProvider {

    private static Retrofit retrofit;
    private static String baseUrl;

    /**
     * synchronized, so two threads never build at once or see baseUrl and retrofit out of step.
     */
    public static synchronized Retrofit getRetrofit() {
        // Read on every call, so changing the property switches the base URL at the next call.
        // Retrofit requires the base URL to end with '/'.
        String url = System.getProperty("tma.api.baseUrl", "http://127.0.0.1:8080/");
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Executor() {
                        // Bound to the main looper explicitly, so the executor can be built on any
                        // thread.
                        private final Handler handler = new Handler(Looper.getMainLooper());

                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
