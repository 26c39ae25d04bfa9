/*
 * Binds HomeAdminFragment's pager, indicator, welcome text and dashboard number views to its
 * fields, and puts a click listener on each of the six tile layouts. Every listener calls
 * setViewOnClicks, which switches on the view id. The fragment's ButterKnife.bind call runs the
 * constructor, and each lookup throws if its id is missing or the view has the wrong type.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;

import me.relex.circleindicator.CircleIndicator;

public class HomeAdminFragment_ViewBinding implements Unbinder {
  /**
   * References to the six clickable tiles, kept once their listeners are attached; the fragment
   * has no fields for these tiles.
   */
  private View dashboardView;

  private View rcHistoryView;

  private View deviceHistoryView;

  private View occupancyView;

  private View lowBalanceView;

  private View complaintsView;

  public HomeAdminFragment_ViewBinding(final HomeAdminFragment target, View source) {
    // Each view must be the exact type its field declares; tv_pl, tv_ttr and tv_lbd must be
    // CountAnimationTextView so the count-up animation works.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.tv_welcome_name = Utils.findRequiredViewAsType(source, R.id.tv_welcome_name, "field 'tv_welcome_name'", TextView.class);
    target.tv_pl = Utils.findRequiredViewAsType(source, R.id.tv_pl, "field 'tv_pl'", CountAnimationTextView.class);
    target.tv_pl_decimal = Utils.findRequiredViewAsType(source, R.id.tv_pl_decimal, "field 'tv_pl_decimal'", TextView.class);
    target.tv_lbd = Utils.findRequiredViewAsType(source, R.id.tv_lbd, "field 'tv_lbd'", CountAnimationTextView.class);
    target.tv_ttr = Utils.findRequiredViewAsType(source, R.id.tv_ttr, "field 'tv_ttr'", CountAnimationTextView.class);
    target.tv_ttr_decimal = Utils.findRequiredViewAsType(source, R.id.tv_ttr_decimal, "field 'tv_ttr_decimal'", TextView.class);
    View view;
    // The description names only the method because the tile has no matching field; the same view
    // variable is reused for each tile.
    view = Utils.findRequiredView(source, R.id.linear_dashboard, "method 'setViewOnClicks'");
    dashboardView = view;
    // Debouncing drops a second tap that lands before the main thread re-enables clicks, so a
    // quick double tap pushes one fragment onto the back stack, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_rchistory, "method 'setViewOnClicks'");
    rcHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_device_history, "method 'setViewOnClicks'");
    deviceHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_occupancy, "method 'setViewOnClicks'");
    occupancyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_lowbalance, "method 'setViewOnClicks'");
    lowBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    // Last tile; adding another needs its id in the fragment's @OnClick list and a case in
    // setViewOnClicks, as well as a lookup and listener here.
    view = Utils.findRequiredView(source, R.id.linear_complaints, "method 'setViewOnClicks'");
    complaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
