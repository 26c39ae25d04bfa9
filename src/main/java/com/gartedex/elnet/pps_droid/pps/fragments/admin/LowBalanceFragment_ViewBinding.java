/*
 * Connects LowBalanceFragment's layout views to its fields and routes clicks on the reports button
 * to setViewOnClicks. ButterKnife.bind constructs it with the fragment and its inflated root view.
 * Each required lookup throws, naming the field in its message, if the id is missing or the view
 * has another type.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LowBalanceFragment_ViewBinding implements Unbinder {

    private View fabReportsView;

    public LowBalanceFragment_ViewBinding(final LowBalanceFragment target, View view) {
        target.rcv_lowbalance = Utils.findRequiredViewAsType(view, R.id.rcv_lowbalance, "field 'rcv_lowbalance'", RecyclerView.class);

        // One lookup serves both the field and the click listener. The description string appears
        // in the error message when the view is missing.
        View viewSource = Utils.findRequiredView(view, R.id.fab_reports, "field 'fab_reports' and method 'setViewOnClicks'");
        target.fab_reports = Utils.castView(viewSource, R.id.fab_reports, "field 'fab_reports'", FloatingActionButton.class);
        fabReportsView = viewSource;
        // The debouncing listener drops repeated taps that arrive in quick succession, so one
        // burst of taps opens ReportsActivity once.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewOnClicks(p0);
            }
        });
        target.card_info = Utils.findRequiredViewAsType(view, R.id.card_info, "field 'card_info'", CardView.class);
    }

    @Override
    public void unbind() {

    }
}
