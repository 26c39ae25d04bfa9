/*
 * Shows TariffDetails entries in a RecyclerView, one item_tariff row per entry with tariff type,
 * unit and cost. The stored context is needed only at bind time, to fetch the currency symbol
 * string that follows each cost. The list is read on each count and bind, so the adapter reflects
 * whatever the caller's list holds when it is notified.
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

import app.tariff.TariffDetails;

import java.util.List;

public class TariffAdapter extends RecyclerView.Adapter<TariffAdapter.TariffViewHolder> {

    /**
     * Kept for the string resource lookup in onBindViewHolder.
     */
    Context context;
    List<TariffDetails> tariffs;

    public TariffAdapter(Context context, List<TariffDetails> tariffs) {
        this.context = context;
        this.tariffs = tariffs;
    }

    @Override
    public int getItemCount() {
        return tariffs.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(TariffViewHolder holder, int position) {

        holder.tvType.setText(tariffs.get(position).getTariffType());
        holder.tvUnit.setText(tariffs.get(position).getTariffUnit());
        // Cost and symbol are joined with one space: a cost of 120 gives "120 " followed by the
        // ruppesymbol string.
        holder.tvCost.setText(tariffs.get(position).getTariffCost()+" "+context.getResources().getString(R.string.ruppesymbol));

    }

    @Override
    public TariffViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tariff, viewGroup, false);

        return new TariffViewHolder(itemView);
    }

    /**
     * Caches the three text views of a row so each bind only sets text.
     */
    protected static class TariffViewHolder extends RecyclerView.ViewHolder {

        final TextView tvType, tvUnit, tvCost;

        TariffViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tv_type);
            tvUnit = view.findViewById(R.id.tv_unit);
            tvCost = view.findViewById(R.id.tv_cost);
        }
    }

}
