/*
 * Builds an ad card. A content column with 15dp margins holds a weighted row and, optionally, a
 * description. The row holds the icon and a details row. The details row holds the c_2 title block
 * and a call-to-action TextView. Sizes are computed in dp and converted with the display density.
 * After measuring, onMeasure compares how much of the title fits with c_2's minimum. If too little
 * fits, it removes the icon and measures again, so the title gets more width.
 */
package com.facebook.ads.b.v.c;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.b.o.n;
import com.facebook.ads.b.o.r;
import com.facebook.ads.b.v.da;
import com.facebook.ads.l;

import common.ads.view.helpers.AdViewHelpers;

public class d_2 extends LinearLayout
{
  public LinearLayout d;
  public l a_5;
  public c_2 b;
  public TextView c;

  public d_2(Context context, n ad, r style, l iconView, boolean showDescription, int widthDp)
  {
    super(context);
    DisplayMetrics localDisplayMetrics = context.getResources().getDisplayMetrics();
    setVerticalGravity(16);
    setOrientation(VERTICAL);
    LinearLayout contentLayout = new LinearLayout(getContext());
    contentLayout.setOrientation(VERTICAL);
    contentLayout.setGravity(16);
    // Every margin is 15dp converted to pixels, for example 30 px when density is 2.
    LayoutParams contentParams = new LayoutParams(-1, -1);
    contentParams.setMargins(Math.round(15.0F * localDisplayMetrics.density), Math.round(15.0F * localDisplayMetrics.density), Math.round(15.0F * localDisplayMetrics.density), Math.round(15.0F * localDisplayMetrics.density));
    contentLayout.setLayoutParams(contentParams);
    addView(contentLayout);
    this.d = new LinearLayout(getContext());
    LayoutParams rowParams = new LayoutParams(-1, 0);
    this.d.setOrientation(HORIZONTAL);
    this.d.setGravity(16);
    // The row has height 0 and weight 3, and the description has weight 1. So when a description
    // is shown, the row gets three quarters of the column's height.
    rowParams.weight = 3.0F;
    this.d.setLayoutParams(rowParams);
    contentLayout.addView(this.d);
    this.a_5 = iconView;
    // The icon side is 3/columns of (widthDp - 30) dp, where columns is 3, or 4 with a
    // description. For example, widthDp 330 gives 300dp without a description and 225dp with one,
    // before the density conversion.
    double columns = 3 + (showDescription ? 1 : 0);
    double availableWidth = widthDp - 30;
    float iconSize = (int)(3.0D / columns * availableWidth);
    LayoutParams iconParams = new LayoutParams(Math.round(iconSize * localDisplayMetrics.density), Math.round(iconSize * localDisplayMetrics.density));
    iconParams.setMargins(0, 0, Math.round(15.0F * localDisplayMetrics.density), 0);
    this.a_5.setLayoutParams(iconParams);
    this.d.addView(this.a_5);
    LinearLayout detailsRow = new LinearLayout(getContext());
    detailsRow.setLayoutParams(new LayoutParams(-1, -1));
    detailsRow.setOrientation(HORIZONTAL);
    detailsRow.setGravity(16);
    this.d.addView(detailsRow);
    this.b = new c_2(getContext(), ad, style);
    // The title weight of 0.5 against the call-to-action's 0.25 splits the row's spare width 2:1.
    LayoutParams titleParams = new LayoutParams(-2, -1);
    titleParams.setMargins(0, 0, Math.round(15.0F * localDisplayMetrics.density), 0);
    titleParams.weight = 0.5F;
    this.b.setLayoutParams(titleParams);
    detailsRow.addView(this.b);
    this.c = new TextView(getContext());
    this.c.setPadding(Math.round(6.0F * localDisplayMetrics.density), Math.round(6.0F * localDisplayMetrics.density), Math.round(6.0F * localDisplayMetrics.density), Math.round(6.0F * localDisplayMetrics.density));
    TextView localTextView = this.c;
    String callToActionText;
    // The call-to-action text is null when ad.e() is false, and ad.k is not read then.
    if (!ad.e())
      callToActionText = null;
    else
      callToActionText = ad.k.D();
    localTextView.setText(callToActionText);
    this.c.setTextColor(style.f);
    this.c.setTextSize(14.0F);
    this.c.setTypeface(style.a, 1);
    this.c.setMaxLines(2);
    this.c.setEllipsize(TextUtils.TruncateAt.END);
    this.c.setGravity(17);
    GradientDrawable localGradientDrawable = new GradientDrawable();
    localGradientDrawable.setColor(style.e);
    localGradientDrawable.setCornerRadius(5.0F * localDisplayMetrics.density);
    // The stroke width of 1 is raw pixels and is not scaled by density, unlike the corner radius
    // and padding.
    localGradientDrawable.setStroke(1, style.g);
    com.facebook.ads.b.s.a.r.a(this.c, localGradientDrawable);
    LayoutParams ctaParams = new LayoutParams(-2, -2);
    ctaParams.weight = 0.25F;
    this.c.setLayoutParams(ctaParams);
    // The call-to-action is shown only when ad.k is non-null and ad.k.n() is true. Otherwise it is
    // INVISIBLE, which keeps its space in the row.
    boolean visible = false;
    if (ad.k != null)
    {
      boolean enabled = ad.k.n();
      visible = false;
      if (enabled)
        visible = true;
    }
    if (!visible)
      this.c.setVisibility(INVISIBLE);
    detailsRow.addView(this.c);
    // The description goes into the content column below the row. It uses the weight-1 share of
    // the height and a minimum text size of 9.
    if (showDescription)
    {
      da descriptionView = new da(getContext());
      String bodyText;
      if (!ad.e())
        bodyText = null;
      else
        bodyText = ad.k.C();
      descriptionView.setText(bodyText);
      AdViewHelpers.applySecondaryTextStyle(descriptionView, style);
      descriptionView.setMinTextSize(9);
      LayoutParams descriptionParams = new LayoutParams(-1, 0);
      descriptionParams.weight = 1.0F;
      descriptionView.setLayoutParams(descriptionParams);
      descriptionView.setGravity(80);
      contentLayout.addView(descriptionView);
    }
  }

  public TextView getCallToActionView()
  {
    return this.c;
  }

  public l getIconView()
  {
    return this.a_5;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // getLineEnd of the last line gives how many title characters are displayed. For example, if a
    // 21-character threshold applies and only 12 characters fit, the icon is removed. The second
    // measure pass then runs without the icon. The removal is not undone on later passes.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    TextView localTextView = this.b.getTitleTextView();
    // drop the icon when the title would show too few characters
    if (localTextView.getLayout().getLineEnd(localTextView.getLineCount() - 1) < this.b.getMinVisibleTitleCharacters())
    {
      this.d.removeView(this.a_5);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
