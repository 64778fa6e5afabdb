/*
 * Touch listener that calls l() on g.d when a touch ends (action 1 is ACTION_UP); it returns true,
 * so every event is consumed, even when g.d is null.
 */
package com.facebook.ads.b.o;

import android.view.MotionEvent;
import android.view.View;

public class e_2 implements View.OnTouchListener {
    public final g a;

    public e_2(g owner) {
        this.a = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (g.d(this.a) != null && motionEvent.getAction() == 1) {
            g.d(this.a).l();
        }
        return true;
    }
}
