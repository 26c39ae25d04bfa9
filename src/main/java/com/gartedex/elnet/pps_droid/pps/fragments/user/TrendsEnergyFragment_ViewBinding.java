package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.gartedex.elnet.pps_droid.R;

/**
 * Both tab labels call setViewOnClicks, which branches on the view id.
 */
public class TrendsEnergyFragment_ViewBinding implements Unbinder {

  public TrendsEnergyFragment_ViewBinding(final TrendsEnergyFragment target, View source) {

    View view;
    // The handler is spelled setViewOnClicks here but setViewOnCLicks in the trending binding.
    // Each binding must match its own fragment's method name exactly.
    view = c_2.b(source, R.id.tv_load_trending, "field 'tv_load_trending' and method 'setViewOnClicks'");
    target.tv_load_trending = c_2.a(view, R.id.tv_load_trending, "field 'tv_load_trending'", TextView.class);
    tvLoadTrendingView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.setViewOnClicks(v);
      }
    });
    view = c_2.b(source, R.id.tv_load_energy, "field 'tv_load_energy' and method 'setViewOnClicks'");
    target.tv_load_energy = c_2.a(view, R.id.tv_load_energy, "field 'tv_load_energy'", TextView.class);
    tvLoadEnergyView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.setViewOnClicks(v);
      }
    });
  }

  private View tvLoadTrendingView;

  private View tvLoadEnergyView;
}
