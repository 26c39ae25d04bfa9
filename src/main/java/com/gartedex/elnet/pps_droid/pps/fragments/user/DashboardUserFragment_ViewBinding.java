/*
 * Connects DashboardUserFragment's annotated fields to views in its inflated layout. The
 * constructor looks up each id in source, checks the view against the declared class and assigns
 * it to the target's field. It registers no listeners and keeps no references of its own, so
 * unbind has nothing to release.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.github.mikephil.charting.charts.PieChart;

public class DashboardUserFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if source lacks the id or the view is of another class, and the quoted
     * field name appears in that error. The unit and currency labels are plain TextViews, while
     * the numeric values and their decimal parts use CountAnimationTextView, matching the
     * fragment's fields.
     */
    public DashboardUserFragment_ViewBinding(DashboardUserFragment target, View source) {
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'pieChart'", PieChart.class);
        target.tv_avg_eb = Utils.findRequiredViewAsType(source, R.id.tv_avg_eb, "field 'tv_avg_eb'", CountAnimationTextView.class);
        target.tv_avg_eb_decimal = Utils.findRequiredViewAsType(source, R.id.tv_avg_eb_decimal, "field 'tv_avg_eb_decimal'", CountAnimationTextView.class);
        target.tv_eb_unit = Utils.findRequiredViewAsType(source, R.id.tv_eb_unit, "field 'tv_eb_unit'", TextView.class);
        target.tv_avg_dg = Utils.findRequiredViewAsType(source, R.id.tv_avg_dg, "field 'tv_avg_dg'", CountAnimationTextView.class);
        target.tv_avg_dg_decimal = Utils.findRequiredViewAsType(source, R.id.tv_avg_dg_decimal, "field 'tv_avg_dg_decimal'", CountAnimationTextView.class);
        target.tv_dg_unit = Utils.findRequiredViewAsType(source, R.id.tv_dg_unit, "field 'tv_dg_unit'", TextView.class);
        target.tv_current_balance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tv_current_balance'", CountAnimationTextView.class);
        target.tv_current_balance_decimal = Utils.findRequiredViewAsType(source, R.id.tv_current_balance_decimal, "field 'tv_current_balance_decimal'", CountAnimationTextView.class);
        target.tv_exp_recharge = Utils.findRequiredViewAsType(source, R.id.tv_exp_recharge, "field 'tv_exp_recharge'", CountAnimationTextView.class);
        target.tv_currency_symbol = Utils.findRequiredViewAsType(source, R.id.tv_currency_symbol, "field 'tv_currency_symbol'", TextView.class);
        target.tv_currency_symbol_cost = Utils.findRequiredViewAsType(source, R.id.tv_currency_symbol_cost, "field 'tv_currency_symbol_cost'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
