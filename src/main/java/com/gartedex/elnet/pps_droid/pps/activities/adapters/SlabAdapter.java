/*
 * Shows a list of SlabRange entries in a RecyclerView, one item_slab row per entry with its range
 * text and amount. The adapter keeps the list it is given and reads it on each count and bind, so
 * later changes to that list show up once the adapter is notified.
 */
package com.gartedex.elnet.pps_droid.pps.activities.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elnet.pps_droid.R;

import app.model.tariff.SlabRange;

import java.util.List;

public class SlabAdapter extends RecyclerView.Adapter<SlabAdapter.SlabViewHolder> {

    /**
     * Held by reference; a null list makes getItemCount throw a NullPointerException.
     */
    List<SlabRange> slabs;

    /**
     * The context argument is accepted but not stored or used.
     */
    public SlabAdapter(Context context, List<SlabRange> slabs) {
        this.slabs = slabs;
    }

    @Override
    public int getItemCount() {
        return slabs.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(SlabViewHolder holder, int position) {

        holder.tvSlab.setText(slabs.get(position).getRange());
        // Appending an empty string turns the amount into text, so setText receives a CharSequence
        // whatever type getAmount returns.
        holder.tvAmount.setText(slabs.get(position).getAmount()+"");

    }

    @Override
    public SlabViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_slab, viewGroup, false);

        return new SlabViewHolder(itemView);
    }

    /**
     * Each inflated row looks up its two text views once, so binding does not repeat findViewById.
     */
    protected static class SlabViewHolder extends RecyclerView.ViewHolder {

        final TextView tvSlab, tvAmount;

        SlabViewHolder(View view) {
            super(view);
            tvSlab = view.findViewById(R.id.tv_slab);
            tvAmount = view.findViewById(R.id.tv_amount);
        }
    }

}
