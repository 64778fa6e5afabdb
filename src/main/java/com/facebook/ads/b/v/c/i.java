/*
 * Stacks a title TextView over a description TextView. The constructor chooses text sizes, colors
 * and the gap between the two from its flags. The method a fills in the text and sets line limits
 * depending on which strings are present and on the singleLine and compactMode flags. setAlignment
 * applies one gravity to both views.
 */
package com.facebook.ads.b.v.c;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.b.s.a.r;

public class i extends LinearLayout
{
  /**
   * Density is read from the system resources, not from the given context, and is computed once
   * for the class.
   */
  public static final float a = Resources.getSystem().getDisplayMetrics().density;
  public static final int b = (int)(6.0F * a);
  public static final int c = (int)(8.0F * a);
  public final TextView d;
  public final TextView e;

  public i(Context context, com.facebook.ads.b.b.a.f colors, boolean singleLine, boolean isNative, boolean excludeMargin)
  {
    super(context);
    setOrientation(LinearLayout.VERTICAL);
    this.d = new TextView(context);
    // The title is 22, or 18 for native. The description is 16, or 14 for native.
    int titleSize = 22;
    if (isNative)
      titleSize = 18;
    r.a(this.d, true, titleSize);
    this.d.setTextColor(colors.b(singleLine));
    this.d.setEllipsize(TextUtils.TruncateAt.END);
    this.d.setLineSpacing(b, 1.0F);
    this.e = new TextView(context);
    int codeSize = 16;
    if (isNative)
      codeSize = 14;
    r.a(this.e, false, codeSize);
    // singleLine replaces colors.h with the fixed value -1.
    int descriptionColor = colors.h;
    if (singleLine)
      descriptionColor = -1;
    this.e.setTextColor(descriptionColor);
    this.e.setEllipsize(TextUtils.TruncateAt.END);
    this.e.setLineSpacing(b, 1.0F);
    addView(this.d, new LinearLayout.LayoutParams(-1, -2));
    LayoutParams lp = new LayoutParams(-1, -2);
    int margin = c;
    // excludeMargin halves the gap. For example, at density 2, c is 16 px and the gap becomes 8
    // px.
    if (excludeMargin)
      margin = c / 2;
    lp.setMargins(0, margin, 0, 0);
    addView(this.e, lp);
  }

  public void a(String title, String description, boolean singleLine, boolean compactMode)
  {
    boolean hasTitle = !TextUtils.isEmpty(title);
    boolean hasDescription = !TextUtils.isEmpty(description);
    // With no title, the description moves into the title view and the description view is
    // cleared. If both are empty, the title view gets the empty description.
    if (!hasTitle)
      title = description;
    this.d.setText(title);
    if (!hasTitle)
      description = "";
    this.e.setText(description);
    TextView maxLineView;
    int maxLines;
    // With both strings: the title has 1 line when singleLine, else 2. The description has 1 line
    // when singleLine, 3 when compact, and 2 otherwise.
    if (hasTitle && hasDescription)
    {
      maxLineView = this.d;
      if (singleLine)
        maxLines = 1;
      else
        maxLines = 2;
      maxLineView.setMaxLines(maxLines);
      maxLineView = this.e;
      if (singleLine)
        maxLines = 1;
      else if (compactMode)
        maxLines = 3;
      else
        maxLines = 2;
      maxLineView.setMaxLines(maxLines);
    } else {
      // Otherwise only the title view's limit changes: 2 lines when singleLine, 4 when compact,
      // and 3 otherwise. For example, an empty title with "Hello", not singleLine and compact,
      // shows "Hello" in up to 4 lines. The description's limit keeps whatever an earlier call
      // set.
      maxLineView = this.d;
      if (!singleLine) {
        if (compactMode) {
          maxLines = 4;
        } else
          maxLines = 3;
      } else
        maxLines = 2;
      maxLineView.setMaxLines(maxLines);
    }
  }

  public void setAlignment(int gravity)
  {
    this.d.setGravity(gravity);
    this.e.setGravity(gravity);
  }
}
