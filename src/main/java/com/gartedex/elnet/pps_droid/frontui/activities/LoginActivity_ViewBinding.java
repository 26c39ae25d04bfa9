/*
 * Connects the login layout to LoginActivity: the constructor looks up each required view in
 * source, fills the activity's bound fields, and attaches listeners that forward taps to
 * setViewOnClicks and check changes to onRadioButtonCheckChanged. The views that get a listener
 * are also held in private fields. Taps go through ButterKnife's DebouncingOnClickListener, so a
 * second tap arriving straight after the first is dropped.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Hold the views that received a listener; the two radio buttons are kept only here, with no
   * field in the activity.
   */
  private View rbtnDemo;

  private View rbtnLive;

  private View fabSettings;

  private View tvRegisterDemo;

  private View tvKnowmore;

  private View btnSignin;

  private View tvForgotpswd;

  /**
   * findRequiredView throws IllegalStateException when an id is missing from the layout, so the
   * layout must contain every id listed here.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    target.edt_username = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edt_username'", EditText.class);
    target.edt_pswd = Utils.findRequiredViewAsType(source, R.id.edt_pswd, "field 'edt_pswd'", EditText.class);
    View view;
    // fab_settings is both a bound field and a click target, so it is looked up once, cast into
    // the field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.fab_settings, "field 'fab_settings' and method 'setViewOnClicks'");
    target.fab_settings = Utils.castView(view, R.id.fab_settings, "field 'fab_settings'", FloatingActionButton.class);
    fabSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewOnClicks(clicked);
      }
    });
    target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);
    // The radio listener passes every check change on, checked or not; onRadioButtonCheckChanged
    // ignores the unchecked ones.
    view = Utils.findRequiredView(source, R.id.rbtn_demo, "method 'onRadioButtonCheckChanged'");
    rbtnDemo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioButtonCheckChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbtn_live, "method 'onRadioButtonCheckChanged'");
    rbtnLive = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioButtonCheckChanged(button, isChecked);
      }
    });
    // This view and the three below forward to the same setViewOnClicks, which tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.tv_register_demo, "method 'setViewOnClicks'");
    tvRegisterDemo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewOnClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_knowmore, "method 'setViewOnClicks'");
    tvKnowmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewOnClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signin, "method 'setViewOnClicks'");
    btnSignin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewOnClicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgotpswd, "method 'setViewOnClicks'");
    tvForgotpswd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewOnClicks(clicked);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
