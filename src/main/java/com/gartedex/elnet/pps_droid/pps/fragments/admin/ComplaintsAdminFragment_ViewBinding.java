/*
 * Connects a complaints-admin fragment to its layout. The constructor looks up the floating action
 * menu, the filter button, the result text and the list, and stores them in the fragment's fields.
 * Clicks on the filter button and on the filter and reports menu items all go to the fragment's
 * setViewOnClicks. The three clickable views are also kept in private fields so that unbind can
 * later remove their listeners.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ComplaintsAdminFragment_ViewBinding implements Unbinder {

  public ComplaintsAdminFragment_ViewBinding(final ComplaintsAdminFragment target,
      View source) {

    // A required lookup throws an exception that names the field if the id is missing from the
    // layout or the view has another type.
    target.fab_menu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fab_menu'", FloatingActionMenu.class);

    View view;

    view = Utils.findRequiredView(source, R.id.fab_filter, "field 'fab_filter' and method 'setViewOnClicks'");

    target.fab_filter = Utils.castView(view, R.id.fab_filter, "field 'fab_filter'", FloatingActionButton.class);

    // Kept only so unbind can reach this view again; the fragment's own field is not used for
    // that.
    fabFilterView = view;
    // Debounced listener, so a quick repeat click is dropped instead of calling setViewOnClicks
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {

        target.setViewOnClicks(view);
      }
    });

    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.rcv_complaints_admin = Utils
        .findRequiredViewAsType(source, R.id.rcv_complaints_admin, "field 'rcv_complaints_admin'",
            RecyclerView.class);

    // This menu item has no fragment field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.menu_item_filter, "method 'setViewOnClicks'");

    menuItemFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setViewOnClicks(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.menu_item_reports, "method 'setViewOnClicks'");

    menuItemReportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setViewOnClicks(view);
      }
    });
  }

  /**
   * Removes each click listener, which holds the fragment, and drops the view reference. The null
   * checks make a second call do nothing.
   */
  public void unbind() {
    if (fabFilterView != null) {
      fabFilterView.setOnClickListener(null);
      fabFilterView = null;
    }
    if (menuItemFilterView != null) {
      menuItemFilterView.setOnClickListener(null);
      menuItemFilterView = null;
    }
    if (menuItemReportsView != null) {
      menuItemReportsView.setOnClickListener(null);
      menuItemReportsView = null;
    }
  }

  private View fabFilterView;
  private View menuItemFilterView;
  private View menuItemReportsView;
}
