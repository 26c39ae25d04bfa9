/*
 * Shows notification entries in a RecyclerView and splits them into two kinds by their type
 * string. Entries whose type contains "Balance" get a rupee icon, a "Low Balance Alert" prefix and
 * a tap handler that closes the hosting screen with RESULT_OK. All other entries get a performance
 * icon, an "EBDG ChangeOver" prefix and no tap action. Binding and click handling share the list
 * and context given to the constructor.
 */
package com.gartedex.elnet.pps_droid.frontui.activities.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.frontui.activities.NotificationsActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.models.notifications.NotificationItem;

import java.util.List;

public class NotificationsAdapter  extends RecyclerView.Adapter<NotificationsAdapter.NotificationViewHolder> {

    /**
     * The click handler casts this to NotificationsActivity, so the adapter must be created with
     * that activity as its context or a tap throws ClassCastException.
     */
    Context context;
    List<NotificationItem> items;
    public NotificationsAdapter(Context context, List<NotificationItem> items) {
        this.context = context;
        this.items = items;
    }

    protected static class NotificationViewHolder extends RecyclerView.ViewHolder {
        final TextView message, dateTime;
        final ImageView icon;
        final CardView card;
        NotificationViewHolder(View view) {
            super(view);
            message= view.findViewById(R.id.tv_message);
            dateTime = view.findViewById(R.id.tv_date_time);
            icon = view.findViewById(R.id.img_notification);
            card= view.findViewById(R.id.card_notification);
        }
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notifications, parent, false);
        return new NotificationViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
    // A scan time with a "T" between its date and time parts shows a space there instead; every
    // "T" in the string is replaced.
    holder.dateTime.setText(items.get(position).getScanTime().replace("T"," "));
    // The match is case-sensitive and may fall anywhere in the type, so "LowBalance" matches but
    // "balance" does not.
    if (items.get(position).getType().contains("Balance"))
    {
        holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rupee_notification));
        holder.message.setText("Low Balance Alert : "+items.get(position).getMessage());

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty intent goes back with RESULT_OK, and finishing right after hands that
                // result to whichever screen started this one for a result.
                Intent intent = new Intent();
                ((NotificationsActivity)context).setResult(Activity.RESULT_OK, intent);
                ((NotificationsActivity)context).finish();
            }
        });
    }
    else {
        holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_performance));
        holder.message.setText("EBDG ChangeOver : "+items.get(position).getMessage());
        // A recycled holder may still carry a balance row's listener.
        holder.card.setOnClickListener(null);
    }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
