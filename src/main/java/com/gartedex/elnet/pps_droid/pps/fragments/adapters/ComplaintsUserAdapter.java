/*
 * Lists a user's complaint status entries, one card per ComplaintStatusEntry, all shown under the
 * single category name given to the constructor. onBindViewHolder shows the id, the date, the
 * status with a matching folder icon, and the message. Both the info card and the info icon open
 * showMessage with the category and that entry's message.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elnet.pps_droid.R;
import app.model.complaintstatus.ComplaintStatusEntry;

import java.util.List;

public class ComplaintsUserAdapter extends RecyclerView.Adapter<ComplaintsUserAdapter.ComplaintsUserViewHolder> {

    Context context;
    List<ComplaintStatusEntry> items;
    /**
     * One category text, shared by every row and by the dialog title.
     */
    String category;

    public ComplaintsUserAdapter(Context context, List<ComplaintStatusEntry> items, String category) {
        this.context = context;
        this.items = items;
        this.category = category;
    }

    @NonNull
    @Override
    public ComplaintsUserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_complaints_user_new, viewGroup, false);
        return new ComplaintsUserViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ComplaintsUserViewHolder holder, final int position) {
        // Concatenating with "" turns the complaint id into text.
        holder.serialView.setText(""+ items.get(position).getComplaintId());
        // Every "T" becomes a space, so "dayTtime" shows as "day time".
        holder.dateView.setText(items.get(position).getComplaintDate().replace("T", " "));
        holder.statusView.setText(items.get(position).getStatus());
        holder.descriptionView.setText("Description : " + items.get(position).getMessage());

        // ic_circle_red remains the icon for any status not listed below; a null status throws
        // NullPointerException in the string switch.
        int icon = R.drawable.ic_circle_red;
        switch (items.get(position).getStatus()) {
            case "Open" :
                icon = R.drawable.ic_folder_open_icon;
                break;
            case "On-Hold" :
                icon = R.drawable.ic_folder_on_hold_icon;
                break;
            case "In-Progress" :
                icon = R.drawable.ic_folder_in_progress_icon;
                break;
            case "Closed" :
                icon = R.drawable.ic_folder_closed_icon;
                break;
            case "Re-Open" :
                icon = R.drawable.ic_folder_re_open_icon;
                break;
            case "Cancel" :
                icon = R.drawable.ic_folder_cancel_icon;
                break;
        }
        // Places the icon to the left of the status text at its intrinsic size; the zeros leave
        // the other three sides empty.
        holder.statusView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        holder.categoryView.setText(category);
        // The card and the icon do the same thing, and each listener reads the entry at this
        // bind's position when clicked.
        holder.infoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(category, items.get(position).getMessage());
            }
        });
        holder.infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(category, items.get(position).getMessage());
            }
        });
    }

    /**
     * Looks up a row's views once per inflated item so they can be reused on every bind.
     */
    protected static class ComplaintsUserViewHolder extends RecyclerView.ViewHolder {
        final TextView serialView;
        final TextView dateView;
        final TextView statusView;
        final CardView infoCard;
        final TextView messageView;
        final ImageView infoIcon;
        final TextView categoryView;
        final TextView descriptionView;

        ComplaintsUserViewHolder(View itemView) {
            super(itemView);

            serialView = itemView.findViewById(R.id.tv_sno);
            dateView = itemView.findViewById(R.id.tv_date_time);
            statusView = itemView.findViewById(R.id.tv_status);
            infoCard = itemView.findViewById(R.id.card_complaint_info);
            messageView = itemView.findViewById(R.id.tv_message);
            infoIcon = itemView.findViewById(R.id.img_complaint_info);
            categoryView = itemView.findViewById(R.id.tv_category);
            descriptionView = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Shows the message in a dialog titled "Complaint about " plus the category; OK only closes
     * it.
     */
    public void showMessage(String category, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Complaint about " + category);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        builder.setIcon(R.drawable.ic_flash);
        builder.show();
    }
}
