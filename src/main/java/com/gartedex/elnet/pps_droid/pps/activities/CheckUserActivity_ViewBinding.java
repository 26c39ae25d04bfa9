/*
 * Wires the check-user screen's views into CheckUserActivity. The constructor looks up each
 * required view under the given root and stores it in the activity's field, then routes clicks on
 * the two cards to the activity's setViewOnClicks. ButterKnife's lookup helpers throw an exception
 * that names the field when an id is missing or its view has the wrong type, so the layout must
 * contain every id used here.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

/** Binding for check user details */
public class CheckUserActivity_ViewBinding implements Unbinder {

  /**
   * Fields are assigned in the order below, so a missing view stops binding partway through, with
   * the earlier fields already set.
   */
  public CheckUserActivity_ViewBinding(final CheckUserActivity activity, View source) {
    activity.tv_amount_to_pay = Utils.findRequiredViewAsType(source, R.id.tv_amount_to_pay, "field 'tv_amount_to_pay'", TextView.class);
    activity.edt_meter_number =
        Utils.findRequiredViewAsType(source, R.id.edt_meter_number, "field 'edt_meter_number'", EditText.class);
    View view;
    // The untyped lookup is used here because the same view is needed both for the typed CardView
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.card_checknow, "field 'card_checknow' and method 'setViewOnClicks'");
    activity.card_checknow =
        Utils.castView(view, R.id.card_checknow, "field 'card_checknow'", CardView.class);
    cardCheckNowView = view;
    // Both cards call the same setViewOnClicks, and the activity tells them apart by the clicked
    // view's id. The debouncing listener ignores taps that arrive before the previous tap has
    // finished being handled on the main thread.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            activity.setViewOnClicks(clickedView);
          }
        });
    activity.tv_customerid = Utils.findRequiredViewAsType(source, R.id.tv_customerid, "field 'tv_customerid'", TextView.class);
    activity.tv_customername = Utils.findRequiredViewAsType(source, R.id.tv_customername, "field 'tv_customername'", TextView.class);
    activity.tv_meternumber = Utils.findRequiredViewAsType(source, R.id.tv_meternumber, "field 'tv_meternumber'", TextView.class);
    activity.tv_flatnumber = Utils.findRequiredViewAsType(source, R.id.tv_flatnumber, "field 'tv_flatnumber'", TextView.class);
    view =
        Utils.findRequiredView(source, R.id.card_proceed_to_pay, "field 'card_proceed_to_pay' and method 'setViewOnClicks'");
    activity.card_proceed_to_pay =
        Utils.castView(view, R.id.card_proceed_to_pay, "field 'card_proceed_to_pay'", CardView.class);
    cardProceedToPayView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            activity.setViewOnClicks(clickedView);
          }
        });
  }

  private View cardProceedToPayView;

  private View cardCheckNowView;

  @Override
  public void unbind() {
  }
}
