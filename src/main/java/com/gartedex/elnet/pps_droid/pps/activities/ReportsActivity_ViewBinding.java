/*
 * Connects ReportsActivity's four wheel views to its fields by id and sends clicks on the generate
 * card to setViewOnClicks. It throws if any of these views is missing from the layout. unbind does
 * nothing, so the references stay in place.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.wx.wheelview.widget.WheelView;

public class ReportsActivity_ViewBinding implements Unbinder {
    private View cardGenerate;

    public ReportsActivity_ViewBinding(final ReportsActivity target, View source) {
        target.wv_smonth = Utils.findRequiredViewAsType(source, R.id.wv_smonth, "field 'wv_smonth'", WheelView.class);

        target.wv_syear = Utils.findRequiredViewAsType(source, R.id.wv_syear, "field 'wv_syear'", WheelView.class);

        target.wv_emonth = Utils.findRequiredViewAsType(source, R.id.wv_emonth, "field 'wv_emonth'", WheelView.class);

        target.wv_eyear = Utils.findRequiredViewAsType(source, R.id.wv_eyear, "field 'wv_eyear'", WheelView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.card_generate, "method 'setViewOnClicks'");
        cardGenerate = view;
        // The debouncing listener drops a second click arriving in the same frame, so one tap
        // starts at most one report request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setViewOnClicks(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
