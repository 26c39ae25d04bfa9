/*
 * Supplies the pages of the intro pager: positions 0, 1 and 2 map to the three demo fragments, and
 * the page count is whatever total the caller passes. getItem builds a new fragment instance each
 * time the pager asks for one.
 */
package com.gartedex.elnet.pps_droid.frontui.activities.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartedex.elnet.pps_droid.frontui.fragments.DemoFragment1;
import com.gartedex.elnet.pps_droid.frontui.fragments.DemoFragment2;
import com.gartedex.elnet.pps_droid.frontui.fragments.DemoFragment3;

public class TabPagerAdapter extends FragmentPagerAdapter {
    int pages;
    public TabPagerAdapter(FragmentManager supportFragmentManager, int totalTabs) {
        super(supportFragmentManager);
        this.pages = totalTabs;
    }
    @Override
    public int getCount() {
        return pages;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new DemoFragment1();
            case 1:
                return new DemoFragment2();
            case 2:
                return new DemoFragment3();
            // Any position past 2, which is reachable when totalTabs exceeds 3, shows the first
            // demo page again.
            default:
                return new DemoFragment1();
        }
    }
}
