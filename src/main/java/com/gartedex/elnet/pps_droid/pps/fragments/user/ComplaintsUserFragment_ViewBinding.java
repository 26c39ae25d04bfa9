/*
 * Connects ComplaintsUserFragment to its layout: the constructor looks up the list, menu and
 * result views into the fragment's fields and routes clicks on the three menu items to
 * setViewOnClicks. unbind undoes the click wiring and may run only once.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.github.clans.fab.FloatingActionMenu;

public class ComplaintsUserFragment_ViewBinding implements Unbinder {

    /**
     * Held only so unbind can detach the listeners.
     */
    private View menuFilterView;

    private View menuNewComplaintView;

    private View menuReportsView;

    public ComplaintsUserFragment_ViewBinding(final ComplaintsUserFragment target, View source) {
        // findRequiredViewAsType fails with an error naming the field when the id is missing or of
        // another type, so the layout and the fields must match.
        target.rcv_complaints_user = Utils.findRequiredViewAsType(source, R.id.rcv_complaints_user, "field 'rcv_complaints_user'", RecyclerView.class);
        target.fab_menu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fab_menu'", FloatingActionMenu.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        menuFilterView = Utils.findRequiredView(source, R.id.menu_item_filter, "method 'setViewOnClicks'");
        // DebouncingOnClickListener drops clicks that arrive too quickly after another, so a
        // double tap opens one dialog.
        menuFilterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setViewOnClicks(view);
            }
        });
        menuNewComplaintView = Utils.findRequiredView(source, R.id.menu_item_newc, "method 'setViewOnClicks'");
        menuNewComplaintView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setViewOnClicks(view);
            }
        });
        menuReportsView = Utils.findRequiredView(source, R.id.menu_item_reports, "method 'setViewOnClicks'");
        menuReportsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setViewOnClicks(view);
            }
        });
    }

    @Override
    public void unbind() {
        // menuFilterView doubles as the bound flag: a second unbind finds it null and throws.
        if (menuFilterView == null) throw new IllegalStateException("Bindings already cleared.");

        // Only the listeners and stored views are cleared; the fragment's view fields keep their
        // references.
        menuFilterView.setOnClickListener(null);
        menuFilterView = null;
        menuNewComplaintView.setOnClickListener(null);
        menuNewComplaintView = null;
        menuReportsView.setOnClickListener(null);
        menuReportsView = null;
    }
}
