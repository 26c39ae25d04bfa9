/*
 * Connects the admin dashboard fragment to its layout. The constructor finds the five progress
 * bars, the count, decimal and unit text views, the flip card and the wave view, and assigns each
 * one to the matching fragment field. Clicks on the low-balance and occupancy panels go to
 * setViewOnClicks. Only those two panels get listeners, and their views are kept in private fields
 * so that unbind can remove them.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import developer.shivam.library.WaveView;

public class DashboardAdminFragment_ViewBinding implements Unbinder {

  public DashboardAdminFragment_ViewBinding(final DashboardAdminFragment target, View source) {

    // Each lookup throws an exception that names the field if the id is missing or the view has a
    // different type. The fragment therefore has every one of these fields set before onCreateView
    // goes on.
    target.progress_pl = Utils
        .findRequiredViewAsType(source, R.id.progress_pl, "field 'progress_pl'", ProgressBar.class);
    target.tv_pl_unit = Utils
        .findRequiredViewAsType(source, R.id.tv_pl_unit, "field 'tv_pl_unit'", TextView.class);
    target.progress_ttr = Utils
        .findRequiredViewAsType(source, R.id.progress_ttr, "field 'progress_ttr'", ProgressBar.class);
    target.tv_ttr_count = Utils
        .findRequiredViewAsType(source, R.id.tv_ttr_count, "field 'tv_ttr_count'", CountAnimationTextView.class);
    target.tv_ttr_count_front = Utils
        .findRequiredViewAsType(source, R.id.tv_ttr_count_front, "field 'tv_ttr_count_front'",
            CountAnimationTextView.class);
    target.tv_pl_count = Utils
        .findRequiredViewAsType(source, R.id.tv_pl_count, "field 'tv_pl_count'", CountAnimationTextView.class);
    target.tv_pl_count_front = Utils
        .findRequiredViewAsType(source, R.id.tv_pl_count_front, "field 'tv_pl_count_front'",
            CountAnimationTextView.class);
    target.progress_last30 = Utils
        .findRequiredViewAsType(source, R.id.progress_last30, "field 'progress_last30'", ProgressBar.class);
    target.tv_last30_count = Utils
        .findRequiredViewAsType(source, R.id.tv_last30_count, "field 'tv_last30_count'", CountAnimationTextView.class);
    target.tv_last30_count_front = Utils
        .findRequiredViewAsType(source, R.id.tv_last30_count_front, "field 'tv_last30_count_front'",
            CountAnimationTextView.class);
    target.progress_oc = Utils
        .findRequiredViewAsType(source, R.id.progress_oc, "field 'progress_oc'", ProgressBar.class);
    target.tv_oc_count = Utils
        .findRequiredViewAsType(source, R.id.tv_oc_count, "field 'tv_oc_count'", CountAnimationTextView.class);
    target.tv_oc_count_front = Utils
        .findRequiredViewAsType(source, R.id.tv_oc_count_front, "field 'tv_oc_count_front'",
            CountAnimationTextView.class);
    target.progress_lb = Utils
        .findRequiredViewAsType(source, R.id.progress_lb, "field 'progress_lb'", ProgressBar.class);
    target.tv_lb_count = Utils
        .findRequiredViewAsType(source, R.id.tv_lb_count, "field 'tv_lb_count'", CountAnimationTextView.class);
    target.tv_lb_count_front = Utils
        .findRequiredViewAsType(source, R.id.tv_lb_count_front, "field 'tv_lb_count_front'",
            CountAnimationTextView.class);
    target.tv_pr_count_front = Utils
        .findRequiredViewAsType(source, R.id.tv_pr_count_front, "field 'tv_pr_count_front'",
            CountAnimationTextView.class);
    target.tv_pl_count_front_decimal = Utils
        .findRequiredViewAsType(source, R.id.tv_pl_count_front_decimal, "field 'tv_pl_count_front_decimal'",
            TextView.class);
    target.tv_ttr_count_front_decimal = Utils
        .findRequiredViewAsType(source, R.id.tv_ttr_count_front_decimal, "field 'tv_ttr_count_front_decimal'",
            TextView.class);
    target.tv_last30_count_front_decimal = Utils
        .findRequiredViewAsType(source, R.id.tv_last30_count_front_decimal, "field 'tv_last30_count_front_decimal'",
            TextView.class);
    target.tv_pl_count_front_unit = Utils
        .findRequiredViewAsType(source, R.id.tv_pl_count_front_unit, "field 'tv_pl_count_front_unit'",
            TextView.class);
    // Reused for both clickable panels. Each panel's view is copied into its own private field
    // before the variable is overwritten.
    View view;
    // Low balance is both a field and a click target, so it is found first and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.linear_lowbalance, "field 'linear_lowbalance' and method 'setViewOnClicks'");
    target.linear_lowbalance = Utils.castView(view, R.id.linear_lowbalance,
        "field 'linear_lowbalance'", LinearLayout.class);
    // Held for unbind, which needs the same view to remove its listener.
    linearLowbalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setViewOnClicks(view);
      }
    });

    target.easy_flip = Utils
        .findRequiredViewAsType(source, R.id.easy_flip, "field 'easy_flip'", EasyFlipView.class);
    target.sample_wave_view_front = Utils
        .findRequiredViewAsType(source, R.id.sample_wave_view_front, "field 'sample_wave_view_front'",
            WaveView.class);

    // Occupancy has no fragment field; it is looked up only so its clicks reach setViewOnClicks.
    view = Utils.findRequiredView(source, R.id.linear_occupancy, "method 'setViewOnClicks'");

    linearOccupancyView = view;
    // Debounced, so a fast repeat tap does not ask MainActivity to switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setViewOnClicks(view);
      }
    });
  }

  /**
   * Removes both panel listeners, which hold the fragment, and drops the views. The null checks
   * make repeat calls do nothing. The fragment's own view fields are left as they are.
   */
  public void unbind() {
    if (linearLowbalanceView != null) {
      linearLowbalanceView.setOnClickListener(null);
      linearLowbalanceView = null;
    }
    if (linearOccupancyView != null) {
      linearOccupancyView.setOnClickListener(null);
      linearOccupancyView = null;
    }
  }

  private View linearLowbalanceView;
  private View linearOccupancyView;
}
