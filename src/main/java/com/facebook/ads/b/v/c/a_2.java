/*
 * Handles a click on the call-to-action button built in b_2. It parses the stored URL and passes
 * the shared parameter map to the button's tracker. It then adds touch data from the button's
 * options, builds an action from the ad data, placement id, URI and map, and runs it. Last, it
 * notifies the button's listener with the ad id.
 */
package com.facebook.ads.b.v.c;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.helpers.CommonHelpers;
import common.ads.view.helpers.AdViewHelpers;

import java.util.Map;

public class a_2
  implements View.OnClickListener
{
  public final b_2 d;
  public final String a_5;
  /**
   * This is the same map the button was given, and onClick writes a "touch" entry into it, so the
   * caller sees that change.
   */
  public final Map b;
  public final String c_4;

  public a_2(b_2 button, String url, Map map, String placementId)
  {
    this.d = button;
    this.a_5 = url;
    this.b = map;
    this.c_4 = placementId;
  }

  @Override
  public void onClick(View paramView)
  {
    try
    {
      Uri localUri = Uri.parse(this.a_5);
      b_2.a(this.d).a(this.b);
      this.b.put("touch", AdViewHelpers.formatTouchData(b_2.b(this.d).c()));
      // When no action is built, nothing runs, but the button's listener is still notified.
      com.facebook.ads.b.a.b_2 action = com.facebook.ads.b.a.c_2.a(this.d.getContext(), b_2.c(this.d), this.c_4, localUri, this.b);
      if (action != null)
        action.b();
      if (b_2.d(this.d) != null)
        b_2.d(this.d).a(b_2.e(this.d));
      return;
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      // A failed launch logs the URL. Any other exception is logged in general terms. In both
      // cases the listener call above is skipped.
      String tag = String.valueOf(b_2.class);
      String message = CommonHelpers.newBuilder("Error while opening ").append(this.a_5).toString();
      Log.e(tag, message, localActivityNotFoundException);
      return;
    }
    catch (Exception localException)
    {
      String tag = String.valueOf(b_2.class);
      Log.e(tag, "Error executing action", localException);
    }
  }
}
