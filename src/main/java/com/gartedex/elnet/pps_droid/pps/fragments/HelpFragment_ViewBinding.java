/*
 * Connects the help fragment's web-link and email views to its setViewOnClicks handler when
 * ButterKnife binds the fragment. Each view gets a debouncing listener that forwards the tapped
 * view, and findRequiredView fails fast if either id is absent from the layout.
 */
package com.gartedex.elnet.pps_droid.pps.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class HelpFragment_ViewBinding implements Unbinder {
    /**
     * Kept so the listener-bearing views are reachable from the binding object.
     */
    private View webLinkView;
    private View emailView;

    public HelpFragment_ViewBinding(HelpFragment target, View source) {
        webLinkView = Utils.findRequiredView(source, R.id.tv_web_link, "method 'setViewOnClicks'");
        webLinkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewOnClicks(p0);
            }
        });

        emailView = Utils.findRequiredView(source, R.id.tv_email, "method 'setViewOnClicks'");
        emailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setViewOnClicks(p0);
            }
        });

    }

    @Override
    public void unbind() {

    }

}
