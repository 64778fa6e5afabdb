package app.ui;

import com.example.TMA.MainActivity;
import com.example.TMA.object.ResponceData;
import com.google.gson.reflect.TypeToken;

/**
 * Generic type holder for {@link ResponceData}.
 */
public class MetaDataTypeToken extends TypeToken<ResponceData> {
    /**
     * The activity argument is accepted but not stored.
     */
    public MetaDataTypeToken(MainActivity mainActivity) {}
}
