/*
 * Assigns DemoActivity's pager and indicator fields from the inflated view tree by id, and fails
 * with an error naming the field when a view is absent or of the wrong type. unbind releases
 * nothing.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

import me.relex.circleindicator.CircleIndicator;

public class DemoActivity_ViewBinding implements Unbinder {
    public DemoActivity_ViewBinding(DemoActivity target, View source) {
        target.pager_demo = Utils.findRequiredViewAsType(source, R.id.pager_demo, "field 'pager_demo'", ViewPager.class);
        target.pager_indicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pager_indicator'", CircleIndicator.class);
    }

    public void unbind() {
    }
}
