package com.gartedex.elnet.pps_droid.pps.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.e_2;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;

/**
 * Shows the amount handed over in the launching intent.
 */
public class CheckUserActivity extends e_2 {
    @BindView
    EditText edt_meter_number;

    @BindView
    CardView card_checknow;

    @BindView
    TextView tv_customername, tv_customerid, tv_flatnumber, tv_meternumber;

    @BindView
    TextView tv_amount_to_pay;


    @BindView
    CardView card_proceed_to_pay;

    public void checkNow()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkuser);
        ButterKnife.a(this);
        B().v(true);
        B().s(true);
        B().x("Verification");
        // The launching intent must carry extras with an "amount" string. With no extras, bundle
        // is null and getString throws.
        Bundle bundle = getIntent().getExtras();
        String amount = bundle.getString("amount");
        // The amount is shown as given, after the rupee sign, so "250" shows as "Amount to pay ₹
        // 250".
        tv_amount_to_pay.setText("Amount to pay \u20b9 "+amount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // The Up arrow acts like Back.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick
    public void setViewOnClicks(View view)
    {
        if (view.getId() == R.id.card_checknow)
        {
            checkNow();
        }
    }
}
