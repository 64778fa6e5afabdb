package app.ui;

import com.example.TMA.MainActivity;
import com.example.TMA.object.ResponceData;

/**
 * Generic type holder for {@link ResponceData}.
 */
public class MetaRequest extends c.d.c.c.a_2<ResponceData> {
    /**
     * The activity argument is accepted but not stored.
     */
    public MetaRequest(MainActivity mainActivity) {}
}
