/*
 * Connects DeviceHistoryFragment's layout views to its fields and sends clicks on the filter
 * button to its setViewOnClicks; the fragment's ButterKnife.bind call runs this constructor.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DeviceHistoryFragment_ViewBinding implements Unbinder {
  private View fabFilterView;

  public DeviceHistoryFragment_ViewBinding(final DeviceHistoryFragment target, View source) {
    // The lookup throws if the id is missing from the inflated layout or the view has another
    // type, so renaming an id in the XML must be mirrored here.
    target.rcv_device_history = Utils.findRequiredViewAsType(source, R.id.rcv_device_history, "field 'rcv_device_history'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_filter, "field 'fab_filter' and method 'setViewOnClicks'");
    target.fab_filter = Utils.castView(view, R.id.fab_filter, "field 'fab_filter'", FloatingActionButton.class);
    fabFilterView = view;
    // The debouncing listener drops a second tap that lands before the main thread re-enables
    // clicks, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setViewOnClicks(p0);
      }
    });
    target.card_info = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'card_info'", androidx.cardview.widget.CardView.class);
  }

  @Override
  public void unbind() {
  }
}
