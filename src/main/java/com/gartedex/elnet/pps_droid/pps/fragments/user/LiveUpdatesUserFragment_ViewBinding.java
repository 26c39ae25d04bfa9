/*
 * Connects LiveUpdatesUserFragment's annotated fields to the views of its inflated layout.
 * ButterKnife.bind(this, view) in the fragment finds this class by the name of the target class
 * plus "_ViewBinding" and calls its constructor with the fragment and the root view. The
 * constructor looks up each id under source, casts it to the field's type and stores it in the
 * fragment's field. No listeners are attached, so unbind has nothing to detach.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import developer.shivam.library.WaveView;

public class LiveUpdatesUserFragment_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws if an id is missing from the layout or has the wrong type; the
   * quoted field description goes into that exception's message.
   */
  public LiveUpdatesUserFragment_ViewBinding(LiveUpdatesUserFragment target, View source) {
    target.sample_wave_view_front = Utils.findRequiredViewAsType(source,
        R.id.sample_wave_view_front, "field 'sample_wave_view_front'", WaveView.class);
    target.sample_wave_view_back = Utils.findRequiredViewAsType(source,
        R.id.sample_wave_view_back, "field 'sample_wave_view_back'", WaveView.class);
    target.easy_flip = Utils.findRequiredViewAsType(source,
        R.id.easy_flip, "field 'easy_flip'", EasyFlipView.class);
    target.card_nometer = Utils.findRequiredViewAsType(source,
        R.id.card_nometer, "field 'card_nometer'", CardView.class);
    target.tv_ps_value = Utils.findRequiredViewAsType(source,
        R.id.tv_ps_value, "field 'tv_ps_value'", CountAnimationTextView.class);
    target.tv_ps_unit = Utils.findRequiredViewAsType(source,
        R.id.tv_ps_unit, "field 'tv_ps_unit'", TextView.class);
    target.tv_current_balance = Utils.findRequiredViewAsType(source,
        R.id.tv_current_balance, "field 'tv_current_balance'", CountAnimationTextView.class);
    target.tv_eb_value = Utils.findRequiredViewAsType(source,
        R.id.tv_eb_value, "field 'tv_eb_value'", CountAnimationTextView.class);
    target.tv_eb_unit = Utils.findRequiredViewAsType(source,
        R.id.tv_eb_unit, "field 'tv_eb_unit'", TextView.class);
    target.tv_dg_value = Utils.findRequiredViewAsType(source,
        R.id.tv_dg_value, "field 'tv_dg_value'", CountAnimationTextView.class);
    target.tv_dg_unit = Utils.findRequiredViewAsType(source,
        R.id.tv_dg_unit, "field 'tv_dg_unit'", TextView.class);
    target.tv_sdg_value = Utils.findRequiredViewAsType(source,
        R.id.tv_sdg_value, "field 'tv_sdg_value'", CountAnimationTextView.class);
    target.tv_seb_unit = Utils.findRequiredViewAsType(source,
        R.id.tv_seb_unit, "field 'tv_seb_unit'", TextView.class);
    target.tv_seb_value = Utils.findRequiredViewAsType(source,
        R.id.tv_seb_value, "field 'tv_seb_value'", CountAnimationTextView.class);
    target.tv_sdg_unit = Utils.findRequiredViewAsType(source,
        R.id.tv_sdg_unit, "field 'tv_sdg_unit'", TextView.class);
    target.tv_ps_value_decimal = Utils.findRequiredViewAsType(source,
        R.id.tv_ps_value_decimal, "field 'tv_ps_value_decimal'", TextView.class);
    target.tv_current_balance_decimal = Utils.findRequiredViewAsType(source,
        R.id.tv_current_balance_decimal, "field 'tv_current_balance_decimal'", TextView.class);
    target.tv_eb_value_decimal = Utils.findRequiredViewAsType(source,
        R.id.tv_eb_value_decimal, "field 'tv_eb_value_decimal'", TextView.class);
    target.tv_dg_value_decimal = Utils.findRequiredViewAsType(source,
        R.id.tv_dg_value_decimal, "field 'tv_dg_value_decimal'", TextView.class);
    target.tv_seb_value_decimal = Utils.findRequiredViewAsType(source,
        R.id.tv_seb_value_decimal, "field 'tv_seb_value_decimal'", TextView.class);
    target.tv_sdg_value_decimal = Utils.findRequiredViewAsType(source,
        R.id.tv_sdg_value_decimal, "field 'tv_sdg_value_decimal'", TextView.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source,
        R.id.tv_update_time, "field 'tv_update_time'", TextView.class);
    target.card_meteroff = Utils.findRequiredViewAsType(source,
        R.id.card_meteroff, "field 'card_meteroff'", CardView.class);
    target.tv_currency_symbol = Utils.findRequiredViewAsType(source,
        R.id.tv_currency_symbol, "field 'tv_currency_symbol'", TextView.class);
  }

  /**
   * Because nothing is cleared, the fragment's view fields keep pointing at the old views after
   * unbind.
   */
  @Override
  public void unbind() {
    // this binding keeps no references of its own
  }
}
