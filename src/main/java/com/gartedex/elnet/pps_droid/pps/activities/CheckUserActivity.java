/*
 * Verification screen that shows the amount to pay passed in by the caller and routes two cards:
 * one calls checkNow, the other opens PaymentActivity. onCreate reads the amount from the starting
 * intent without a null check, so callers must put a String extra under "amount".
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;

public class CheckUserActivity extends AppCompatActivity {
    @BindView(R.id.edt_meter_number)
    EditText edt_meter_number;

    @BindView(R.id.card_checknow)
    CardView card_checknow;

    @BindView(R.id.tv_customername)
    TextView tv_customername;
    @BindView(R.id.tv_customerid)
    TextView tv_customerid;
    @BindView(R.id.tv_flatnumber)
    TextView tv_flatnumber;
    @BindView(R.id.tv_meternumber)
    TextView tv_meternumber;

    @BindView(R.id.tv_amount_to_pay)
    TextView tv_amount_to_pay;


    @BindView(R.id.card_proceed_to_pay)
    CardView card_proceed_to_pay;

    public void checkNow()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkuser);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Verification");
        Bundle bundle = getIntent().getExtras();
        String amount = bundle.getString("amount");
        // The amount is appended after a rupee sign, so an extra of "500" shows as "Amount to pay
        // ₹ 500".
        tv_amount_to_pay.setText("Amount to pay \u20b9 "+amount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back.
        if (item.getItemId() == android.R.id.home){
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler serves both cards and branches on the id of the tapped view.
     */
    @OnClick({R.id.card_checknow, R.id.card_proceed_to_pay})
    public void setViewOnClicks(View view)
    {
        if (view.getId() == R.id.card_checknow)
        {
            checkNow();
        }
        else if (view.getId() == R.id.card_proceed_to_pay)
        {
            // Starts payment with no extras and leaves this screen on the back stack.
            startActivity(new Intent(this, PaymentActivity.class));
        }
    }
}
