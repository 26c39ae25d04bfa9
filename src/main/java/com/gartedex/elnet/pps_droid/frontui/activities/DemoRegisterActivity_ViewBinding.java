/*
 * Assigns DemoRegisterActivity's seven edit-text fields and its proceed card from the inflated
 * layout by id, and fails with an error naming the field or method when a view is missing or
 * mistyped. It also forwards clicks on the proceed card to the activity's setViewOnClicks. unbind
 * clears nothing, so the listener stays attached.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

public class DemoRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the proceed card view whose click listener was set in the constructor.
     */
    private View proceedDemoView;

    public DemoRegisterActivity_ViewBinding(final DemoRegisterActivity target, View source) {
        target.edt_username = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edt_username'", EditText.class);
        target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
        target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", ShowHidePasswordEditText.class);
        target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
        target.edt_cmp_name = Utils.findRequiredViewAsType(source, R.id.edt_cmp_name, "field 'edt_cmp_name'", EditText.class);
        target.edt_address1 = Utils.findRequiredViewAsType(source, R.id.edt_address1, "field 'edt_address1'", EditText.class);
        target.edt_address2 = Utils.findRequiredViewAsType(source, R.id.edt_address2, "field 'edt_address2'", EditText.class);
        // The card is looked up once as a plain View, so the same view can be both cast into the
        // field and given the click listener.
        View view = Utils.findRequiredView(source, R.id.card_proceed_demo, "field 'card_proceed_demo' and method 'setViewOnClicks'");
        target.card_proceed_demo = Utils.castView(view, R.id.card_proceed_demo, "field 'card_proceed_demo'", CardView.class);
        this.proceedDemoView = view;
        // ButterKnife's debouncing listener drops a second tap that arrives before the main thread
        // has re-enabled it. A fast double tap therefore starts registration once.
        this.proceedDemoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
    }

    public void unbind() {
    }
}
