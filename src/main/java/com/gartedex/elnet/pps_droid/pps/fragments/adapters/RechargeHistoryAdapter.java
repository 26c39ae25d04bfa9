/*
 * Lists recharge entries with serial number, date, status and amount, coloring the status card
 * green for a successful recharge and red otherwise. The AppPreferences instance is created once
 * in the constructor and supplies the currency symbol for every row.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import app.model.recharge2.RechargeEntry;

import java.util.List;

public class RechargeHistoryAdapter extends RecyclerView.Adapter<RechargeHistoryAdapter.RechargeHistoryViewHolder> {

    Context context;
    AppPreferences preferences;
    List<RechargeEntry> items;

    public RechargeHistoryAdapter(Context context, List<RechargeEntry> items) {
        this.context = context;
        preferences = new AppPreferences(context);
        this.items = items;
    }

    @NonNull
    @Override
    public RechargeHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recharge_history_new, viewGroup, false);
        return new RechargeHistoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull RechargeHistoryViewHolder holder, final int position) {
        // Concatenating with "" turns the serial number into text.
        holder.serialView.setText(""+ items.get(position).getSerialNo());
        // "T" becomes a space and only the text before the first space is kept, so "dayTtime"
        // shows as "day".
        holder.dateView.setText(items.get(position).getDateTime().replace("T", " ").split(" ")[0]);
        holder.statusView.setText(items.get(position).getStatus());
        // The amount is prefixed with whatever preferences.getCurrencySymbol() returns, with no separator.
        holder.amountView.setText(preferences.getCurrencySymbol() + items.get(position).getAmount());

        // The test ignores case, so "SUCCESS" and "Success" both show green, and every other
        // value, including an empty one, shows red. Both branches set a color, so a reused holder
        // never keeps the previous row's color.
        if (items.get(position).getStatus().equalsIgnoreCase("success"))
            holder.statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorGreen));
        else
            holder.statusCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorRed));
    }

    /**
     * Looks up a row's views once per inflated item; the status card is the part whose color
     * changes.
     */
    protected static class RechargeHistoryViewHolder extends RecyclerView.ViewHolder {
        final TextView serialView;
        final TextView dateView;
        final TextView amountView;
        final TextView statusView;
        final CardView statusCard;

        RechargeHistoryViewHolder(View itemView) {
            super(itemView);

            serialView = itemView.findViewById(R.id.tv_sno);
            dateView = itemView.findViewById(R.id.tv_date_time);
            amountView = itemView.findViewById(R.id.tv_amount);
            statusView = itemView.findViewById(R.id.tv_status);
            statusCard = (CardView) itemView.findViewById(R.id.card_status);
        }
    }
}
