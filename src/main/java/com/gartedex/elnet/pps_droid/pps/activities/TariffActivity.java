/*
 * Fetches the tariff list for the signed-in user's meter and shows it in a vertical RecyclerView.
 * onCreate binds the view and calls loadTariffs, which encrypts a MeterRequest built from the
 * stored user and meter ids and posts it with the stored bearer token. On a successful reply the
 * callback copies the returned tariffs into the tariffs field and calls showTariffs to attach a
 * TariffAdapter. Every other outcome only shows a toast. The progress indicator shown before the
 * request is hidden on each callback path.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.pps.activities.adapters.TariffAdapter;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.tariff.TariffDetails;
import app.tariff.TariffResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class TariffActivity extends AppCompatActivity {

    APIService apiService;
    AppPreferences sessionManager;

    @BindView(R.id.rcv_tariff)
    RecyclerView rcv_tariff;

    /**
     * Rebuilt as a fresh list on each successful reply; showTariffs reads it, so it has to be
     * filled first.
     */
    List<TariffDetails> tariffs;

    /**
     * Replaced with a new adapter on each showTariffs call rather than updated.
     */
    TariffAdapter tariffAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tariffmaster);
        // bind runs after setContentView so that rcv_tariff is found in the inflated layout.
        ButterKnife.bind(this);
        sessionManager = new AppPreferences(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Tariff Master");
        // Exceptions from building, encrypting or sending the request are only printed, and the
        // list then stays empty.
        try {
            loadTariffs();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void loadTariffs() throws Exception {
        Utility.showProgress(this);
        // The client is created for each call from the connectivity address for this context; the
        // stored access token is sent below with a "Bearer " prefix.
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(this)).create(APIService.class);
        MeterRequest meterRequest = new MeterRequest(sessionManager.getUserId(), sessionManager.getMeterId());
        // The request body carries the encrypted JSON of the meter request.
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest)));
        apiService.GetTariff(inputTypeRequest, "Bearer " + sessionManager.getAccessToken()).enqueue(new Callback<TariffResponse>() {
            @Override
            public void onResponse(Call<TariffResponse> call, Response<TariffResponse> response) {
                // A null body means no TariffResponse was parsed, as on a non-2xx reply; the text
                // then comes from the JSON error body, trying "Message", "message" and "Error" in
                // that order before a fixed unauthorized message.
                if (response.body() == null) {
                    Utility.hideProgress();
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject responseObj = new JSONObject(errorBody);
                        if (responseObj.has("Message"))
                            Toast.makeText(TariffActivity.this, responseObj.getString("Message"), Toast.LENGTH_SHORT).show();
                        else if (responseObj.has("message"))
                            Toast.makeText(TariffActivity.this, responseObj.getString("message"), Toast.LENGTH_SHORT).show();
                        else if (responseObj.has("Error"))
                            Toast.makeText(TariffActivity.this, responseObj.getString("Error"), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(TariffActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // Also used when the error body cannot be read or is not JSON.
                        Toast.makeText(TariffActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.body().getStatus().equalsIgnoreCase("Success")) {
                    // Reached when the status is "Success" in any letter case.
                    Utility.hideProgress();
                    // A new ArrayList is filled, so the adapter holds this list rather than the
                    // one inside the reply.
                    tariffs = new ArrayList<>();
                    tariffs.addAll(response.body().getData());
                    showTariffs();
                } else {
                    Utility.hideProgress();
                    Toast.makeText(TariffActivity.this, "Tariff Master not available!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TariffResponse> call, Throwable t) {
                Utility.hideProgress();
                // Shown when no HTTP reply arrived at all; the list is left as it was.
                Toast.makeText(TariffActivity.this,"Connection Error",Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showTariffs(){
        tariffAdapter = new TariffAdapter(this,tariffs);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcv_tariff.setLayoutManager(linearLayoutManager);
        rcv_tariff.setAdapter(tariffAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is handled, and it acts as back; the superclass result is still
        // returned.
        switch (item.getItemId()){
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
