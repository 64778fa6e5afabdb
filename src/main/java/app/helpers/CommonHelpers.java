package app.helpers;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import c.d.b.b.g.b_2;
import c.d.b.b.g.vj;
import c.d.b.b.g.xj;

import org.xmlpull.v1.XmlPullParser;

public class CommonHelpers {

    /**
     * Formula: (value - oldMin) * newRange + newMin
     */
    public static float mapValue(float val, float oldMin, float newRange, float newMin) {
        // Example: val 5, oldMin 0, newRange 2, newMin 10 gives (5 - 0) * 2 + 10 = 20. newRange is
        // a multiplier applied as is, not divided by the old span.
        return (val - oldMin) * newRange + newMin;
    }

    /**
     * Formula: b_2.b(seed, id) + offset
     */
    public static int computeIndex(Long id, int seed, int offset) {
        // id is a boxed Long, so passing null fails when it is unboxed unless b_2.b takes an
        // object.
        return b_2.b(seed, id) + offset;
    }

    /**
     * Formula: String.valueOf(obj).length() + offset
     */
    public static int lengthOffset(Object obj, int offset) {
        // String.valueOf turns null into the four-character text "null", so a null obj yields 4 +
        // offset and does not throw.
        return String.valueOf(obj).length() + offset;
    }

    /**
     * Reports the message and throwable, then returns a new RemoteException.
     */
    public static RemoteException remoteError(String msg, Throwable e) {
        // The exception is built with no message or cause, so only the report made on the line
        // above keeps msg and e.
        c.d.b.a.k.a_2.c(msg, e);
        return new RemoteException();
    }

    /**
     * Appends the RecyclerView's description (itself, adapter, layout, context) to the builder and
     * returns its contents.
     */
    public static String appendLayoutInfo(RecyclerView rv, StringBuilder sb) {
        // The builder is changed in place, so the caller's builder keeps the appended text
        // afterwards.
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        return sb.toString();
    }

    /**
     * Formula: String.valueOf(obj.getClass().getCanonicalName())
     */
    public static String canonicalNameOf(Object obj) {
        // getCanonicalName returns null for anonymous and local classes, and String.valueOf then
        // turns that into "null". A null obj throws NullPointerException.
        return String.valueOf(obj.getClass().getCanonicalName());
    }

    /**
     * Formula: prefix + (int)value → concat
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Formula: prefix + (long)value → concat
     */
    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * Formula: prefix + (Object)value → concat
     */
    public static String concatObject(String prefix, Object value) {
        // A null prefix or value is written out as the text "null" rather than throwing.
        return prefix + value;
    }

    /**
     * Formula: a + b → string concat
     */
    public static String concatStrings(String a, String b) {
        return a + b;
    }

    /**
     * Formula: a + b + c → triple string concat
     */
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Formula: StringBuilder.append(obj) then append(suffix) → concat result
     */
    public static String appendWithSuffix(StringBuilder sb, Object obj, String suffix) {
        // Both appends change the caller's builder, and the returned string holds everything it
        // contained before as well.
        sb.append(obj);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Formula: sb.append(parser.getPositionDescription()); sb.append(suffix); return sb.toString()
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Formula: new StringBuilder().append(prefix)
     */
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Formula: new StringBuilder().append(prefix).append(value).append(suffix)
     */
    public static StringBuilder buildStringWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Formula: new StringBuilder().append(prefix).append(value).append(suffix)
     */
    public static StringBuilder buildStringWithObject(String prefix, Object value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Formula: Parcel p = owner.d(); xj.a(p, binder); owner.b(code, p)
     */
    public static void transactBinder(vj owner, IInterface binder, int code) {
        // The parcel comes from the owner and goes back to it, so it is filled between those two
        // calls with the binder written in.
        Parcel parcel = owner.d();
        xj.a(parcel, binder);
        owner.b(code, parcel);
    }

    /**
     * Formula: new StringBuilder().append(prefix).append(suffix)
     */
    public static StringBuilder newBuilderPair(String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(suffix);
    }

    /**
     * Formula: Log.w(tag, prefix + value)
     */
    public static void logWarning(String prefix, int value, String tag) {
        // A null prefix shows up as the text "null". Example: prefix "count=", value 3 logs
        // "count=3".
        Log.w(tag, prefix + value);
    }

    /**
     * Formula: Log.v(tag, prefix + value) — verbose logging with string concat
     */
    public static void logVerbose(String prefix, Object value, String tag) {
        Log.v(tag, prefix + value);
    }

    /**
     * Formula: prefix + value + suffix → string concat
     */
    public static String concatWrapped(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
