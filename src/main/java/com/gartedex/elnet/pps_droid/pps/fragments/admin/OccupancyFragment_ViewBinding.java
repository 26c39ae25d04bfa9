/*
 * Connects OccupancyFragment's pie chart and four counter views to its fields by id and routes
 * reports-button clicks to setViewOnClicks. ButterKnife.bind creates it with the fragment and the
 * inflated root view. Each required lookup throws if its id is missing from the layout or the
 * view's type does not match.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.github.mikephil.charting.charts.PieChart;

public class OccupancyFragment_ViewBinding implements Unbinder {

    private View fabReportsView;

    public OccupancyFragment_ViewBinding(final OccupancyFragment target, View view) {
        // The string argument only labels the field in the exception thrown when the view cannot
        // be found or cast.
        target.pieChart = Utils.findRequiredViewAsType(view, R.id.chart, "field 'pieChart'", PieChart.class);
        target.tv_owners = Utils.findRequiredViewAsType(view, R.id.tv_owners, "field 'tv_owners'", CountAnimationTextView.class);
        target.tv_tenants = Utils.findRequiredViewAsType(view, R.id.tv_tenants, "field 'tv_tenants'", CountAnimationTextView.class);
        target.tv_occupied = Utils.findRequiredViewAsType(view, R.id.tv_occupied, "field 'tv_occupied'", CountAnimationTextView.class);
        target.tv_unoccupied = Utils.findRequiredViewAsType(view, R.id.tv_unoccupied, "field 'tv_unoccupied'", CountAnimationTextView.class);

        // The button is looked up only to attach the click handler, because the fragment has no
        // matching field.
        View viewSource = Utils.findRequiredView(view, R.id.fab_reports, "method 'setViewOnClicks'");
        fabReportsView = viewSource;
        // The debouncing listener drops rapid repeat taps before they reach setViewOnClicks.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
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
