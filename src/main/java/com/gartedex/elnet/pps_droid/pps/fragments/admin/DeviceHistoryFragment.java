/*
 * Shows an admin list of device status rows fetched from the server, with a filter applied on the
 * device. onCreateView binds the layout, adds a scroll listener that hides the filter button and
 * info card, and calls loadDeviceHistory. The filter button opens showFilterDialog, whose proceed
 * card stores the chosen entry in selectedFilter and calls loadDeviceHistory again, so every
 * filter change fetches the whole list again. loadDeviceHistory sends an encrypted user-id request
 * and, on success, keeps only the rows whose status matches selectedFilter and installs a fresh
 * adapter.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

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
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.DeviceHistoryAdapter;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.flat.status.FlatListResponse;
import app.flat.status.FlatStatus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class DeviceHistoryFragment extends Fragment {

    /**
     * Current filter, shared by the dialog and the response handler; it only ever holds one of the
     * four dialog entries, so indexOf in showFilterDialog always finds it.
     */
    String selectedFilter = "All";
    @BindView(R.id.rcv_device_history)
    RecyclerView rcv_device_history;
    @BindView(R.id.fab_filter)
    FloatingActionButton fab_filter;
    @BindView(R.id.card_info)
    CardView card_info;
    AppPreferences session;
    APIService apiService;
    /**
     * Rows shown after filtering; each successful response replaces it with a new list rather than
     * clearing the old one.
     */
    List<FlatStatus> deviceHistory;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View v = layoutInflater.inflate(R.layout.fragment_devicehistory, null);
        ButterKnife.bind(this, v);
        // This is static state, so it holds whichever fragment last ran onCreateView.
        Utility.CURRENT_FRAGMENT = "DEVICEHISTORY";
        Utility.updateTitleBar(getActivity(), "PPS - Device History");
        session = new AppPreferences(getActivity());
        // Hide the filter button and info card while scrolling down, show them again when scrolling up
        rcv_device_history.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the vertical scroll delta: positive when the user scrolls down, negative
                // when scrolling up, and zero changes nothing. The isShown checks keep hide and
                // show from running again on every scroll event.
                if (dy > 0) {
                    if (fab_filter.isShown()) {
                        fab_filter.hide();
                        card_info.setVisibility(View.INVISIBLE);
                    }
                } else if (dy < 0) {
                    if (!fab_filter.isShown()) {
                        fab_filter.show();
                        card_info.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
        // A failure while building the request, for example in encryption, is only printed, and
        // the list stays unset.
        try {
            loadDeviceHistory();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Only the filter button is routed here, through the binding class's click listener.
     */
    @OnClick({R.id.fab_filter})
    public void setViewOnClicks(View view) {
        switch (view.getId()) {
            case R.id.fab_filter:
                showFilterDialog();
                break;
        }
    }

    public void showFilterDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_devicehistory_filter);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.setCancelable(true);
        final WheelView wv_device = dialog.findViewById(R.id.wv_device);
        final CardView card_proceed = dialog.findViewById(R.id.card_proceed);
        wv_device.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        wv_device.setSkin(WheelView.Skin.Holo);
        final ArrayList<String> filters = new ArrayList<>();
        filters.add("All");
        filters.add("EB");
        filters.add("DG");
        filters.add("Not Active");
        wv_device.setWheelData(filters);
        // Preselects the last applied filter; for example "DG" gives position 2.
        wv_device.setSelection(filters.indexOf(selectedFilter));
        card_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel position maps back into the same list, so selectedFilter stays one of
                // the four strings. Cancelling the dialog keeps the old filter and skips the
                // reload.
                selectedFilter = filters.get(wv_device.getCurrentPosition());
                dialog.dismiss();
                try {
                    loadDeviceHistory();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    public void loadDeviceHistory() throws  Exception {
        Utility.showProgress(getActivity());
        // The client is rebuilt on every call from the current connectivity address, so a changed
        // address takes effect on the next load.
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        MeterRequest meterRequest = new MeterRequest(session.getUserId());
        // The request body is the JSON of the user id, encrypted by AesEncryptor and wrapped in
        // InputTypeRequest; the access token is sent as a Bearer header.
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest)));
        apiService.GetDeviceHistoryDetails(inputTypeRequest, "Bearer " + session.getAccessToken()).enqueue(new Callback<FlatListResponse>() {
            @Override
            public void onResponse(Call<FlatListResponse> call, Response<FlatListResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;
                if (response.body() != null) {
                    // The status is compared ignoring case, so "Success" also counts.
                    boolean response_status = response.body().getStatus().equalsIgnoreCase("success");
                    Utility.hideProgress();
                    if (response_status) {
                        deviceHistory = new ArrayList<>();
                        // "All" keeps every row; any other filter keeps the rows with that status.
                        for (FlatStatus flat : response.body().getData())
                            if (selectedFilter.equals("All") || selectedFilter.equals(flat.getStatus()))
                                deviceHistory.add(flat);
                        // A new adapter and a new layout manager are set each time, so the list
                        // redraws from the top with the filtered rows.
                        DeviceHistoryAdapter deviceHistoryAdapter = new DeviceHistoryAdapter(getActivity(), deviceHistory);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        rcv_device_history.setLayoutManager(linearLayoutManager);
                        rcv_device_history.setAdapter(deviceHistoryAdapter);
                    } else {
                        Toast.makeText(getActivity(), "Device History not available!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Utility.hideProgress();
                    try {
                        // On this path the body is null, so the error body is parsed as JSON and
                        // the first of Message, message or Error that is present is shown. A
                        // missing or non-JSON error body falls into the catch and shows the login
                        // message.
                        String errorBody = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(errorBody);
                        if (jObjError.has("Message"))
                            Toast.makeText(getActivity(), jObjError.getString("Message"), Toast.LENGTH_SHORT).show();
                        else if (jObjError.has("message"))
                            Toast.makeText(getActivity(), jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                        else if (jObjError.has("Error"))
                            Toast.makeText(getActivity(), jObjError.getString("Error"), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<FlatListResponse> call, Throwable t) {
                // Uses the same guard against a detached screen as onResponse, then clears the
                // spinner and shows a generic network message.
                if (getActivity() == null) return;
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
