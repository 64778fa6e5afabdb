// Plain stand-in for a Google Play services internal utility (obfuscated name c.d.b.a.k.a_2): not the real library.
package c.d.b.a.k;

import android.content.Context;
import android.util.Log;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class a_2 {

    /**
     * Returns a usable cache directory (the image loader's own choice of external or internal).
     */
    public static File a(Context context, boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }

    /**
     * Logs the message with its throwable.
     */
    public static void c(String message, Throwable e) {
        Log.e("a_2", message, e);
    }
}
