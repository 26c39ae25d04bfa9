/*
 * Fetches the slab details for the signed-in user's meter and shows them on screen. onCreate puts
 * the stored energy unit and currency symbol into the column titles, then calls loadSlabDetails,
 * which encrypts a MeterRequest built from the stored user and meter ids and sends it with the
 * stored access token. The callback turns the reply into a status label. On a successful reply
 * with slabs available it also fills the count and billing date, then hands the slab list to
 * showSlabs, which binds it to the RecyclerView through a SlabAdapter. The progress indicator
 * shown before the call is hidden on every callback path.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.pps.activities.adapters.SlabAdapter;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.model.tariff.SlabRange;
import app.model.tariff.TariffResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class SlabActivity extends AppCompatActivity {

    /**
     * Rebuilt on each loadSlabDetails call from the address that Utility.getConnectivityAddress
     * returns for this context.
     */
    APIService apiService;
    AppPreferences sessionManager;
    /**
     * Holds the slab ranges from the last successful reply; showSlabs reads this field, so it has
     * to be set before that call.
     */
    List<SlabRange> slabs;

    @BindView(R.id.tv_slabinfo)
    TextView tv_slabinfo;

    @BindView(R.id.linear_slab_details)
    LinearLayout linear_slab_details;

    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;

    @BindView(R.id.tv_slab_count)
    TextView tv_slab_count;

    @BindView(R.id.tv_slab_title)
    TextView tv_slab_title;

    @BindView(R.id.tv_amount_title)
    TextView tv_amount_title;

    @BindView(R.id.rcv_slabs)
    RecyclerView rcv_slabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slab);
        // bind has to follow setContentView because it looks up the annotated views in the
        // inflated layout; the title texts set just below depend on those fields.
        ButterKnife.bind(this);
        // getSupportActionBar is used without a null check, so the activity's theme has to supply
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Slab Details");
        sessionManager = new AppPreferences(this);
        tv_slab_title.setText(
                "Slab Range (" + sessionManager.getEnergyUnit() + ")");
        tv_amount_title.setText(
                "Amount (" + sessionManager.getCurrencySymbol() + ")");
        // Only exceptions thrown while building, encrypting or sending the request are caught
        // here; they are printed and the screen keeps its layout defaults.
        try {
            loadSlabDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after sessionManager is set in onCreate, since the request body and the
     * authorization header both read from it.
     */
    public void loadSlabDetails() throws Exception {
        Utility.showProgress(this);
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(this)).create(APIService.class);
        // The argument order follows MeterRequest's constructor: getUserId first, then getMeterId.
        MeterRequest meterRequest = new MeterRequest(sessionManager.getUserId(), sessionManager.getMeterId());
        // The request body carries the encrypted JSON of the meter request.
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest)));
        // The header value is "Bearer " followed by the token stored under getAccessToken.
        apiService.SlabDetails(inputTypeRequest, "Bearer " + sessionManager.getAccessToken()).enqueue(new Callback<TariffResponse>() {
            @Override
            public void onResponse(Call<TariffResponse> call, Response<TariffResponse> response) {
                // A null body means no TariffResponse was parsed, as on a non-2xx reply; the
                // message then comes from the JSON error body.
                if (response.body() == null) {
                    Utility.hideProgress();
                    try {
                        String errorBody = response.errorBody().string();
                        JSONObject responseObj = new JSONObject(errorBody);
                        // The keys are tried in a fixed order, "Message" before "message" before
                        // "Error", so a body holding several of them shows only the first match; a
                        // body with none of them falls back to the unauthorized text.
                        if (responseObj.has("Message")) {
                            Toast.makeText(SlabActivity.this, responseObj.getString("Message"), Toast.LENGTH_SHORT).show();
                            tv_slabinfo.setText(responseObj.getString("Message"));
                        } else if (responseObj.has("message")) {
                            Toast.makeText(SlabActivity.this, responseObj.getString("message"), Toast.LENGTH_SHORT).show();
                            tv_slabinfo.setText(responseObj.getString("message"));
                        } else if (responseObj.has("Error")) {
                            Toast.makeText(SlabActivity.this, responseObj.getString("Error"), Toast.LENGTH_SHORT).show();
                            tv_slabinfo.setText(responseObj.getString("Error"));
                        } else {
                            Toast.makeText(SlabActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                            tv_slabinfo.setText("UnAuthorized Access! Login Again!");
                        }
                    } catch (Exception e) {
                        // Reached when the error body is missing, unreadable or not JSON; here the
                        // toast and the label show different texts.
                        Toast.makeText(SlabActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                        tv_slabinfo.setText("Connection Error");
                    }
                } else if (response.body().getStatus().equalsIgnoreCase("Success")) {
                    // Reached when the status equals "Success" ignoring case, so "SUCCESS" also
                    // counts; any other status goes to the last branch.
                    Utility.hideProgress();
                    // When slabs are available the details panel is made visible and filled;
                    // otherwise only the label changes to "Disabled" and the panel keeps the
                    // visibility set in the layout.
                    if (response.body().getData().getSlabAvailable()) {
                        tv_slabinfo.setText("Enabled");
                        tv_slabinfo.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        linear_slab_details.setVisibility(View.VISIBLE);
                        // The ": " prefix makes the value read after a caption, e.g. a slab count
                        // of 3 shows ": 3".
                        tv_slab_count.setText(": " + response.body().getData().getSlabCount());
                        tv_billing_date.setText(": " + response.body().getData().getBillCycleDate());
                        // Stored before showSlabs because that method builds its adapter from this
                        // field.
                        slabs = response.body().getData().getSlabRanges();
                        showSlabs();
                    } else
                        tv_slabinfo.setText("Disabled");
                } else {
                    Utility.hideProgress();
                    Toast.makeText(SlabActivity.this, "Slabs Not Available", Toast.LENGTH_SHORT).show();
                    tv_slabinfo.setText("Can't able fetch data! Try again after some time.");
                }
            }

            @Override
            public void onFailure(Call<TariffResponse> call, Throwable t) {
                // Called when no HTTP reply arrived at all; the same "Connection Error" text goes
                // to both the toast and the label.
                Utility.hideProgress();
                Toast.makeText(SlabActivity.this,"Connection Error",Toast.LENGTH_SHORT).show();
                tv_slabinfo.setText("Connection Error");
            }
        });
    }

    public void showSlabs() {
        // Each call makes a new adapter and layout manager, replacing whatever the list showed
        // before.
        SlabAdapter adapter = new SlabAdapter(this, slabs);
        // Vertical and not reversed, so the ranges appear top to bottom in the order the reply
        // lists them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcv_slabs.setLayoutManager(linearLayoutManager);
        rcv_slabs.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's Up button is handled, and it goes back like the system back key;
        // the superclass result is still returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
