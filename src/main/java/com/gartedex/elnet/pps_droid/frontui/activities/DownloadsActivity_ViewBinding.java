/*
 * Assigns DownloadsActivity's list and count fields from the inflated layout by id, failing with
 * an error naming the field or method when a view is missing or mistyped. It also wires the clear
 * card to the activity's click handler. unbind clears nothing.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class DownloadsActivity_ViewBinding implements Unbinder {
    /**
     * Kept so the view that received the click listener is retained for the binding's lifetime.
     */
    private View clearDownloadsView;

    public DownloadsActivity_ViewBinding(final DownloadsActivity target, View source) {
        target.rcv_downloads = Utils.findRequiredViewAsType(source, R.id.rcv_downloads, "field 'rcv_downloads'", RecyclerView.class);
        target.tv_total_downloads = Utils.findRequiredViewAsType(source, R.id.tv_total_downloads, "field 'tv_total_downloads'", TextView.class);
        // The clear card has no bound field, only a click forwarded to setViewOnClicks, which
        // rechecks the id.
        this.clearDownloadsView = Utils.findRequiredView(source, R.id.card_clear_downloads, "method 'setViewOnClicks'");
        // The debouncing listener ignores a second tap that arrives before the main thread
        // re-enables it. A double tap therefore opens one confirmation dialog, not two.
        this.clearDownloadsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
    }

    public void unbind() {
    }
}
