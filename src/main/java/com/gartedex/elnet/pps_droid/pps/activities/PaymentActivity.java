/*
 * Shows a payment web page in a WebView with JavaScript turned on, under an action bar titled
 * Payment. Pressing the up arrow does not leave at once: it opens a confirmation dialog whose
 * close card ends the activity and whose continue card returns to the page. onCreate must set the
 * layout before ButterKnife.bind so that the bound views exist.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedex.elnet.pps_droid.R;

public class PaymentActivity extends AppCompatActivity  {
    @BindView(R.id.webView)
    WebView webview;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * A new dialog is built on each call; the title bar is removed and the window background made
     * transparent so that only the custom layout's content shows.
     */
    public void showCancelDialog(){
        final Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_payment_cancel_success);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.setCancelable(true);
        CardView card_close ,card_continue;
        card_close = dialog.findViewById(R.id.card_close);
        card_continue = dialog.findViewById(R.id.card_continue);
        card_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so its window is closed rather than left
                // attached to an activity that is finishing.
                dialog.dismiss();
                finish();
            }
        });
        card_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    @SuppressLint("JavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        // getSupportActionBar is used without a null check, so the activity's theme must provide
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Payment");
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("https://paytm.com/apartments-electricity-recharge");


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home; other items go straight to the superclass, and
        // an up press is also passed on after the dialog is shown.
        if (item.getItemId() == android.R.id.home) {

            showCancelDialog();
        }
        return super.onOptionsItemSelected(item);
    }
}
