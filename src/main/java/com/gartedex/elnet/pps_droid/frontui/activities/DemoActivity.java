/*
 * Shows a three-page swipeable demo. onCreate inflates the layout and binds the pager and
 * indicator fields. setupViewPager then fills the pager from a TabPagerAdapter, gives it a
 * zoom-out page transition and links the circle indicator to it.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.frontui.activities.adapters.TabPagerAdapter;

import app.transformer.ZoomOutTransformer;

import me.relex.circleindicator.CircleIndicator;

public class DemoActivity extends AppCompatActivity {
    @BindView(R.id.pager_demo)
    ViewPager pager_demo;
    @BindView(R.id.pager_indicator)
    CircleIndicator pager_indicator;

    public void setupViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(this.getSupportFragmentManager(), 3);
        this.pager_demo.setPageTransformer(false, new ZoomOutTransformer());
        this.pager_demo.setAdapter(adapter);
        this.pager_indicator.setViewPager(this.pager_demo);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_demo);
        // Binding has to come before setupViewPager, because that method uses pager_demo and
        // pager_indicator, which stay null until bind fills them.
        ButterKnife.bind(this);
        this.setupViewPager();
    }
}
