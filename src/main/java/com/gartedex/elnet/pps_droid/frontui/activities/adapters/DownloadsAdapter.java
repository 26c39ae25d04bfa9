/*
 * Lists saved downloads in a RecyclerView, one card per Download entry, and lets the user open
 * each entry's file in an external PDF viewer. The adapter keeps the context and list given to its
 * constructor. onCreateViewHolder inflates item_downloads, and the holder caches its four views
 * once. onBindViewHolder fills those views and installs that row's open handler. The row count
 * follows the list's size, so changes to the list show only after the adapter is notified.
 */
package com.gartedex.elnet.pps_droid.frontui.activities.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.roomdb.Download;

import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadViewHolder> {

    /**
     * Used from the click handler both to start the viewer and to show the toast.
     */
    Context context;
    List<Download> items;
    public DownloadsAdapter(Context context, List<Download> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row does not search
     * the view tree again.
     */
    protected static class DownloadViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView, dateView, filePathView;
        final CardView openCard;
        DownloadViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            dateView = view.findViewById(R.id.tv_date_time);
            filePathView = view.findViewById(R.id.tv_filepath);
            openCard = view.findViewById(R.id.card_open);
        }
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloads, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // Date and time come from separate getters and are joined with a single space.
        holder.dateView.setText(items.get(position).getDate() + " " +items.get(position).getTime());
        holder.filePathView.setText(items.get(position).getFilePath());
        holder.openCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The stored file path is parsed as a URI and typed as PDF, so only apps that
                // accept that MIME type are offered.
                intent.setDataAndType(Uri.parse(items.get(position).getFilePath()), "application/pdf");
                // setFlags replaces every flag, so it has to come before addFlags; in the other
                // order the read grant would be wiped. NO_HISTORY keeps the viewer off the back
                // stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no app can show a PDF at this URI, the user is told so.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No app found to open the pdf", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
