/*
 * Binds TrendingUserZoomActivity's title TextView and sends the close image's clicks to
 * setViewOnClicks. The close view is looked up as required, so a layout without it fails when
 * binding. Clicks go through ButterKnife's debouncing listener, which passes one click on and
 * ignores further clicks until the main thread has run again.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class TrendingUserZoomActivity_ViewBinding implements Unbinder {
    private View imgCloseView;

    public TrendingUserZoomActivity_ViewBinding(final TrendingUserZoomActivity target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_close, "method 'setViewOnClicks'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setViewOnClicks(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
