/*
 * Shows and changes per-meter notification settings and the display currency. On creation it binds
 * the views, restores the three alert switches from AppPreferences, attaches their listeners,
 * fills the currency spinner from a JSON asset and asks the server for the current low-balance
 * thresholds. Both server calls follow one pattern: a model object is turned into JSON, encrypted
 * with AesEncryptor, wrapped in InputTypeRequest and sent with the stored access token as a Bearer
 * header, and the reply is handled later in a Retrofit callback. A switch listener first writes
 * the alertType and alertState fields and only then calls updateNotificationStatus, which reads
 * them to build its request.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.model.lowbalance.LowBalanceAlertResponse;
import app.model.dashboard2.StatusMessageResponse;
import app.model.update.MeterUpdateRequest;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsActivity extends AppCompatActivity {



    /**
     * Filled by SettingsActivity_ViewBinding when ButterKnife.bind runs in onCreate, so no view
     * field may be used before that call.
     */
    @BindView(R.id.tv_lowbalance1)TextView tv_lowbalance1;
    @BindView(R.id.tv_lowbalance2)TextView tv_lowbalance2;
    @BindView(R.id.sw_lb_alert)Switch sw_lb_alert;
    @BindView(R.id.sw_sc_alert)Switch sw_sc_alert;
    @BindView(R.id.sw_rch_alert)Switch sw_rch_alert;
    @BindView(R.id.sp_currency)Spinner sp_currency;


    /**
     * Parallel lists: index i of each comes from the same asset entry, so a spinner position can
     * index currencySymbols directly.
     */
    ArrayList<String> currencyNames,currencySymbols,currencyLabels;
    ArrayAdapter currencyAdapter;

    APIService apiService;
    AppPreferences session;
    /**
     * Written by a switch listener just before each updateNotificationStatus call and read while
     * that request is built, so they hold only the most recently toggled alert.
     */
    String alertType="",alertState="";

    /**
     * Asks the server for the meter's two low-balance thresholds and shows them in the two text
     * views. The request body is the encrypted JSON of the session's user and meter ids, and the
     * encryption exceptions are thrown to the caller before any request is queued.
     */
    public void fetchLowBalanceAlert() throws NoSuchPaddingException,UnsupportedEncodingException, InvalidAlgorithmParameterException,NoSuchAlgorithmException, IllegalBlockSizeException,BadPaddingException, InvalidKeyException {
        Utility.showProgress(this);
        // The service is created on each call against the address returned by
        // Utility.getConnectivityAddress.
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(this)).create(APIService.class);
        InputTypeRequest request = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(new MeterRequest(session.getUserId(),session.getMeterId()))));
        apiService.GetLowBalanceAlertInfo(request, "Bearer "+session.getAccessToken()).enqueue(new Callback<LowBalanceAlertResponse>() {
            @Override
            public void onResponse(Call<LowBalanceAlertResponse> call, Response<LowBalanceAlertResponse> response) {
                // Retrofit leaves the body null for an unsuccessful HTTP reply, so the else branch
                // reads the error body instead.
                LowBalanceAlertResponse r = response.body();
                // Progress is hidden before any branch, so every reply, success or error, clears
                // it.
                Utility.hideProgress();
                if (r != null) {
                    // The status is compared without regard to case, so "Success" and "SUCCESS"
                    // also count.
                    if (r.getStatus().equalsIgnoreCase("success")) {
                        tv_lowbalance1.setText(response.body().getData().getLowBalance1().toString());
                        tv_lowbalance2.setText(response.body().getData().getLowBalance2().toString());
                    } else {
                        Toast.makeText(SettingsActivity.this,"Error Retriving Low Balance Alert!",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // The error body is expected to be a JSON object with a "Message" string; an
                    // empty, missing or non-JSON body ends in the catch and the login prompt.
                    try{
                        String err=  response.errorBody().string();
                        JSONObject jObjError = new JSONObject(err);
                        String err_message= jObjError.getString("Message");
                        Toast.makeText(SettingsActivity.this,""+err_message,Toast.LENGTH_LONG).show();
                    }catch (Exception e){
                        Toast.makeText(SettingsActivity.this,"UnAuthorized Access! Login Again!",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<LowBalanceAlertResponse> call, Throwable t) {
                Utility.hideProgress();
                Toast.makeText(SettingsActivity.this,"Connection Error",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends the last toggled alert for the session's meter, with alertType as the param and
     * alertState as the status, so the server turns that notification on or off. The listener has
     * already stored the new preference, and nothing here reverts it when the request fails.
     */
    public void updateNotificationStatus() throws NoSuchPaddingException,UnsupportedEncodingException, InvalidAlgorithmParameterException,NoSuchAlgorithmException, IllegalBlockSizeException,BadPaddingException, InvalidKeyException {
        Utility.showProgress(this);
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(this)).create(APIService.class);
        MeterUpdateRequest updateRequest = new MeterUpdateRequest();
        updateRequest.setMeterId(session.getMeterId());
        updateRequest.setStatus(alertState);
        updateRequest.setParam(alertType);
        InputTypeRequest request = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(updateRequest)));
        apiService.SetNotificationOnOff(request, "Bearer "+session.getAccessToken()).enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call, Response<StatusMessageResponse> response) {
                StatusMessageResponse r = response.body();
                Utility.hideProgress();
                if (r != null) {
                    if (r.getStatus().equalsIgnoreCase("success")) {
                        Toast.makeText(SettingsActivity.this,"Notification Status Changed Successfully!",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SettingsActivity.this,"Can't connect to server! Try Again After Some Time!",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    try{
                        String err=  response.errorBody().string();
                        JSONObject jObjError = new JSONObject(err);
                        String err_message= jObjError.getString("Message");
                        Toast.makeText(SettingsActivity.this,""+err_message,Toast.LENGTH_LONG).show();
                    }catch (Exception e){
                        Toast.makeText(SettingsActivity.this,"UnAuthorized Access! Login Again!",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable t) {
                Utility.hideProgress();
                Toast.makeText(SettingsActivity.this,"Connection Error",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads a JSON array of objects with "name" and "symbol" from the app's asset and fills the
     * spinner with labels built from both, for example name "Euro" and symbol "€" give "Euro ( €
     * )". The lists are recreated on each call, so a second call replaces earlier entries. A
     * missing key in any entry throws JSONException and ends the loop before the adapter is set.
     */
    public void loadCurrencies(){
        currencyNames = new ArrayList<>();
        currencySymbols = new ArrayList<>();
        currencyLabels = new ArrayList<>();

        try{
            String json = Utility.loadJSONFromAsset(this);
            JSONArray jsonArr = new JSONArray(json);
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject obj = jsonArr.getJSONObject(i);
                String name = obj.getString("name");
                String symbol = obj.getString("symbol");

                currencySymbols.add(symbol);
                currencyNames.add(name);

                currencyLabels.add(name+" ( "+symbol+" )");
            }

            currencyAdapter = new ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line,currencyLabels);
            sp_currency.setAdapter(currencyAdapter);
            sp_currency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only the symbol is stored, and it is what the restore step below matches
                    // against.
                    session.setCurrencySymbol(currencySymbols.get(position));
                    Toast.makeText(SettingsActivity.this,"Currency Type : "+currencySymbols.get(position),Toast.LENGTH_LONG).show();
                }
                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });

            // An empty stored symbol means none has been chosen yet, so the spinner keeps its
            // first entry.
            if(!session.getCurrencySymbol().equalsIgnoreCase("")){
                // Matching is by symbol alone, so when two entries share a symbol indexOf picks
                // the first; with "$" at index 2 and again at index 5, a stored "$" selects index
                // 2.
                int spinnerPosition=currencySymbols.indexOf(session.getCurrencySymbol());
                sp_currency.setSelection(spinnerPosition);
            }

        }catch (JSONException | NullPointerException e){
            // A missing currency asset leaves no JSON (null), like a malformed one: no entries.
            e.printStackTrace();
        }
    }

    /**
     * Attaches one listener per switch; each stores the new state in AppPreferences, sets
     * alertType to "LowBalance", "Recharge" or "SourceChange" and alertState to "ON" or "OFF",
     * then sends them with updateNotificationStatus. An exception while the request is built is
     * only printed, and the switch keeps its new position.
     */
    public void setupAlertSwitches(){
        sw_lb_alert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both branches set the same type and differ only in state; turning this switch
                // off sends param "LowBalance" with status "OFF".
                if(b){
                    session.setLowBalanceAlert(true);
                    alertType="LowBalance";
                    alertState="ON";
                }else {
                    session.setLowBalanceAlert(false);
                    alertType="LowBalance";
                    alertState="OFF";
                }
                try{
                    updateNotificationStatus();
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        });

        sw_rch_alert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    session.setRechargeAlert(true);
                    alertType="Recharge";
                    alertState="ON";
                }else {
                    session.setRechargeAlert(false);
                    alertType="Recharge";
                    alertState="OFF";
                }
                try{
                    updateNotificationStatus();
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        });

        sw_sc_alert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    session.setSourceChangeAlert(true);
                    alertType="SourceChange";
                    alertState="ON";
                }else {
                    session.setSourceChangeAlert(false);
                    alertType="SourceChange";
                    alertState="OFF";
                }
                try{
                    updateNotificationStatus();
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // The session must exist before the switch restore, the listeners and both loaders, since
        // all of them read it.
        session = new AppPreferences(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("PPS Settings");

        // Stored states are applied before the listeners are attached, so no request is sent here
        if(!session.isLowBalanceAlertOn()){
            // Only the off state is applied, so a stored on state relies on the switch's initial
            // checked state from the layout.
            sw_lb_alert.setChecked(false);
        }

        if(!session.isSourceChangeAlertOn()){
            sw_sc_alert.setChecked(false);
        }

        if(!session.isRechargeAlertOn()){
            sw_rch_alert.setChecked(false);
        }

        setupAlertSwitches();
        loadCurrencies();

        try{
            // Encryption failures are only printed, and the threshold views then keep their layout
            // text.
            fetchLowBalanceAlert();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like Back, and the call still falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
