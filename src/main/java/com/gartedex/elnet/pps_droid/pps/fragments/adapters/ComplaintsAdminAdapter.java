/*
 * Shows each CustomerComplaint as a card in a RecyclerView so an administrator can open its
 * details, call the customer or change the complaint's status. onBindViewHolder fills a card and
 * points its more icon at showDetails, which builds a dialog from the same complaint. In that
 * dialog the call card leads through placeCall and confirmCall to a phone call, and the status
 * text opens showStatusPicker. The picker hands the chosen status's index in the statuses list,
 * together with the complaint id, to the owning ComplaintsAdminFragment.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.ComplaintsAdminFragment;
import app.model.complaint.CustomerComplaint;

import me.piruin.quickaction.ActionItem;
import me.piruin.quickaction.QuickAction;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsAdminAdapter extends RecyclerView.Adapter<ComplaintsAdminAdapter.ComplaintsAdminViewHolder> {

    Context context;
    List<CustomerComplaint> complaints;
    /**
     * Status names in a fixed order; showStatusPicker offers every entry except the complaint's
     * current status, and the fragment receives a position in this list.
     */
    ArrayList<String> statuses;
    /**
     * Looked up by position, using the complaint's category parsed as an integer.
     */
    ArrayList<String> categories;
    /**
     * Replaced by a new popup on each showStatusPicker call; the item-click listener dismisses
     * whatever popup the field holds at click time.
     */
    private QuickAction filterPopup;
    /**
     * Receives the chosen status through updateComplaintStatus.
     */
    ComplaintsAdminFragment fragment;

    public ComplaintsAdminAdapter(Context context, List<CustomerComplaint> complaints, ArrayList<String> statuses, ArrayList<String> categories, ComplaintsAdminFragment fragment) {
        this.context = context;
        this.complaints = complaints;
        this.statuses = statuses;
        this.fragment = fragment;
        this.categories = categories;
    }

    @NonNull
    @Override
    public ComplaintsAdminViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_complaints_admin, viewGroup, false);
        return new ComplaintsAdminViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The list is kept as passed to the constructor, not copied, so the count follows changes
        // the caller makes to it.
        return complaints.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull ComplaintsAdminViewHolder holder, final int position) {
        // A category of "2" shows categories.get(2); a non-numeric category throws
        // NumberFormatException, and a number outside the list throws IndexOutOfBoundsException.
        holder.categoryView.setText(categories.get(Integer.parseInt(complaints.get(position).getCategory())));
        holder.statusView.setText(complaints.get(position).getStatus());
        holder.nameView.setText(complaints.get(position).getCustomerName() + " (" + complaints.get(position).getCustomerId() + ")");
        holder.flatView.setText(complaints.get(position).getFlatNumber());
        holder.descriptionView.setText(complaints.get(position).getDescription());
        // replace swaps every "T" for a space, so "dayTtime" shows as "day time"; the details
        // dialog shows the raw value instead.
        holder.dateView.setText(complaints.get(position).getComplaintDate().replace("T", " "));
        // An empty mobile number shows a placeholder; the same test decides in showDetails whether
        // the call card can dial.
        if (complaints.get(position).getMobile().equalsIgnoreCase(""))
            holder.mobileView.setText("Not Available");
        else
            holder.mobileView.setText(complaints.get(position).getMobile());

        // The listener is set again on each bind and captures this bind's position, so a click
        // opens the complaint found at that index when it happens.
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDetails(complaints.get(position));
            }
        });
    }

    /**
     * Builds a full-width dialog filled from the given complaint and wires its status, call and
     * SMS controls; each control that finishes closes this dialog.
     */
    public void showDetails(final CustomerComplaint complaint) {
        final Dialog dialog = new Dialog(context, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_complaints_details);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.setCancelable(true);

        TextView categoryView = dialog.findViewById(R.id.tv_category);
        TextView nameView = dialog.findViewById(R.id.tv_name);
        TextView mobileView = dialog.findViewById(R.id.tv_mobile);
        TextView dateView = dialog.findViewById(R.id.tv_date_time);
        TextView flatView = dialog.findViewById(R.id.tv_flatname);
        TextView statusView = dialog.findViewById(R.id.tv_status);
        TextView descriptionView = dialog.findViewById(R.id.tv_description);
        CardView callView = dialog.findViewById(R.id.card_call);
        CardView smsView = dialog.findViewById(R.id.card_sms);
        TextView statusUpdateView = dialog.findViewById(R.id.tv_status_update);

        categoryView.setText(categories.get(Integer.parseInt(complaint.getCategory())));
        statusView.setText(complaint.getStatus());
        nameView.setText(complaint.getCustomerName() + " (" + complaint.getCustomerId() + ")");
        flatView.setText(complaint.getFlatNumber());
        descriptionView.setText(complaint.getDescription());
        dateView.setText(complaint.getComplaintDate());
        if (complaint.getMobile().equalsIgnoreCase(""))
            mobileView.setText("Not Available");
        else
            mobileView.setText(complaint.getMobile());

        statusUpdateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is passed along so the picker can close it once a new status is
                // chosen.
                showStatusPicker(statuses, complaint.getStatus(), view, complaint.getComplaintId(), dialog);
            }
        });
        callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty number reaches placeCall. The details dialog is dismissed after
                // placeCall returns, and any confirmation dialog it opened stays up by itself.
                if (complaint.getMobile().equalsIgnoreCase(""))
                    Toast.makeText(context, "Mobile Number Not Available", Toast.LENGTH_SHORT).show();
                else {
                    placeCall(complaint.getMobile());
                    dialog.dismiss();
                }
            }
        });
        smsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the SMS card only closes the details dialog.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Looks up a card's views once per inflated item, so later binds reuse them without searching
     * the layout.
     */
    protected static class ComplaintsAdminViewHolder extends RecyclerView.ViewHolder {
        final TextView categoryView;
        final TextView nameView;
        final TextView mobileView;
        final TextView dateView;
        final TextView flatView;
        final TextView statusView;
        final ImageView moreView;
        final TextView descriptionView;

        ComplaintsAdminViewHolder(View itemView) {
            super(itemView);

            categoryView = itemView.findViewById(R.id.tv_category);
            nameView = itemView.findViewById(R.id.tv_name);
            mobileView = itemView.findViewById(R.id.tv_mobile);
            dateView = itemView.findViewById(R.id.tv_date_time);
            flatView = itemView.findViewById(R.id.tv_flatname);
            statusView = itemView.findViewById(R.id.tv_status);
            CardView card = itemView.findViewById(R.id.card_status);
            CardView categoryCard = itemView.findViewById(R.id.card_category);
            moreView = itemView.findViewById(R.id.img_more);
            descriptionView = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Asks before dialing. Yes starts ACTION_CALL with a "tel:" URI, which places the call
     * directly and relies on the CALL_PHONE check already made in placeCall. No closes the dialog
     * and does nothing else.
     */
    public void confirmCall(final String phoneNumber) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Dial this number?\n" + phoneNumber);
        builder.setMessage("Are you sure to make a call?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onClick(DialogInterface dialog, int which) {
                Uri number = Uri.parse("tel:" + phoneNumber);
                Intent callIntent = new Intent(Intent.ACTION_CALL, number);
                context.startActivity(callIntent);
            }
        });
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) { }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    /**
     * Shows a toast when the device reports no phone radio (PHONE_TYPE_NONE); otherwise it reaches
     * confirmCall only when CALL_PHONE is held.
     */
    public void placeCall(final String phoneNumber) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int phoneType = telephonyManager.getPhoneType();
        switch (phoneType) {
            case (TelephonyManager.PHONE_TYPE_NONE):
                Toast.makeText(context, "Phone Dial function not available!", Toast.LENGTH_SHORT).show();
                break;
            default:
                // checkSelfPermission returns -1 (PERMISSION_DENIED) or 0 (PERMISSION_GRANTED), so
                // any value other than -1 means granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != -1)
                    confirmCall(phoneNumber);
                else
                    Toast.makeText(context, "Please enable Call Permission from Settings -> App Manager -> Permission", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a vertical popup anchored at v with one entry per status other than the current one. A
     * tap passes that status's position in pickerStatuses and the complaint id to the fragment.
     */
    public void showStatusPicker(final ArrayList<String> pickerStatuses, final String status, final View v, final int complaintId, final Dialog dialog) {
        // These static calls set defaults for the whole class; the instance below then sets its
        // own colors as well.
        QuickAction.setDefaultColor(ResourcesCompat.getColor(context.getResources(), R.color.colorWhite, null));
        QuickAction.setDefaultTextColor(Color.BLACK);
        filterPopup = new QuickAction(context, QuickAction.VERTICAL);
        filterPopup.setColorRes(R.color.colorWhite);
        filterPopup.setTextColorRes(R.color.colorBlack);
        filterPopup.setEnabledDivider(true);
        filterPopup.setDividerColor(Color.GRAY);
        for (int i = 0; i < pickerStatuses.size(); i++) {
            // The comparison ignores case, so a complaint in "closed" is offered every entry
            // except "Closed". Each item's id is its index i in pickerStatuses.
            if (!pickerStatuses.get(i).equalsIgnoreCase(status)) {
                // A status without a matching case keeps icon 0, which is no drawable resource.
                int icon = 0;
                switch (pickerStatuses.get(i)) {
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
                ActionItem item = new ActionItem(i, pickerStatuses.get(i), icon);
                filterPopup.setTextColor(Color.BLACK);
                filterPopup.addActionItem(item);
            }
        }
        filterPopup.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem item) {
                // Gives the index in pickerStatuses of the value from item.getTitle() by exact equals
                // match, or -1 if no entry matches.
                int pos = pickerStatuses.indexOf(item.getTitle());
                // The popup and the details dialog close before the fragment is called, so they go
                // away even if updateComplaintStatus throws.
                filterPopup.dismiss();
                dialog.dismiss();
                try {
                    // With statuses [Open, Closed] and "Closed" tapped, pos is 1. Any exception
                    // from the update is only printed.
                    fragment.updateComplaintStatus(pos, complaintId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        filterPopup.setOnDismissListener(new QuickAction.OnDismissListener() {
            @Override
            public void onDismiss() { }
        });
        filterPopup.show(v);
    }
}
