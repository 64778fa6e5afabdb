// Plain stand-in for a Google Play services internal binder proxy (obfuscated name c.d.b.b.g.vj): not the real library.
package c.d.b.b.g;

import android.os.Parcel;

public class vj {

    /**
     * Hands out a fresh parcel for one call.
     */
    public Parcel d() {
        return Parcel.obtain();
    }

    /**
     * Ends call number code: there is no remote side here, so the parcel is only recycled.
     */
    public void b(int code, Parcel data) {
        data.recycle();
    }
}
