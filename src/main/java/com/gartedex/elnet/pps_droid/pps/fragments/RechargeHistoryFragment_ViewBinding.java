/*
 * Connects RechargeHistoryFragment's annotated fields and click handler to the views of its
 * inflated layout; ButterKnife.bind in onCreateView creates it. The constructor looks up each
 * required view by id, assigns it to the fragment, then routes clicks on both menu items to
 * setViewOnClicks. unbind detaches those two listeners.
 */
package com.gartedex.elnet.pps_droid.pps.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.github.clans.fab.FloatingActionMenu;

public class RechargeHistoryFragment_ViewBinding implements Unbinder {
  private View menuItemFilterView;

  private View menuItemReportsView;

  public RechargeHistoryFragment_ViewBinding(final RechargeHistoryFragment target, View source) {
    target.rcv_recharge_history = Utils.findRequiredViewAsType(source, R.id.rcv_recharge_history, "field 'rcv_recharge_history'", RecyclerView.class);
    target.tv_total_recharge = Utils.findRequiredViewAsType(source, R.id.tv_total_recharge, "field 'tv_total_recharge'", TextView.class);
    target.fab_menu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fab_menu'", FloatingActionMenu.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.menu_item_filter, "method 'setViewOnClicks'");
    menuItemFilterView = view;
    // DebouncingOnClickListener ignores a click arriving in quick succession after another, so a
    // double tap does not open two dialogs or activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_reports, "method 'setViewOnClicks'");
    menuItemReportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
  }

  /**
   * Only the two click listeners and this object's references are cleared; the fragment's view
   * fields keep their values.
   */
  @Override
  public void unbind() {
    menuItemFilterView.setOnClickListener(null);
    menuItemFilterView = null;
    menuItemReportsView.setOnClickListener(null);
    menuItemReportsView = null;
  }
}
