package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.gartedex.elnet.pps_droid.R;
import com.wx.wheelview.widget.WheelView;

/**
 * Connects ReportsActivity's bound fields and click handler to views from its inflated layout.
 */
public class ReportsActivity_ViewBinding implements Unbinder {
    private View cardGenerate;

    /**
     * source must already hold the wheel and card views, so this runs after setContentView.
     */
    public ReportsActivity_ViewBinding(final ReportsActivity target, View source) {
        target.wv_smonth = c_2.c(source, R.id.wv_smonth, "field 'wv_smonth'", WheelView.class);

        target.wv_syear = c_2.c(source, R.id.wv_syear, "field 'wv_syear'", WheelView.class);

        target.wv_emonth = c_2.c(source, R.id.wv_emonth, "field 'wv_emonth'", WheelView.class);

        target.wv_eyear = c_2.c(source, R.id.wv_eyear, "field 'wv_eyear'", WheelView.class);

        View view;
        view = c_2.b(source, R.id.card_generate, "method 'setViewOnClicks'");
        cardGenerate = view;
        // Taps on the generate card reach setViewOnClicks with the clicked view.
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clickedView) {
                target.setViewOnClicks(clickedView);
            }
        });
    }
}
