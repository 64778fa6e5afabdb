/*
 * A row of dots, one per item, used as a position indicator. Each dot is an oval GradientDrawable
 * kept in the list e. Calling a(position) recolors them: the selected dot gets the full color and
 * a matching stroke, and the others get the half-alpha color with stroke color 0. The constructor
 * ends with a(0).
 */
package com.facebook.ads.b.v.c;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;

import com.facebook.ads.b.s.a.r;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends LinearLayout
{
  /**
   * This starts at -1, so the constructor's a(0) is not skipped by the same-position check.
   */
  public int d = -1;
  public final int c;
  public final int a;
  public final int b_4;
  public List<GradientDrawable> e;

  public e_2(Context context, com.facebook.ads.b.b.a.f colors, int size)
  {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(17);
    int dotSize = (int)(8.0F * r.b);
    int dotSpacing = (int)(6.0F * r.b);
    this.c = (int)(1.0F * r.b);
    this.a = colors.a(false);
    // Alpha 128 of 255 gives the unselected dots about half opacity.
    this.b_4 = ColorUtils.setAlphaComponent(this.a, 128);
    this.e = new ArrayList<>();
    for (int i = 0; i < size; i++)
    {
      GradientDrawable background = new GradientDrawable();
      background.setShape(GradientDrawable.OVAL);
      background.setSize(dotSize, dotSize);
      // Every dot gets the stroke width c now, so selecting a dot later only changes the colors.
      background.setStroke(this.c, 0);
      ImageView dot = new ImageView(context);
      LayoutParams layoutParams = new LayoutParams(-2, -2);
      layoutParams.setMargins(0, 0, dotSpacing, 0);
      layoutParams.gravity = 17;
      dot.setLayoutParams(layoutParams);
      dot.setImageDrawable(background);
      this.e.add(background);
      addView(dot);
    }
    a(0);
  }

  public void a(int position)
  {
    // Repeating the current position does nothing. A position outside the dot range is still
    // stored, and all dots then take the unselected style.
    if (this.d == position)
      return;
    this.d = position;
    for (int dotIndex = 0; dotIndex < this.e.size(); dotIndex++)
    {
      int color = this.b_4;
      int strokeColor = 0;
      if (dotIndex == position)
      {
        color = this.a;
        strokeColor = color;
      }
      this.e.get(dotIndex).setStroke(this.c, strokeColor);
      this.e.get(dotIndex).setColor(color);
      // invalidateSelf makes the ImageViews redraw with the new colors.
      this.e.get(dotIndex).invalidateSelf();
    }
  }
}
