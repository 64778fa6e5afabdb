// Plain stand-in for a Google Play services internal utility (obfuscated name c.d.b.a.k.a_2): not the real library.
package c.d.b.a.k;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class a_2 {

    /**
     * Returns a usable cache directory: the external app cache when preferExternal is set and
     * external storage is mounted, otherwise the internal cache directory.
     */
    public static File a(Context context, boolean preferExternal) {
        File dir = null;
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }

    /**
     * Logs the message with its throwable.
     */
    public static void c(String message, Throwable e) {
        Log.e("a_2", message, e);
    }
}
