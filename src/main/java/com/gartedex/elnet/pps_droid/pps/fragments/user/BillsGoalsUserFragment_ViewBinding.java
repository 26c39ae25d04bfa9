/*
 * Connects the fragment's annotated fields to views in the inflated layout and forwards clicks on
 * the goal button to setViewOnClicks. Each lookup is a required one, so a missing id or wrong view
 * type fails during binding rather than later.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.mikephil.charting.charts.CombinedChart;

public class BillsGoalsUserFragment_ViewBinding implements Unbinder {
    private View fabUpdateGoalAmountView;

    public BillsGoalsUserFragment_ViewBinding(final BillsGoalsUserFragment target, View source) {

        View view;
        target.tv_monthlybill = Utils.findRequiredViewAsType(source, R.id.tv_monthlybill, "field 'tv_monthlybill'", CountAnimationTextView.class);
        target.tv_goals = Utils.findRequiredViewAsType(source, R.id.tv_goals, "field 'tv_goals'", TextView.class);
        // The same view supplies both the field and the click target, so the lookup is done once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.fab_update_goalamount, "field 'fab_update_goalamount' and method 'setViewOnClicks'");
        target.fab_update_goalamount = Utils.castView(view, R.id.fab_update_goalamount, "field 'fab_update_goalamount'", FloatingActionButton.class);
        fabUpdateGoalAmountView = view;
        // The debouncing listener ignores a second click until the first has been handled, so a
        // quick double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", CombinedChart.class);
    }

    @Override
    public void unbind() {
    }
}
