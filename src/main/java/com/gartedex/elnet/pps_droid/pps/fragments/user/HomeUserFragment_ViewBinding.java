/*
 * Attaches HomeUserFragment's layout to the fragment. The constructor first assigns the pager, the
 * page indicator, the welcome and status texts, the power switch and the today and monthly EB and
 * DG readouts to fields. It then gives eleven views debouncing click listeners, and each of them
 * calls the fragment's setViewOnClicks with the clicked view. Because all field lookups come
 * first, a missing id among them fails before any listener is set. Only this binding holds the
 * clicked views; the fragment gets no field for them.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;

import me.relex.circleindicator.CircleIndicator;

public class HomeUserFragment_ViewBinding implements Unbinder {
    /**
     * One reference for each click source, eleven in all. The constructor sets them, and nothing
     * else here reads them.
     */
    private View viewRcHistory;
    private View viewRecharge;
    private View viewComplaints;
    private View viewDashboard;
    private View viewLiveUpdates;
    private View viewTrends;
    private View viewAnalysis;
    private View viewBillsGoals;
    private View viewSpends;
    private View viewPowerSwitch;
    private View viewMeterInfo;

    /**
     * target is final so the listeners below can capture it. Every lookup throws when source lacks
     * the id or, for typed lookups, when the view's class differs, and the message names the field
     * or method.
     */
    public HomeUserFragment_ViewBinding(final HomeUserFragment target, View source) {
        View view;
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.tv_welcome_name = Utils.findRequiredViewAsType(source, R.id.tv_welcome_name, "field 'tv_welcome_name'", TextView.class);
        // The power switch widget is only a field here. Clicks on the separate btn_power_switch
        // view go through setViewOnClicks further down.
        target.switch_power = Utils.findRequiredViewAsType(source, R.id.switch_power, "field 'switch_power'", SwitchCompat.class);
        target.tv_current_status = Utils.findRequiredViewAsType(source, R.id.tv_current_status, "field 'tv_current_status'", TextView.class);
        // Whole-number readouts are CountAnimationTextView and their decimal parts are plain
        // TextView. The declared class must match the layout's view, or the cast fails.
        target.tv_rupee = Utils.findRequiredViewAsType(source, R.id.tv_rupee, "field 'tv_rupee'", CountAnimationTextView.class);
        target.tv_rupee_decimal = Utils.findRequiredViewAsType(source, R.id.tv_rupee_decimal, "field 'tv_rupee_decimal'", TextView.class);
        // Each EB and DG reading, today and monthly, has a value view, a decimal view and a unit
        // view, bound in that order.
        target.tv_today_eb = Utils.findRequiredViewAsType(source, R.id.tv_today_eb, "field 'tv_today_eb'", CountAnimationTextView.class);
        target.tv_today_eb_decimal = Utils.findRequiredViewAsType(source, R.id.tv_today_eb_decimal, "field 'tv_today_eb_decimal'", TextView.class);
        target.tv_today_eb_unit = Utils.findRequiredViewAsType(source, R.id.tv_today_eb_unit, "field 'tv_today_eb_unit'", TextView.class);
        target.tv_monthly_eb = Utils.findRequiredViewAsType(source, R.id.tv_monthly_eb, "field 'tv_monthly_eb'", CountAnimationTextView.class);
        target.tv_eb_monthly_decimal = Utils.findRequiredViewAsType(source, R.id.tv_eb_monthly_decimal, "field 'tv_eb_monthly_decimal'", TextView.class);
        target.tv_monthly_eb_unit = Utils.findRequiredViewAsType(source, R.id.tv_monthly_eb_unit, "field 'tv_monthly_eb_unit'", TextView.class);
        target.tv_today_dg = Utils.findRequiredViewAsType(source, R.id.tv_today_dg, "field 'tv_today_dg'", CountAnimationTextView.class);
        target.tv_today_dg_decimal = Utils.findRequiredViewAsType(source, R.id.tv_today_dg_decimal, "field 'tv_today_dg_decimal'", TextView.class);
        target.tv_today_dg_unit = Utils.findRequiredViewAsType(source, R.id.tv_today_dg_unit, "field 'tv_today_dg_unit'", TextView.class);
        target.tv_monthly_dg = Utils.findRequiredViewAsType(source, R.id.tv_monthly_dg, "field 'tv_monthly_dg'", CountAnimationTextView.class);
        target.tv_dg_monthly_decimal = Utils.findRequiredViewAsType(source, R.id.tv_dg_monthly_decimal, "field 'tv_dg_monthly_decimal'", TextView.class);
        target.tv_monthly_dg_unit = Utils.findRequiredViewAsType(source, R.id.tv_monthly_dg_unit, "field 'tv_monthly_dg_unit'", TextView.class);
        target.tv_power_status = Utils.findRequiredViewAsType(source, R.id.tv_power_status, "field 'tv_power_status'", TextView.class);
        // This is the last field lookup. Everything after it only attaches click listeners.
        target.tv_currency_symbol = Utils.findRequiredViewAsType(source, R.id.tv_currency_symbol, "field 'tv_currency_symbol'", TextView.class);
        // These linear_ views need no field. They are found as plain View and kept only so they
        // can receive a listener.
        view = Utils.findRequiredView(source, R.id.linear_rchistory, "method 'setViewOnClicks'");
        viewRcHistory = view;
        // Each listener is a separate instance, but the debounce flag is shared. Two quick taps on
        // different views therefore give one handler call.
        viewRcHistory.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_recharge, "method 'setViewOnClicks'");
        viewRecharge = view;
        viewRecharge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_complaints, "method 'setViewOnClicks'");
        viewComplaints = view;
        viewComplaints.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_dashboard, "method 'setViewOnClicks'");
        viewDashboard = view;
        viewDashboard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_liveupdates, "method 'setViewOnClicks'");
        viewLiveUpdates = view;
        viewLiveUpdates.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_trends, "method 'setViewOnClicks'");
        viewTrends = view;
        viewTrends.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_analysis, "method 'setViewOnClicks'");
        viewAnalysis = view;
        viewAnalysis.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_billsgoals, "method 'setViewOnClicks'");
        viewBillsGoals = view;
        viewBillsGoals.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.linear_spends, "method 'setViewOnClicks'");
        viewSpends = view;
        viewSpends.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

        // The power-switch button is debounced like the other views, so repeated taps reach the
        // handler only once until the re-enable post runs.
        view = Utils.findRequiredView(source, R.id.btn_power_switch, "method 'setViewOnClicks'");
        viewPowerSwitch = view;
        viewPowerSwitch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

        // This is the last click source. All eleven sources forward to the same handler, which
        // gets only the clicked view to tell them apart.
        view = Utils.findRequiredView(source, R.id.img_meter_info, "method 'setViewOnClicks'");
        viewMeterInfo = view;
        viewMeterInfo.setOnClickListener(new DebouncingOnClickListener() {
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
