/*
 * Connects PasswordUpdateActivity to its layout: each annotated view field is looked up in the
 * source view and assigned, and clicks on the generate, resend, close and submit views are
 * forwarded to setViewClicks. It keeps its own references to those four clickable views so that
 * unbind can remove their listeners later. The click listeners are ButterKnife's
 * DebouncingOnClickListener, which ignores a repeat click that arrives while an earlier one is
 * still being handled.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Works as the Unbinder for the activity. The constructor and unbind must run in that order,
 * because unbind uses the four view references the constructor sets.
 */
public class PasswordUpdateActivity_ViewBinding implements Unbinder {
    /**
     * These four references exist only so unbind can detach listeners; the activity's own fields
     * are not touched by unbind.
     */
    private View generateOtpView;
    private View resendOtpView;
    private View submitView;
    private View closeView;

    /**
     * Clickable views are first found as plain Views, so the same reference can get a listener,
     * and are then cast into the typed activity field. Views that are not clickable are found and
     * cast in one call. The description strings name the field and method used when a lookup
     * fails.
     */
    public PasswordUpdateActivity_ViewBinding(final PasswordUpdateActivity target, View source) {
        View view;
        target.til_mobile = Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'til_mobile'", TextInputLayout.class);
        target.til_email = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'til_email'", TextInputLayout.class);
        target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
        target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
        target.cb_email = Utils.findRequiredViewAsType(source, R.id.cb_email, "field 'cb_email'", CheckBox.class);
        target.cb_mobile = Utils.findRequiredViewAsType(source, R.id.cb_mobile, "field 'cb_mobile'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.card_generateotp, "field 'card_generateotp' and method 'setViewClicks'");
        target.card_generateotp = Utils.castView(view, R.id.card_generateotp, "field 'card_generateotp'", CardView.class);
        generateOtpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClicks(p0);
            }
        });
        target.fl_timer = Utils.findRequiredViewAsType(source, R.id.fl_timer, "field 'fl_timer'", FrameLayout.class);
        target.tv_seconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tv_seconds'", TextView.class);
        view = Utils.findRequiredView(source, R.id.card_resendotp, "field 'card_resendotp' and method 'setViewClicks'");
        target.card_resendotp = Utils.castView(view, R.id.card_resendotp, "field 'card_resendotp'", CardView.class);
        resendOtpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClicks(p0);
            }
        });
        target.layout_genotp = Utils.findRequiredViewAsType(source, R.id.layout_genotp, "field 'layout_genotp'", LinearLayout.class);
        target.linear_newpswd = Utils.findRequiredViewAsType(source, R.id.linear_newpswd, "field 'linear_newpswd'", LinearLayout.class);
        target.edt_create_pswd = Utils.findRequiredViewAsType(source, R.id.edt_create_pswd, "field 'edt_create_pswd'", EditText.class);
        target.edt_confirm_pswd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pswd, "field 'edt_confirm_pswd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'setViewClicks'");
        target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClicks(p0);
            }
        });
        target.edt_otp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edt_otp'", EditText.class);
        // The submit card is bound for clicks only, since the activity declares no field for it.
        view = Utils.findRequiredView(source, R.id.card_submit, "method 'setViewClicks'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewClicks(p0);
            }
        });
    }

    /**
     * Removes the four click listeners and drops the stored references. The activity's view fields
     * are left as they were.
     */
    @Override
    public void unbind() {
        generateOtpView.setOnClickListener(null);
        generateOtpView = null;
        resendOtpView.setOnClickListener(null);
        resendOtpView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
