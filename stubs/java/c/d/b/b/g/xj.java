// Plain stand-in for a Google Play services internal parcel helper (obfuscated name c.d.b.b.g.xj): not the real library.
package c.d.b.b.g;

import android.os.IInterface;
import android.os.Parcel;

public class xj {

    /**
     * Writes the interface's binder into the parcel; a null interface writes a null binder.
     */
    public static void a(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
