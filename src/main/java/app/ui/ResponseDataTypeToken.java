package app.ui;

import com.example.TMA.object.ResponceData;
import com.google.gson.reflect.TypeToken;

/**
 * Captures the ResponceData type argument for parsing.
 */
public class ResponseDataTypeToken extends TypeToken<ResponceData> {

    /**
     * callback is not used. An anonymous subclass like this keeps the generic type argument
     * available at runtime.
     */
    public ResponseDataTypeToken(MetaDataCallback callback) {
    }
}
