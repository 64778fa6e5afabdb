package app.ui;

import com.example.TMA.object.ResponceData;

/**
 * Captures the ResponceData type argument for parsing.
 */
public class ResponseDataRequest extends c.d.c.c.a_2<ResponceData> {

    /**
     * callback is not used. An anonymous subclass like this keeps the generic type argument
     * available at runtime.
     */
    public ResponseDataRequest(MetaDataCallback callback) {
    }
}
