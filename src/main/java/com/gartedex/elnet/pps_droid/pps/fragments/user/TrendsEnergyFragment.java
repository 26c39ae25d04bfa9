/*
 * Shows one of two child screens in frame_et and lets the user switch between them with two text
 * tabs. onCreateView inflates the base layout, binds both tabs with Butter Knife and then clicks
 * the trending tab in code, so the trending screen comes up first. Each tab click sets the chosen
 * tab's text to white and the other to black, then replaces whatever fragment is in frame_et with
 * a new instance.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;

public class TrendsEnergyFragment extends Fragment {

  @BindView(R.id.tv_load_trending)
  TextView tv_load_trending;
  @BindView(R.id.tv_load_energy)
  TextView tv_load_energy;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflating with a null parent means the layout's root layout parameters are not applied from
    // container.
    View root = inflater.inflate(R.layout.fragment_trends_energy_base, null);
    // Binding must come before performClick, because the click handler uses both tv_load_trending
    // and tv_load_energy.
    ButterKnife.bind(this, root);
    // performClick runs the bound listener and so reaches setViewOnClicks; the trending tab is
    // selected on every view creation, including after recreation.
    tv_load_trending.performClick();
    return root;
  }

  @OnClick({R.id.tv_load_trending, R.id.tv_load_energy})
  public void setViewOnClicks(View view) {
    // Any other id matches neither case, so the colours and frame_et stay as they are.
    switch (view.getId()) {
      case R.id.tv_load_trending:
        tv_load_trending.setTextColor( getResources().getColor(R.color.colorWhite));
        tv_load_energy.setTextColor( getResources().getColor(R.color.colorBlack));
        showTrendingFragment();
        break;
      case R.id.tv_load_energy:
        tv_load_trending.setTextColor( getResources().getColor(R.color.colorBlack));
        tv_load_energy.setTextColor(getResources().getColor(R.color.colorWhite));
        showEnergyFragment();
        break;
    }
  }

  public void showEnergyFragment() {
    // commit is asynchronous, so the replace happens on a later main-thread pass; each call builds
    // a new fragment, and the one in frame_et is removed.
    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
    EnergyUserFragment energyTrendingFragment = new EnergyUserFragment();
    fragmentTransaction.replace(R.id.frame_et, energyTrendingFragment);
    fragmentTransaction.commit();
  }

  public void showTrendingFragment() {
    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
    TrendingUserFragment trendingUserFragment = new TrendingUserFragment();
    fragmentTransaction.replace(R.id.frame_et, trendingUserFragment);
    fragmentTransaction.commit();
  }

}
