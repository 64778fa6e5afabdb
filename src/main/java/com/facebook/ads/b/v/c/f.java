/*
 * ImageView that clips its drawing to a rounded rectangle. The radius is d, which defaults to 8
 * scaled by r.b. When full-circle mode is set, the radius is half the shorter side instead. The
 * Path and RectF are reused and reset on each draw.
 */
package com.facebook.ads.b.v.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.widget.ImageView;

import com.facebook.ads.b.s.a.r;

public class f extends ImageView
{
  public static final int a = (int)(8.0F * r.b);
  public int d;
  public boolean e;
  public final Path b;
  public final RectF c;

  public f(Context paramContext)
  {
    super(paramContext);
    this.d = a;
    this.e = false;
    this.b = new Path();
    this.c = new RectF();
    int version = Build.VERSION.SDK_INT;
  }

  @Override
  public void onDraw(Canvas paramCanvas)
  {
    this.c.set(0.0F, 0.0F, getWidth(), getHeight());
    this.b.reset();
    int i;
    if (this.e)
      i = Math.min(getWidth(), getHeight()) / 2;
    else
      i = this.d;
    Path localPath = this.b;
    RectF localRectF = this.c;
    int j = i;
    int k = i;
    Path.Direction localDirection = Path.Direction.CW;
    localPath.addRoundRect(localRectF, j, k, localDirection);
    paramCanvas.clipPath(this.b);
    super.onDraw(paramCanvas);
  }

  public void setFullCircleCorners(boolean value)
  {
    this.e = value;
  }

  public void setRadius(int radius)
  {
    // The argument is in unscaled units and is multiplied by r.b. Nothing triggers a redraw, so
    // the new radius shows on the next draw.
    this.d = (int)(radius * r.b);
  }
}
