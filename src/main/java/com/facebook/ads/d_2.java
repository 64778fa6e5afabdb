/*
 * Animation that changes an i view's width from a start width to an end width, and sets the width
 * of the view's d child to the change so far.
 */
package com.facebook.ads;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class d_2 extends Animation {

  public final i c;
  public final int a;
  public final int b;

  public d_2(i videoView, int startWidth, int endWidth) {
    this.c = videoView;
    this.a = startWidth;
    this.b = endWidth;
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {
    // Example: start 100, end 300 and time 0.5 give 100 + 200 * 0.5 = 200.
    int newWidth = (int) (a + (b - a) * interpolatedTime);
    c.getLayoutParams().width = newWidth;
    c.requestLayout();
    // The child width is the change from the start: in that example, 200 - 100 = 100.
    i.d(c).getLayoutParams().width = newWidth - this.a;
    i.d(c).requestLayout();
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
