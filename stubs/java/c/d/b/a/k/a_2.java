// Plain stand-in for a Google Play services internal utility (obfuscated name c.d.b.a.k.a_2): not the real library.
package c.d.b.a.k;

import android.util.Log;

public class a_2 {

    /**
     * Logs the message with its throwable.
     */
    public static void c(String message, Throwable e) {
        Log.e("a_2", message, e);
    }
}
