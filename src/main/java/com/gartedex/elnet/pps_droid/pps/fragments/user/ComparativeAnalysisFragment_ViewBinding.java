/*
 * Connects ComparativeAnalysisFragment's annotated fields to their views by id and sends calendar
 * icon clicks to its setViewOnClicks. ButterKnife.bind finds this class by the target class name
 * plus the _ViewBinding suffix.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

import im.dacer.androidcharts.BarView;

public class ComparativeAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Holds the calendar icon that received the click listener.
     */
    private View calendarView;

    public ComparativeAnalysisFragment_ViewBinding(final ComparativeAnalysisFragment target, View source) {
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // its message names the field.
        target.tv_compare = Utils.findRequiredViewAsType(source, R.id.tv_compare, "field 'tv_compare'", TextView.class);
        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
        target.tv_lastyear_eb = Utils.findRequiredViewAsType(source, R.id.tv_lastyear_eb, "field 'tv_lastyear_eb'", TextView.class);
        target.tv_lastyear_dg = Utils.findRequiredViewAsType(source, R.id.tv_lastyear_dg, "field 'tv_lastyear_dg'", TextView.class);
        target.tv_currentyear_eb = Utils.findRequiredViewAsType(source, R.id.tv_currentyear_eb, "field 'tv_currentyear_eb'", TextView.class);
        target.tv_currentyear_dg = Utils.findRequiredViewAsType(source, R.id.tv_currentyear_dg, "field 'tv_currentyear_dg'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.img_calender, "method 'setViewOnClicks'");
        this.calendarView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a double tap opens a single dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
