/*
 * Lists recharge records in a RecyclerView, one row per RechargeRecord, showing the name, flat
 * number, date, amount and a coloured status. onCreateViewHolder inflates a row and caches its
 * text views in RechargeViewHolder, and onBindViewHolder fills them from the record at that
 * position.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elnet.pps_droid.R;

import app.model.recharge.RechargeRecord;

import java.util.List;

public class RechargeStatusAdapter extends RecyclerView.Adapter<RechargeStatusAdapter.RechargeViewHolder> {
    Context context;
    /**
     * The list is kept as passed and not copied, so changes to it show only after the owner
     * notifies the adapter.
     */
    List<RechargeRecord> items;

    public RechargeStatusAdapter(Context context, List<RechargeRecord> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RechargeViewHolder holder, final int position) {
        holder.customerName.setText(items.get(position).getName());
        holder.flatNumber.setText(items.get(position).getFlatNumber());
        // Keeps only the date part. The "T" is turned into a space and the text is cut at the
        // first space, so a value of the form DATE'T'TIME shows as DATE, and one already in the
        // form DATE TIME gives the same result.
        holder.dateTime.setText(items.get(position).getRechargeDate().replace("T"," ").split(" ")[0]);
        holder.status.setText(items.get(position).getStatus());
        // Prefixes the amount with the rupee sign and a space.
        holder.amount.setText("\u20B9 " +items.get(position).getAmount());

        // The match is case-insensitive, so "SUCCESS" is also green. Every other status is red,
        // and both branches set a colour because a recycled holder would otherwise keep the colour
        // of its previous row.
        if(items.get(position).getStatus().equalsIgnoreCase("success"))
        {
            holder.status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }
        else
        {
            holder.status.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
    }

    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_status_history_new,
                parent,false);
        return new RechargeViewHolder(itemView);
    }

    /**
     * Looks each row's views up once at creation, so binding does no findViewById calls.
     */
    protected static class RechargeViewHolder extends RecyclerView.ViewHolder
    {
        final TextView customerName, flatNumber, dateTime, amount, status;

        RechargeViewHolder(View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.tv_customername);
            flatNumber = itemView.findViewById(R.id.tv_flat_number);

            dateTime = itemView.findViewById(R.id.tv_date_time);
            amount = itemView.findViewById(R.id.tv_amount);
            status = itemView.findViewById(R.id.tv_status);

        }
    }
}
