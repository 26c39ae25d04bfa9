/*
 * Wires DeductionActivity's nine text views to their ids in the given root view. Each plan gets a
 * label and a value field, plus the type and amount rows. The activity only changes their colours
 * and text; it attaches no click handlers. ButterKnife's lookup throws an exception naming the
 * field when an id is missing or has the wrong view type.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

/** Binding for Deduction Options */
public class DeductionActivity_ViewBinding implements Unbinder {

  /**
   * Assignments run in order, so a missing id stops binding partway through, with the earlier
   * fields already set.
   */
  public DeductionActivity_ViewBinding(DeductionActivity activity, View source) {
    activity.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    activity.tv_monthly = Utils.findRequiredViewAsType(source, R.id.tv_monthly, "field 'tv_monthly'", TextView.class);
    activity.tv_month_value = Utils.findRequiredViewAsType(source, R.id.tv_month_value, "field 'tv_month_value'", TextView.class);
    activity.tv_weekly = Utils.findRequiredViewAsType(source, R.id.tv_weekly, "field 'tv_weekly'", TextView.class);
    activity.tv_week_value = Utils.findRequiredViewAsType(source, R.id.tv_week_value, "field 'tv_week_value'", TextView.class);
    activity.tv_daily = Utils.findRequiredViewAsType(source, R.id.tv_daily, "field 'tv_daily'", TextView.class);
    activity.tv_daily_value = Utils.findRequiredViewAsType(source, R.id.tv_daily_value, "field 'tv_daily_value'", TextView.class);
    activity.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    activity.tv_amount_value = Utils.findRequiredViewAsType(source, R.id.tv_amount_value, "field 'tv_amount_value'", TextView.class);

  }

  @Override
  public void unbind() {
  }
}
