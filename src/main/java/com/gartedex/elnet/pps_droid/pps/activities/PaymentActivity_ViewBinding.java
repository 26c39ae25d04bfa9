/*
 * Assigns PaymentActivity's progress bar and web view from the inflated layout, failing at once if
 * either id is missing or has the wrong type.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
  }

  /**
   * No listeners were attached, so there is nothing to detach.
   */
  @Override
  public void unbind() {
  }
}
