/*
 * Looks up each annotated view of ProfileFragment in its inflated layout, checks its type and
 * assigns it to the matching field. The picture view, the update card and the change-password card
 * also get debouncing click listeners that pass the tapped view to setViewOnClicks. Constructing
 * this object during ButterKnife.bind in onCreateView is what lets populateFields and the click
 * handler use those fields safely afterwards. A missing id or wrong view type stops binding with
 * an error naming the field or method from the description string.
 */
package com.gartedex.elnet.pps_droid.pps.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileFragment_ViewBinding implements Unbinder {
    /**
     * The three views that carry click listeners, held by the binding.
     */
    private View profileImageView;
    private View updateCardView;
    private View changePasswordView;

    public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
        // Reused for the find-then-cast steps below.
        View view;
        target.switch_gender = Utils.findRequiredViewAsType(source, R.id.switch_gender, "field 'switch_gender'", ToggleSwitch.class);
        target.edt_userid = Utils.findRequiredViewAsType(source, R.id.edt_userid, "field 'edt_userid'", EditText.class);
        target.edt_username = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edt_username'", EditText.class);
        target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
        target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
        target.edt_address1 = Utils.findRequiredViewAsType(source, R.id.edt_address1, "field 'edt_address1'", EditText.class);
        target.edt_address2 = Utils.findRequiredViewAsType(source, R.id.edt_address2, "field 'edt_address2'", EditText.class);

        // The same view serves both the field and the click listener, so it is found once and then
        // cast to ImageView.
        view = Utils.findRequiredView(source, R.id.img_userprofile, "field 'img_userprofile' and method 'setViewOnClicks'");
        target.img_userprofile = Utils.castView(view, R.id.img_userprofile, "field 'img_userprofile'", ImageView.class);
        profileImageView = view;

        // The debouncing listener drops a second tap that comes before the first has been handled.
        profileImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewOnClicks(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.card_update, "field 'card_update' and method 'setViewOnClicks'");
        target.card_update = Utils.castView(view, R.id.card_update, "field 'card_update'", CardView.class);
        updateCardView = view;

        updateCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewOnClicks(p0);
            }
        });

        // Text input layouts are bound as fields only, with no listener.
        target.til_mobile = Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'til_mobile'", TextInputLayout.class);
        target.til_email = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'til_email'", TextInputLayout.class);

        // The fragment has no field for this card, so it is looked up only to attach the listener.
        changePasswordView = Utils.findRequiredView(source, R.id.card_change_pswd, "method 'setViewOnClicks'");
        changePasswordView.setOnClickListener(new DebouncingOnClickListener() {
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
