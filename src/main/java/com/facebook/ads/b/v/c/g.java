/*
 * RelativeLayout whose onDraw clips the canvas to a rounded rectangle with radius 4 scaled by r.b
 * before calling super.onDraw. The Path and RectF are reused and are rebuilt from the current size
 * on every draw.
 */
package com.facebook.ads.b.v.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.widget.RelativeLayout;

import com.facebook.ads.b.s.a.r;

public class g extends RelativeLayout
{
  public static final int a = (int)(4.0F * r.b);
  public final Path b;
  public final RectF c;

  public g(Context paramContext)
  {
    super(paramContext);
    this.b = new Path();
    this.c = new RectF();
    r.a(this, 0);
    int version = Build.VERSION.SDK_INT;
  }

  @Override
  public void onDraw(Canvas paramCanvas)
  {
    // The clip rect follows the current width and height, so a resize needs no extra handling.
    this.c.set(0.0F, 0.0F, getWidth(), getHeight());
    this.b.reset();
    Path localPath = this.b;
    RectF localRectF = this.c;
    int i = a;
    int j = a;
    Path.Direction localDirection = Path.Direction.CW;
    localPath.addRoundRect(localRectF, i, j, localDirection);
    paramCanvas.clipPath(this.b);
    super.onDraw(paramCanvas);
  }
}
