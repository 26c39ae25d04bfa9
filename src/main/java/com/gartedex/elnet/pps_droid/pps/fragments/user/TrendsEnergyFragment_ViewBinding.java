/*
 * Binds TrendsEnergyFragment's two tab text views and routes clicks on both to its
 * setViewOnClicks, which tells them apart by id. A missing view or one of the wrong type makes the
 * constructor throw with the given description.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class TrendsEnergyFragment_ViewBinding implements Unbinder {

  public TrendsEnergyFragment_ViewBinding(final TrendsEnergyFragment target, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.tv_load_trending, "field 'tv_load_trending' and method 'setViewOnClicks'");
    target.tv_load_trending = Utils.castView(view, R.id.tv_load_trending, "field 'tv_load_trending'", TextView.class);
    tvLoadTrendingView = view;
    // The debouncing listener drops a click arriving before the previous one's re-enable step
    // runs, so quick tab switching cannot trigger two fragment replacements at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_energy, "field 'tv_load_energy' and method 'setViewOnClicks'");
    target.tv_load_energy = Utils.castView(view, R.id.tv_load_energy, "field 'tv_load_energy'", TextView.class);
    tvLoadEnergyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewOnClicks(v);
      }
    });
  }

  /**
   * These fields refer to the same views as the target's two tab fields.
   */
  private View tvLoadTrendingView;

  private View tvLoadEnergyView;

  @Override
  public void unbind() {
  }
}
