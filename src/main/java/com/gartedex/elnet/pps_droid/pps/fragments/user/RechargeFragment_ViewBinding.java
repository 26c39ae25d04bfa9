/*
 * Connects RechargeFragment's fields and click handler to the inflated layout. The constructor
 * looks up each view by id and casts it to the field's type. It attaches debouncing click
 * listeners to the top-up and history cards, and both forward to setViewOnClicks. It keeps its own
 * references to those two cards so that unbind can remove the listeners later.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;

import developer.shivam.library.WaveView;

public class RechargeFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can detach the listener from the top-up card.
   */
  private View cardTopupView;

  private View cardGotoHistoryView;

  public RechargeFragment_ViewBinding(RechargeFragment target, View source) {
    target.waveView = Utils.findRequiredViewAsType(source,
        R.id.waveView, "field 'waveView'", WaveView.class);
    target.tv_current_balance = Utils.findRequiredViewAsType(source,
        R.id.tv_current_balance, "field 'tv_current_balance'", CountAnimationTextView.class);
    View view;
    // The same view serves as both a field and a click source; the description names both, so a
    // missing-id error points to each use.
    view = Utils.findRequiredView(source, R.id.card_topup, "field 'card_topup' and method 'setViewOnClicks'");
    target.card_topup = Utils.castView(view,
        R.id.card_topup, "field 'card_topup'", CardView.class);
    cardTopupView = view;
    // Forwards the clicked view itself, so setViewOnClicks can tell the cards apart by id; the
    // debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
    target.tv_current_balance_decimal = Utils.findRequiredViewAsType(source,
        R.id.tv_current_balance_decimal, "field 'tv_current_balance_decimal'", TextView.class);
    target.tv_currency_symbol = Utils.findRequiredViewAsType(source,
        R.id.tv_currency_symbol, "field 'tv_currency_symbol'", TextView.class);
    // The history card is bound only for clicks; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.card_goto_rchistory, "method 'setViewOnClicks'");
    cardGotoHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    if (cardTopupView != null) {
      cardTopupView.setOnClickListener(null);
      cardTopupView = null;
    }
    if (cardGotoHistoryView != null) {
      cardGotoHistoryView.setOnClickListener(null);
      cardGotoHistoryView = null;
    }
  }
}
