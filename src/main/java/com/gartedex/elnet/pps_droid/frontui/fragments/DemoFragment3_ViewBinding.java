/*
 * Connects the continue control of the last intro page to DemoFragment3.setViewOnClicks through a
 * debouncing listener, which ignores a repeat tap that lands right after one was handled. unbind
 * detaches that listener and drops the view reference.
 */
package com.gartedex.elnet.pps_droid.frontui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class DemoFragment3_ViewBinding implements Unbinder {
  private View clickView;

  public DemoFragment3_ViewBinding(final DemoFragment3 target, View source) {
    // Throws if the given root has no view with this id, naming the handler method in the message.
    this.clickView = Utils.findRequiredView(source, R.id.linear_continue, "method 'setViewOnClicks'");
    this.clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
