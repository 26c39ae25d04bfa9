/*
 * Connects SlabActivity's annotated view fields to the views in its inflated layout, with one
 * lookup by resource id per field. Each lookup checks that the view exists and has the declared
 * type, and names the field in the failure message. A layout that lacks one of these ids, or uses
 * a different widget type for it, therefore fails at bind time instead of later. unbind leaves the
 * fields as they are.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elnet.pps_droid.R;

public class SlabActivity_ViewBinding implements Unbinder {
    public SlabActivity_ViewBinding(SlabActivity target, View source) {
        target.tv_slabinfo = Utils.findRequiredViewAsType(source, R.id.tv_slabinfo, "field 'tv_slabinfo'", TextView.class);
        target.linear_slab_details = Utils.findRequiredViewAsType(source, R.id.linear_slab_details, "field 'linear_slab_details'", LinearLayout.class);
        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
        target.tv_slab_count = Utils.findRequiredViewAsType(source, R.id.tv_slab_count, "field 'tv_slab_count'", TextView.class);
        target.tv_slab_title = Utils.findRequiredViewAsType(source, R.id.tv_slab_title, "field 'tv_slab_title'", TextView.class);
        target.tv_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tv_amount_title'", TextView.class);
        target.rcv_slabs = Utils.findRequiredViewAsType(source, R.id.rcv_slabs, "field 'rcv_slabs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
