/*
 * Looks up TariffActivity's RecyclerView by id and assigns it to rcv_tariff, failing at bind time
 * if the layout lacks that id or the view there is not a RecyclerView.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class TariffActivity_ViewBinding implements Unbinder {
    public TariffActivity_ViewBinding(TariffActivity target, View source) {
        target.rcv_tariff = Utils.findRequiredViewAsType(source, R.id.rcv_tariff, "field 'rcv_tariff'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
