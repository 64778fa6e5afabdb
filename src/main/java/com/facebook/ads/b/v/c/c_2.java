/*
 * Vertical block with a title view from ad.g() and, below it, a secondary line from ad.k.E(). The
 * secondary line has text only when ad.e() is true. It also records the shortest title length that
 * d_2's onMeasure will accept before it removes the icon.
 */
package com.facebook.ads.b.v.c;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.b.o.n;
import com.facebook.ads.b.o.r;
import com.facebook.ads.b.v.ca;
import com.facebook.ads.b.v.da;

import common.ads.view.helpers.AdViewHelpers;

public class c_2 extends LinearLayout
{
  public ca a_5;
  public int b;

  public c_2(Context context, n ad, r style)
  {
    super(context);
    setOrientation(VERTICAL);
    setVerticalGravity(16);
    this.a_5 = new ca(getContext(), 2);
    style.a();
    this.a_5.setMinTextSize(14);
    this.a_5.setText(ad.g());
    this.a_5.setTextColor(style.c);
    style.a();
    this.a_5.setTextSize(16);
    this.a_5.setTypeface(style.a, 1);
    this.a_5.setLayoutParams(new LayoutParams(-2, -2));
    addView(this.a_5);
    // The threshold is the title length capped at 21. For example, a 9-character title gives 9, a
    // 40-character title gives 21, and a null title keeps 21.
    int i = 21;
    if (ad.g() != null)
      i = Math.min(ad.g().length(), i);
    this.b = i;
    LinearLayout localLinearLayout = new LinearLayout(context);
    TextView secondaryView = new da(context);
    String secondaryText;
    // When ad.e() is false, the secondary text is null and ad.k is not read.
    if (!ad.e())
      secondaryText = null;
    else
      secondaryText = ad.k.E();
    secondaryView.setText(secondaryText);
    AdViewHelpers.applySecondaryTextStyle(secondaryView, style);
    localLinearLayout.addView(secondaryView);
    addView(localLinearLayout);
  }

  public int getMinVisibleTitleCharacters()
  {
    return this.b;
  }

  public TextView getTitleTextView()
  {
    return this.a_5;
  }
}
