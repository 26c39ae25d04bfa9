/*
 * Loads the signed-in user's low-balance records from the server and shows them in a scrolling
 * list, with a floating button that opens the reports screen. onCreateView binds the views, sets
 * the title and the shared Utility.CURRENT_FRAGMENT marker, creates AppPreferences, starts
 * loadLowBalanceDetails and asks for the phone-call permission. The request is sent
 * asynchronously, and its callback fills the RecyclerView with a new LowBalanceAdapter or shows an
 * error toast. A scroll listener hides the button and info card while the list scrolls down and
 * shows them again when it scrolls up.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.pps.activities.ReportsActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.LowBalanceAdapter;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.model.lowbalance.LowBalanceItem;
import app.model.lowbalance.LowBalanceResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class LowBalanceFragment extends Fragment {

    APIService apiService;
    AppPreferences userSession;
    /**
     * Replaced with a new list on each successful response and handed to that response's adapter.
     * It stays null until the first success.
     */
    List<LowBalanceItem> lowBalanceList;

    @BindView(R.id.rcv_lowbalance)
    RecyclerView rcv_lowbalance;
    @BindView(R.id.fab_reports)
    FloatingActionButton fab_reports;
    @BindView(R.id.card_info)
    CardView card_info;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, layout params on the root of fragment_lowbalance are not applied
        // here. The returned view is attached by the fragment framework.
        View v = inflater.inflate(R.layout.fragment_lowbalance, null);

        // Must run before any use of rcv_lowbalance, fab_reports or card_info, because those
        // fields are null until the binding fills them.
        ButterKnife.bind(this, v);

        Utility.updateTitleBar(getActivity(), "PPS - LowBalance");
        Utility.CURRENT_FRAGMENT="LOWBALANCE";
        // Must be created before loadLowBalanceDetails, which reads the user id and access token
        // from it.
        userSession = new AppPreferences(getActivity());

        // Hide the reports button and info card while scrolling down, show them again when scrolling up
        rcv_lowbalance.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rcv, int dx, int dy) {
                super.onScrolled(rcv, dx, dy);
                // A positive dy means the list moved toward its end. The isShown checks stop hide
                // or show from being repeated on every scroll event in the same direction.
                if (dy > 0) {

                    if (!fab_reports.isShown())
                        return;

                    fab_reports.hide();
                    card_info.setVisibility(View.GONE);
                } else if (dy < 0) {
                    if (fab_reports.isShown())
                        return;
                    fab_reports.show();
                    card_info.setVisibility(View.VISIBLE);
                }
            }
        });

        // Catches failures while the request is being built, for example during encryption.
        // hideProgress closes the dialog that loadLowBalanceDetails opened before it threw.
        try {
            loadLowBalanceDetails();
        } catch (Exception e) {
            e.printStackTrace();
            Utility.hideProgress();
        }

        // Runs on every view creation. The permission is requested only while it is denied.
        checkCallPermission();

        return v;
    }


    /**
     * The binding class calls this through a debounced listener, and the switch selects on the
     * clicked view's id.
     */
    @OnClick({R.id.fab_reports})
    public void setViewOnClicks(View v) {
        switch (v.getId()) {
            case R.id.fab_reports:

                Intent i = new Intent(getActivity(), ReportsActivity.class);
                // Sends the key "for" with the value "LowBalance". OccupancyFragment sends
                // "Occupancy" under the same key.
                i.putExtra("for", "LowBalance");
                startActivity(i);

                break;

        }
    }

    public void checkCallPermission() {
        int checkPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        if (checkPermission == PackageManager.PERMISSION_DENIED) {
            // Because this is the fragment's requestPermissions, the result comes back to this
            // fragment with request code 111.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 111);
        }
    }


    /**
     * Opens the progress dialog, builds the client from the current connectivity address, encrypts
     * the user-id request and queues it. An exception before enqueue propagates to the caller.
     * Once the call is queued, results arrive only through the callbacks below, which hide the
     * progress dialog if the activity is still attached.
     */
    public void loadLowBalanceDetails() throws Exception {

        Utility.showProgress(getActivity());

        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);


        MeterRequest meterRequest = new MeterRequest(userSession.getUserId());

        // The request payload is sent encrypted
        String encryptedData = AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest));
        InputTypeRequest request = new InputTypeRequest(encryptedData);

        // The stored token is sent as "Bearer " followed by getAccessToken().
        apiService.GetLowBalanceDetails(request, "Bearer "+userSession.getAccessToken()).enqueue(new Callback<LowBalanceResponse>() {
            @Override
            public void onResponse(Call<LowBalanceResponse> call, Response<LowBalanceResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;

                if (response.body() != null) {

                    // The comparison ignores case, so "Success" and "SUCCESS" both count as
                    // success. The progress dialog is hidden before either branch runs.
                    boolean status = response.body().getStatus().equalsIgnoreCase("success");
                    Utility.hideProgress();
                    if (status) {

                        // Each success builds a fresh list, adapter and layout manager, so earlier
                        // results are not merged with new ones.
                        lowBalanceList = new ArrayList<>();
                        lowBalanceList.addAll(response.body().getData());

                        LowBalanceAdapter adapter = new LowBalanceAdapter(getActivity(), lowBalanceList);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        rcv_lowbalance.setLayoutManager(layoutManager);
                        rcv_lowbalance.setAdapter(adapter);

                    } else {
                        Toast.makeText(getActivity(), "Cannot able to fetch dashboard details", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    Utility.hideProgress();

                    try {

                        // A non-success HTTP reply has no body, so the error body is parsed as
                        // JSON instead. The keys are tried in the order Message, message, Error,
                        // and the first present one wins: {"message":"a","Error":"b"} shows "a".
                        // An unparseable body lands in the catch and shows the generic text.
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
            public void onFailure(Call<LowBalanceResponse> call, Throwable t) {
                // Called for network or conversion failures. The activity check guards against a
                // reply that arrives after the screen is gone.
                if (getActivity() == null) return;
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
