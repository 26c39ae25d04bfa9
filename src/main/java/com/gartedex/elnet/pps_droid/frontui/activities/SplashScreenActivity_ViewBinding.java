/*
 * ButterKnife binder for SplashScreenActivity: the constructor looks up the progress bar and the
 * logo by id and assigns them to the activity's fields, throwing if either is missing, and unbind
 * releases nothing.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
    public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
        target.progress_horizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progress_horizontal'", ProgressBar.class);
        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
