/*
 * A Button that shows an ad's call-to-action. The constructor sets the text color, the padding and
 * a fill color. With square corners the fill and a darker pressed color go into a state-list
 * background. With rounded corners, onDraw paints the fill itself. The method a sets the
 * uppercased title and attaches an a_2 listener. The static accessors give that listener the
 * tracker, options, ad data, click listener and ad id.
 */
package com.facebook.ads.b.v.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.widget.Button;

import androidx.core.graphics.ColorUtils;

import com.facebook.ads.b.s.a.q;
import com.facebook.ads.b.s.a.r;

import java.util.Locale;
import java.util.Map;

public class b_2 extends Button
{
  /**
   * This is the corner radius for rounded mode, scaled by r.b. For example, when r.b is 2 it gives
   * 8 px.
   */
  public static final int a = (int)(4.0F * r.b);
  /**
   * This padding is used on all four sides.
   */
  public static final int b_4 = (int)(16.0F * r.b);
  public final com.facebook.ads.b.n.e_2 i;
  public final com.facebook.ads.b.v.a_2.a_3 j;
  public final boolean e;
  public final String f;
  public final com.facebook.ads.b.t.a_2 g;
  public final q h;
  public final Paint c;
  public final RectF d;

  public b_2(Context context, boolean roundedCorners, boolean lightStyle, String adId, com.facebook.ads.b.b.a.f colors, com.facebook.ads.b.n.e_2 adData, com.facebook.ads.b.v.a_2.a_3 clickListener, com.facebook.ads.b.t.a_2 tracker, q options)
  {
    super(context);
    this.i = adData;
    this.j = clickListener;
    this.e = roundedCorners;
    this.f = adId;
    this.g = tracker;
    this.h = options;
    int padding = b_4;
    r.a(this, false, 16);
    setGravity(17);
    setPadding(padding, padding, padding, padding);
    setTextColor(colors.d(lightStyle));
    int fillColor;
    // Light style uses the fixed value -1 as the fill; otherwise the fill comes from colors.k.
    if (lightStyle)
      fillColor = -1;
    else
      fillColor = colors.k;
    // pressed state is the fill color darkened by 10%
    int pressedColor = ColorUtils.blendARGB(fillColor, -16777216, 0.1F);
    // Only onDraw reads this paint, and only when the corners are rounded.
    this.c = new Paint();
    this.c.setStyle(Paint.Style.FILL);
    this.c.setColor(fillColor);
    this.d = new RectF();
    // The pressed entry must be added before the empty state set, because StateListDrawable uses
    // the first entry that matches and an empty set matches every state.
    if (!roundedCorners)
    {
      StateListDrawable localStateListDrawable = new StateListDrawable();
      localStateListDrawable.addState(new int[] { 16842919 }, new ColorDrawable(pressedColor));
      localStateListDrawable.addState(new int[0], new ColorDrawable(fillColor));
      r.a(this, localStateListDrawable);
    }
  }

  /**
   * The call-to-action's b field becomes the title and its a field the URL.
   */
  public void a(com.facebook.ads.b.b.a.g callToAction, String placementId, Map<String, String> params)
  {
    a(callToAction.b, callToAction.a, placementId, params);
  }

  public static com.facebook.ads.b.t.a_2 a(b_2 button)
  {
    return button.g;
  }

  public static q b(b_2 button)
  {
    return button.h;
  }

  public static com.facebook.ads.b.n.e_2 c(b_2 button)
  {
    return button.i;
  }

  public static com.facebook.ads.b.v.a_2.a_3 d(b_2 button)
  {
    return button.j;
  }

  public static String e(b_2 button)
  {
    return button.f;
  }

  public void a(final String title, final String url, final String placementId, final Map<String, String> params)
  {
    // When the title, URL or ad data is missing, the button's visibility changes and no click
    // listener is attached.
    if ((TextUtils.isEmpty(title)) || (TextUtils.isEmpty(url)) || (this.i == null))
    {
      setVisibility(8);
      return;
    }
    // Locale.US keeps the uppercasing the same whatever the device locale is.
    setText(title.toUpperCase(Locale.US));
    setOnClickListener(new a_2(this, url, params, placementId));
  }

  @Override
  public void onDraw(Canvas paramCanvas)
  {
    if (this.e)
    {
      // The rect is resized to the current view size on every draw. The fill is drawn before
      // super.onDraw, so the text paints on top of it.
      this.d.set(0.0F, 0.0F, getWidth(), getHeight());
      RectF localRectF = this.d;
      int i = a;
      int j = a;
      Paint localPaint = this.c;
      paramCanvas.drawRoundRect(localRectF, i, j, localPaint);
    }
    super.onDraw(paramCanvas);
  }
}
