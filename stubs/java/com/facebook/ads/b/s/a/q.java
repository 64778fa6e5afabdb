// Inert stand-in for the Facebook Audience Network SDK internals: not the real library.
package com.facebook.ads.b.s.a;

import java.util.HashMap;
import java.util.Map;

/** Touch data; no touches are recorded, so it is empty. */
public class q {

    public Map<String, String> c() {
        return new HashMap<>();
    }
}
