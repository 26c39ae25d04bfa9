/*
 * Wires MainActivity's views from an inflated layout. The constructor looks up each required view
 * by id, stores typed references in the activity's fields, and gives ten of those views a
 * debouncing click listener that sends every tap to the activity's single setViewOnClicks handler.
 * Those ten clickable views are also kept in this object's own fields so that unbind can later
 * detach their listeners. Unbind is meant to run after the constructor, once, when the activity's
 * views are torn down.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear its listener; the activity's tv_logout field points at the same
   * view.
   */
  private View logoutView;

  private View deductionView;

  private View slabDetailsView;

  private View billingInfoView;

  private View settingView;

  private View editProfileView;

  private View helpSupportView;

  private View tariffView;

  private View notificationView;

  private View ppsSettingView;

  /**
   * Every lookup uses the findRequired helpers, so a missing id or a view of the wrong class
   * throws here instead of leaving a null field; the quoted strings only name the field or method
   * in that error message.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
    View view;
    // One View lookup feeds both the activity field and the click listener, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'setViewOnClicks'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    logoutView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // handled, so a double tap calls setViewOnClicks once; the handler receives the tapped view
    // and must work out which button was pressed from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    // Plain field bindings with no click handling; unbind does not track these.
    target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switch_notify_status = Utils.findRequiredViewAsType(source, R.id.switch_notify_status, "field 'switch_notify_status'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_deduction, "field 'tv_deduction' and method 'setViewOnClicks'");
    target.tv_deduction = Utils.castView(view, R.id.tv_deduction, "field 'tv_deduction'", TextView.class);
    deductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_slab_details, "field 'tv_slab_details' and method 'setViewOnClicks'");
    target.tv_slab_details = Utils.castView(view, R.id.tv_slab_details, "field 'tv_slab_details'", TextView.class);
    slabDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_billing_info, "field 'tv_billing_info' and method 'setViewOnClicks'");
    target.tv_billing_info = Utils.castView(view, R.id.tv_billing_info, "field 'tv_billing_info'", TextView.class);
    billingInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    target.tv_connectedto = Utils.findRequiredViewAsType(source, R.id.tv_connectedto, "field 'tv_connectedto'", TextView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    // From here on, views are bound for clicks only: the activity gets no field for them, and only
    // this class keeps a reference.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'setViewOnClicks'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editprofile, "method 'setViewOnClicks'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_support, "method 'setViewOnClicks'");
    helpSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tariff, "method 'setViewOnClicks'");
    tariffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notification, "method 'setViewOnClicks'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pps_setting, "method 'setViewOnClicks'");
    ppsSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
  }

  /**
   * For each view the listener is cleared before the reference is dropped, so the anonymous
   * listeners, which hold the activity as target, no longer keep it reachable through the views.
   * Call this only once, because a second call would find these fields already null.
   */
  @Override
  public void unbind() {
    logoutView.setOnClickListener(null);
    logoutView = null;
    deductionView.setOnClickListener(null);
    deductionView = null;
    slabDetailsView.setOnClickListener(null);
    slabDetailsView = null;
    billingInfoView.setOnClickListener(null);
    billingInfoView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    helpSupportView.setOnClickListener(null);
    helpSupportView = null;
    tariffView.setOnClickListener(null);
    tariffView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    ppsSettingView.setOnClickListener(null);
    ppsSettingView = null;
  }
}
