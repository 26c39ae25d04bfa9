/*
 * Wires BillingActivity's bound fields and its search handler to views found under the given root.
 * Each field is looked up by id and cast to its declared type. The search card gets a debouncing
 * listener that forwards taps to setViewOnClicks and ignores a second tap that lands right after
 * the first. The source view must already hold the inflated layout, because every lookup needs its
 * view present.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class BillingActivity_ViewBinding implements Unbinder {
  /**
   * Keeps the search card so its listener stays reachable after construction.
   */
  private View clickView;

  public BillingActivity_ViewBinding(final BillingActivity target, View source) {
    // Each lookup throws, naming the field in the message, when the id is missing or the view has
    // another type, so layout ids and field types must stay in step.
    target.sp_month = Utils.findRequiredViewAsType(source, R.id.sp_month, "field 'sp_month'", Spinner.class);
    target.sp_year = Utils.findRequiredViewAsType(source, R.id.sp_year, "field 'sp_year'", Spinner.class);
    target.linear_bill = Utils.findRequiredViewAsType(source, R.id.linear_bill, "field 'linear_bill'", LinearLayout.class);
    target.tv_customerid = Utils.findRequiredViewAsType(source, R.id.tv_customerid, "field 'tv_customerid'", TextView.class);
    target.tv_meternumber = Utils.findRequiredViewAsType(source, R.id.tv_meternumber, "field 'tv_meternumber'", TextView.class);
    target.tv_previous_eb = Utils.findRequiredViewAsType(source, R.id.tv_previous_eb, "field 'tv_previous_eb'", TextView.class);
    target.tv_previous_dg = Utils.findRequiredViewAsType(source, R.id.tv_previous_dg, "field 'tv_previous_dg'", TextView.class);
    target.tv_present_eb = Utils.findRequiredViewAsType(source, R.id.tv_present_eb, "field 'tv_present_eb'", TextView.class);
    target.tv_present_dg = Utils.findRequiredViewAsType(source, R.id.tv_present_dg, "field 'tv_present_dg'", TextView.class);
    target.tv_consump_eb = Utils.findRequiredViewAsType(source, R.id.tv_consump_eb, "field 'tv_consump_eb'", TextView.class);
    target.tv_consump_dg = Utils.findRequiredViewAsType(source, R.id.tv_consump_dg, "field 'tv_consump_dg'", TextView.class);
    target.tv_cost_eb = Utils.findRequiredViewAsType(source, R.id.tv_cost_eb, "field 'tv_cost_eb'", TextView.class);
    target.tv_cost_dg = Utils.findRequiredViewAsType(source, R.id.tv_cost_dg, "field 'tv_cost_dg'", TextView.class);
    target.tv_cost_others = Utils.findRequiredViewAsType(source, R.id.tv_cost_others, "field 'tv_cost_others'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.tv_cosumption = Utils.findRequiredViewAsType(source, R.id.tv_cosumption, "field 'tv_cosumption'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    // A plain lookup without a cast, since the click handler only needs a View.
    this.clickView = Utils.findRequiredView(source, R.id.card_search, "method 'setViewOnClicks'");
    this.clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
