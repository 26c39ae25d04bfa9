/*
 * Connects NotificationsActivity's list and count-label fields to views in the given root.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class NotificationsActivity_ViewBinding implements Unbinder {
  public NotificationsActivity_ViewBinding(NotificationsActivity activity, View source) {
    activity.rcv_notifications = Utils.findRequiredViewAsType(source, R.id.rcv_notifications, "field 'rcv_notifications'", RecyclerView.class);
    activity.tv_total_result = Utils.findRequiredViewAsType(source, R.id.tv_total_result, "field 'tv_total_result'", TextView.class);
  }

  /**
   * No listeners are attached, so there is nothing to release.
   */
  @Override
  public void unbind() {
  }
}
