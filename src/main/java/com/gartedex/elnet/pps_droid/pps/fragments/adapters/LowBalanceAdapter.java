/*
 * Lists flats with a low balance, showing the flat number, customer name and id, and the amount;
 * tapping a card calls the customer. The tap vibrates briefly, then placeCall checks that the
 * device has a phone and the app holds CALL_PHONE. confirmCall then asks for consent before
 * starting the call. The Vibrator is fetched once in the constructor and reused for every tap.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gartedex.elnet.pps_droid.R;
import app.model.lowbalance.LowBalanceItem;

import java.util.List;

public class LowBalanceAdapter extends RecyclerView.Adapter<LowBalanceAdapter.LowBalanceViewHolder> {

    Context context;
    List<LowBalanceItem> items;
    /**
     * Fetched once from the context given to the constructor.
     */
    Vibrator vibrator;

    public LowBalanceAdapter(Context context, List<LowBalanceItem> items) {
        this.context = context;
        this.items = items;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @NonNull
    @Override
    public LowBalanceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lowbalance, viewGroup, false);
        return new LowBalanceViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull LowBalanceViewHolder holder, final int position) {
        holder.flatNumberView.setText(items.get(position).getFlatNumber());
        holder.customerNameView.setText(items.get(position).getCustomerName());
        // Concatenating with "" turns the customer id into text.
        holder.customerIdView.setText("" + items.get(position).getCustomerId());
        // A space separates the rupee symbol from the amount.
        holder.amountView.setText(context.getResources().getString(R.string.ruppesymbol) + " " + items.get(position).getAmount());

        // Set on each bind and capturing this bind's position, so a tap calls the mobile number of
        // the entry at that index when clicked.
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // API 26 and later take a VibrationEffect, while older releases use the
                // vibrate(long) overload; both give a 100 ms pulse.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                else vibrator.vibrate(100);
                // The vibration comes before placeCall, so it happens even when the call is then
                // refused.
                placeCall(items.get(position).getMobile());
            }
        });
    }

    protected static class LowBalanceViewHolder extends RecyclerView.ViewHolder {
        final TextView flatNumberView;
        final TextView customerNameView;
        final TextView amountView;
        final TextView customerIdView;
        final CardView card;

        LowBalanceViewHolder(View itemView) {
            super(itemView);

            flatNumberView = itemView.findViewById(R.id.tv_flatnumber);
            customerNameView = itemView.findViewById(R.id.tv_custname);
            amountView = itemView.findViewById(R.id.tv_amount);
            customerIdView = itemView.findViewById(R.id.tv_custid);
            card = itemView.findViewById(R.id.card_lb);
        }
    }

    /**
     * Asks before dialing. Yes starts ACTION_CALL with a "tel:" URI, which places the call at once
     * without opening the dialer. No does nothing beyond closing the dialog.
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
     * Shows a toast on a device with no phone radio (PHONE_TYPE_NONE); otherwise it goes to
     * confirmCall only if CALL_PHONE is held.
     */
    public void placeCall(final String phoneNumber) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int phoneType = telephonyManager.getPhoneType();
        switch (phoneType) {
            case (TelephonyManager.PHONE_TYPE_NONE):
                Toast.makeText(context, "Phone Dial function not available!", Toast.LENGTH_SHORT).show();
                break;
            default:
                // -1 is PERMISSION_DENIED, so any other result means the permission is granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != -1) {
                    confirmCall(phoneNumber);
                } else {
                    Toast.makeText(context, "Please enable Call Permission from Settings -> App Manager -> Permission", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
