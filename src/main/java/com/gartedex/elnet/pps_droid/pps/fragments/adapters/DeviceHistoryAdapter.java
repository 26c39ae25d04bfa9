/*
 * Shows one colored card per FlatStatus, with its flat number, present load and present balance.
 * The status string chooses the card color and which of three indicator icons is visible: "DG"
 * shows green, "EB" shows orange, and "Not Active" shows a dark card with the red icon.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elnet.pps_droid.R;
import app.flat.status.FlatStatus;

import java.util.List;

public class DeviceHistoryAdapter extends RecyclerView.Adapter<DeviceHistoryAdapter.DeviceHistoryViewHolder> {

    Context context;
    List<FlatStatus> items;

    public DeviceHistoryAdapter(Context context, List<FlatStatus> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public DeviceHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_device_history, viewGroup, false);
        return new DeviceHistoryViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull DeviceHistoryViewHolder holder, final int position) {
        // Concatenating with "" turns the load into text.
        holder.loadView.setText("" + items.get(position).getPresentLoad());
        // The rupee symbol resource sits directly before the balance with no space, while
        // LowBalanceAdapter puts a space between them.
        holder.balanceView.setText(context.getResources().getString(R.string.ruppesymbol) + items.get(position).getPresentBalance());
        holder.flatNumberView.setText(items.get(position).getFlatNumber());

        // Only these three strings change the card. For any other status, the color and icons stay
        // as the reused holder last had them, and a null status throws NullPointerException.
        switch (items.get(position).getStatus()) {
            case "DG":
                holder.historyCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorLightGreen));
                holder.greenIcon.setVisibility(View.VISIBLE);
                holder.orangeIcon.setVisibility(View.GONE);
                break;
            case "EB":
                holder.historyCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorLightOrange));
                holder.greenIcon.setVisibility(View.GONE);
                holder.orangeIcon.setVisibility(View.VISIBLE);
                break;
            case "Not Active":
                holder.historyCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorLightBlack));
                holder.greenIcon.setVisibility(View.GONE);
                holder.orangeIcon.setVisibility(View.GONE);
                holder.redIcon.setVisibility(View.VISIBLE);
                break;
        }
        // Holders are reused, so one last bound to a "Not Active" row still shows its red icon;
        // hiding it here resets it. Example: a holder bound to "Not Active" and then to "EB" ends
        // with only the orange icon visible.
        if (items.get(position).getStatus().equals("DG"))
            holder.redIcon.setVisibility(View.GONE);
        else if (items.get(position).getStatus().equals("EB"))
            holder.redIcon.setVisibility(View.GONE);
    }

    /**
     * Looks up a card's views and its three icons once per inflated item.
     */
    protected static class DeviceHistoryViewHolder extends RecyclerView.ViewHolder {
        final TextView flatNumberView;
        final TextView balanceView;
        final TextView loadView;
        final ImageView orangeIcon;
        final ImageView greenIcon;
        final ImageView redIcon;
        final CardView historyCard;

        DeviceHistoryViewHolder(View itemView) {
            super(itemView);

            flatNumberView = itemView.findViewById(R.id.tv_flatnumber);
            balanceView = itemView.findViewById(R.id.tv_presentbalance);
            loadView = itemView.findViewById(R.id.tv_presentload);
            orangeIcon = itemView.findViewById(R.id.img_orange);
            greenIcon = itemView.findViewById(R.id.img_green);
            redIcon = itemView.findViewById(R.id.img_red);
            historyCard = itemView.findViewById(R.id.card_device_history);
        }
    }
}
