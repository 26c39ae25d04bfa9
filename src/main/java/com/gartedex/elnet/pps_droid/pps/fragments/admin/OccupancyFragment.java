/*
 * Fetches occupancy totals for the signed-in user and shows them as a two-slice pie chart of
 * owners against tenants, plus four counters that animate up from zero. onCreateView binds the
 * views, sets the title and the shared Utility.CURRENT_FRAGMENT marker, creates AppPreferences,
 * then calls loadOccupancyDetails. The asynchronous callback either draws the chart and runs the
 * counters or shows a toast. A floating button opens ReportsActivity for this report.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.pps.activities.ReportsActivity;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.github.mikephil.charting.charts.PieChart;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.model.occupancy.OccupancyResponse;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class OccupancyFragment extends Fragment {

    APIService apiService;
    AppPreferences userSession;

    @BindView(R.id.chart)
    PieChart pieChart;
    @BindView(R.id.tv_occupied)
    CountAnimationTextView tv_occupied;
    @BindView(R.id.tv_unoccupied)
    CountAnimationTextView tv_unoccupied;
    @BindView(R.id.tv_owners)
    CountAnimationTextView tv_owners;
    @BindView(R.id.tv_tenants)
    CountAnimationTextView tv_tenants;

    /**
     * Builds one data set whose colors apply by entry order: owners in green first, tenants in
     * blue second. For owners 30 and tenants 10, the owners slice covers three quarters of the
     * circle and the tenants slice one quarter.
     */
    private void drawOccupancyChart(int valOwner, int valTenant) {
        ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
        ArrayList<String> xVals = new ArrayList<String>();

        xVals.add("Owners");
        xVals.add("Tenants");

        // The second argument is attached as the entry's data object and does not set the slice's
        // order or color.
        yVals1.add(new PieEntry(valOwner, 0));
        yVals1.add(new PieEntry(valTenant, 1));

        PieDataSet dataSet = new PieDataSet(yVals1, "Total Owners, Total Tenants");
        dataSet.setSliceSpace(2f);
        dataSet.setValueTextSize(12f);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#8BC34A"));
        colors.add(Color.parseColor("#03A9F4"));

        dataSet.setColors(colors);

        Legend legend = pieChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);

        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        // Clearing the description removes the default label text from the chart corner.
        // invalidate then redraws it with the new data.
        pieChart.getDescription().setText("");
        pieChart.invalidate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_occupancy, null);

        // The binding must finish before loadOccupancyDetails, because its callback writes to
        // pieChart and the counters.
        ButterKnife.bind(this, v);
        Utility.updateTitleBar(getActivity(), "PPS - Occupancy");
        Utility.CURRENT_FRAGMENT="OCCUPANCY";
        userSession = new AppPreferences(getActivity());

        // Catches failures raised before the request is queued and closes the progress dialog that
        // was already opened.
        try {
            loadOccupancyDetails();
        } catch (Exception e) {
            e.printStackTrace();
            Utility.hideProgress();
        }

        return v;
    }


    /**
     * This fragment keeps no field for fab_reports; the button is bound only for clicks.
     */
    @OnClick({R.id.fab_reports})
    public void setViewOnClicks(View v) {
        switch (v.getId()) {
            case R.id.fab_reports:

                Intent i = new Intent(getActivity(), ReportsActivity.class);
                // Sends the key "for" with the value "Occupancy" to ReportsActivity.
                i.putExtra("for", "Occupancy");
                startActivity(i);

                break;

        }
    }

    /**
     * Follows the same steps as loadLowBalanceDetails: show progress, build the client, encrypt a
     * user-id request, then queue it with the stored token. An exception before enqueue propagates
     * to the caller.
     */
    public void loadOccupancyDetails() throws Exception {

        Utility.showProgress(getActivity());

        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);

        MeterRequest meterRequest = new MeterRequest(userSession.getUserId());

        // The request payload is sent encrypted
        String encryptedData = AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest));
        InputTypeRequest request = new InputTypeRequest(encryptedData);

        // The stored token is sent as "Bearer " followed by getAccessToken().
        apiService.GetOccupancyDetails(request, "Bearer "+userSession.getAccessToken()).enqueue(new Callback<OccupancyResponse>() {
            @Override
            public void onResponse(Call<OccupancyResponse> call, Response<OccupancyResponse> response) {

                if (response.body() != null) {

                    // The status check ignores case, and the progress dialog closes before either
                    // branch runs.
                    boolean status = response.body().getStatus().equalsIgnoreCase("success");
                    Utility.hideProgress();
                    if (status) {

                        // When both totals are zero there is nothing to divide into slices, so a
                        // toast replaces the chart. The counters below still run and stay at 0.
                        // Owners 0 with tenants 5 does draw the chart, with one visible slice.
                        if (response.body().getData().getTotalOwners() == 0 && response.body().getData().getTotalTenants() == 0)
                            Toast.makeText(getActivity(), "No Data available for PieChart!", Toast.LENGTH_SHORT).show();
                        else
                            drawOccupancyChart(response.body().getData().getTotalOwners(), response.body().getData().getTotalTenants());

                        // Each counter counts from 0 up to its value over 1000 ms and restarts
                        // from 0 on every successful load.
                        tv_owners.setAnimationDuration(1000);
                        tv_owners.countAnimation(0, response.body().getData().getTotalOwners());

                        tv_tenants.setAnimationDuration(1000);
                        tv_tenants.countAnimation(0, response.body().getData().getTotalTenants());

                        tv_occupied.setAnimationDuration(1000);
                        tv_occupied.countAnimation(0, response.body().getData().getOccupied());

                        tv_unoccupied.setAnimationDuration(1000);
                        tv_unoccupied.countAnimation(0, response.body().getData().getUnOccupied());

                    } else {
                        Toast.makeText(getActivity(), "Cannot able to fetch dashboard details", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    Utility.hideProgress();

                    try {

                        // Parses the JSON error body and shows the first of Message, message or
                        // Error that is present. Any parse failure, or a missing body, shows the
                        // generic text.
                        String jsonToString = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(jsonToString);

                        if (jObjError.has("Message"))
                            Toast.makeText(getActivity(), jObjError.getString("Message"), Toast.LENGTH_SHORT).show();
                        else if (jObjError.has("message"))
                            Toast.makeText(getActivity(), jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                        else if (jObjError.has("Error"))
                            Toast.makeText(getActivity(), jObjError.getString("Error"), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<OccupancyResponse> call, Throwable t) {
                // Called for network or conversion failures and closes the dialog opened before
                // the request.
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
