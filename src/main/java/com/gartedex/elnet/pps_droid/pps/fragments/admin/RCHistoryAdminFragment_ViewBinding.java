/*
 * Connects RCHistoryAdminFragment's bound fields and click handler to its inflated layout. The
 * constructor assigns the recycler view, the result text and the floating menu from the source
 * view. It then sets listeners on the filter and reports menu items that forward to
 * setViewOnClicks. unbind later detaches those two listeners and drops the stored references.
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

public class RCHistoryAdminFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can remove the click listeners set in the constructor.
     */
    private View filterMenuItemView;
    private View reportsMenuItemView;

    public RCHistoryAdminFragment_ViewBinding(final RCHistoryAdminFragment fragment, View source) {
        // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
        // name goes into that error message.
        fragment.rv_rchistory_admin = Utils.findRequiredViewAsType(source, R.id.rv_rchistory_admin, "field 'rv_rchistory_admin'", RecyclerView.class);
        fragment.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        fragment.fab_menu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fab_menu'", FloatingActionMenu.class);
        View view;
        view = Utils.findRequiredView(source, R.id.menu_item_filter, "method 'setViewOnClicks'");
        filterMenuItemView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a double tap runs setViewOnClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.setViewOnClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_item_reports, "method 'setViewOnClicks'");
        reportsMenuItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.setViewOnClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears only the two menu item listeners and references; the fragment's view fields are
        // left as they are.
        filterMenuItemView.setOnClickListener(null);
        filterMenuItemView = null;
        reportsMenuItemView.setOnClickListener(null);
        reportsMenuItemView = null;
    }
}
