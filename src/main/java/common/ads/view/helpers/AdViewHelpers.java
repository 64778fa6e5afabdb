package common.ads.view.helpers;

import android.graphics.Typeface;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.Map;

/**
 * Small helpers for the native ad views.
 */
public class AdViewHelpers {

    /**
     * Encodes the touch data as a JSON object, e.g. {"x":"10","y":"20"}.
     */
    public static String formatTouchData(Map<String, String> touch) {
        // Values go in as JSON strings, so numbers come out quoted.
        return new JSONObject(touch).toString();
    }

    /**
     * Secondary (description) text: the style's description colour, regular face, 14sp.
     */
    public static void applySecondaryTextStyle(TextView view, com.facebook.ads.b.o.r style) {
        view.setTextColor(style.d);
        view.setTypeface(style.a, Typeface.NORMAL);
        // setTextSize(float) takes sp, so the text follows the user's font scale.
        view.setTextSize(14);
    }
}
