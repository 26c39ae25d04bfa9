/*
 * Binds EnergyUserZoomActivity's title view and sends taps on the close image to setViewOnClicks,
 * which finishes the activity.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class EnergyUserZoomActivity_ViewBinding implements Unbinder {

  public EnergyUserZoomActivity_ViewBinding(final EnergyUserZoomActivity target, View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The close image is not kept in any activity field; it is looked up only to attach the
    // debouncing click listener.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'setViewOnClicks'");
    imgCloseView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.setViewOnClicks(clickedView);
          }
        });
  }

  private View imgCloseView;

  @Override
  public void unbind() {
  }
}
