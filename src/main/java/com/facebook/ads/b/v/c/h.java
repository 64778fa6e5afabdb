/*
 * Two-line text block inside a column with margins of 15 scaled by r.b. The title comes from
 * ad.k.B() when ad.e() is true and falls back to ad.g(). The body comes from ad.k.C() and uses the
 * shared secondary text style, capped at two lines.
 */
package com.facebook.ads.b.v.c;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.b.o.n;
import com.facebook.ads.b.o.r;

import common.ads.view.helpers.AdViewHelpers;

public class h extends LinearLayout
{
  public h(Context context, n ad, r style)
  {
    super(context);
    float f = com.facebook.ads.b.s.a.r.b;
    LinearLayout contentLayout = new LinearLayout(context);
    contentLayout.setOrientation(1);
    contentLayout.setGravity(17);
    contentLayout.setVerticalGravity(16);
    LayoutParams localLayoutParams = new LayoutParams(-1, -1);
    localLayoutParams.setMargins(Math.round(15.0F * f), Math.round(15.0F * f), Math.round(f * 15.0F), Math.round(f * 15.0F));
    contentLayout.setLayoutParams(localLayoutParams);
    addView(contentLayout);
    boolean hasDetails = ad.e();
    String text = null;
    if (hasDetails)
      text = ad.k.B();
    TextView titleView = new TextView(getContext());
    // The fallback also covers ad.e() being false: text stays null, and TextUtils.isEmpty treats
    // null as empty.
    if (TextUtils.isEmpty(text))
      text = ad.g();
    titleView.setText(text);
    titleView.setTextColor(style.c);
    style.a();
    titleView.setTextSize(16);
    titleView.setTypeface(style.a, 1);
    titleView.setEllipsize(TextUtils.TruncateAt.END);
    // The title is kept to one line and cut with an ellipsis at the end.
    titleView.setSingleLine(true);
    contentLayout.addView(titleView);
    TextView bodyView = new TextView(getContext());
    // The variable is reused. The body is null whenever ad.e() is false, whatever the title was.
    if (!ad.e())
      text = null;
    else
      text = ad.k.C();
    bodyView.setText(text);
    AdViewHelpers.applySecondaryTextStyle(bodyView, style);
    bodyView.setEllipsize(TextUtils.TruncateAt.END);
    bodyView.setMaxLines(2);
    contentLayout.addView(bodyView);
  }
}
