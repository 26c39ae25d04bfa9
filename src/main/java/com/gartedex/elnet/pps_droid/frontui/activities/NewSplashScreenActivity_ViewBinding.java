/*
 * Connects NewSplashScreenActivity's annotated fields to views in the given root and routes taps
 * on the retry card to setViewOnClicks. unbind detaches that listener.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class NewSplashScreenActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the listener it set on the card.
   */
  private View retryView;

  public NewSplashScreenActivity_ViewBinding(final NewSplashScreenActivity activity, View source) {
    activity.progress_horizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progress_horizontal'", ProgressBar.class);
    activity.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.card_retry, "field 'card_retry' and method 'setViewOnClicks'");
    activity.card_retry = Utils.castView(view, R.id.card_retry, "field 'card_retry'", CardView.class);
    retryView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
    retryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setViewOnClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
