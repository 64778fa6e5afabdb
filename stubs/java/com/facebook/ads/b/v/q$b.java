// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.v;

/** Video events and their listeners; no event is ever sent. */
public class q$b {

    public static class b_2 {
    }

    public static class d_2 {
    }

    public static class h {
    }

    public static class j {
    }

    public static class l {
    }

    public static class p {
    }

    public static class v {
    }

    public abstract static class c_2 {
        public abstract void a(b_2 event);
    }

    public abstract static class e_2 {
        public abstract void a(d_2 event);
    }

    public abstract static class i {
        public abstract void a(h event);
    }

    public abstract static class k {
        public abstract void a(j event);
    }

    public abstract static class m {
        public abstract void a(l event);
    }

    public abstract static class q {
        public abstract void a(p event);
    }

    public abstract static class w {
        public abstract void a(v event);
    }
}
