/*
 * ButterKnife binder for SettingsActivity: the constructor looks up each bound view by id in the
 * given root and assigns it to the matching package-visible activity field, failing with an
 * exception that names the field when a view is missing or of another type.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        target.tv_lowbalance1 = Utils.findRequiredViewAsType(source, R.id.tv_lowbalance1, "field 'tv_lowbalance1'", TextView.class);
        target.tv_lowbalance2 = Utils.findRequiredViewAsType(source, R.id.tv_lowbalance2, "field 'tv_lowbalance2'", TextView.class);
        target.sw_lb_alert = Utils.findRequiredViewAsType(source, R.id.sw_lb_alert, "field 'sw_lb_alert'", Switch.class);
        target.sw_sc_alert = Utils.findRequiredViewAsType(source, R.id.sw_sc_alert, "field 'sw_sc_alert'", Switch.class);
        target.sw_rch_alert = Utils.findRequiredViewAsType(source, R.id.sw_rch_alert, "field 'sw_rch_alert'", Switch.class);
        target.sp_currency = Utils.findRequiredViewAsType(source, R.id.sp_currency, "field 'sp_currency'", Spinner.class);
    }

    /**
     * Nothing is released here, so the activity fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
