/*
 * Shows the meter's recharge history in a list, either the recent entries or those of a month and
 * year picked in a wheel dialog. onCreateView binds the views, sets up scroll-driven hiding of the
 * menu and makes a first unfiltered request. The filter menu item opens showFilterDialog, whose
 * proceed button stores the chosen month and year and calls loadRechargeHistory again.
 * selectedMonth and selectedYear are shared by the dialog, the request and the result captions,
 * with -1 and 0 meaning no filter. Each answered request installs a new list and adapter rather
 * than adding to the old one.
 */
package com.gartedex.elnet.pps_droid.pps.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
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
import com.gartedex.elnet.pps_droid.pps.activities.ReportsActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.RechargeHistoryAdapter;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.github.clans.fab.FloatingActionMenu;
import com.wx.wheelview.widget.WheelView;

import app.model.InputTypeRequest;
import app.model.recharge2.MeterPeriodRequest;
import app.model.recharge2.RechargeEntry;
import app.model.recharge2.RechargeResponse;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class RechargeHistoryFragment extends Fragment {

    /**
     * Recreated on every load from the current connectivity address, so a changed address takes
     * effect on the next request.
     */
    APIService apiService;

    /**
     * These four fields are filled by RechargeHistoryFragment_ViewBinding when ButterKnife.bind
     * runs in onCreateView, and are null before that.
     */
    @BindView(R.id.fab_menu)
    FloatingActionMenu fab_menu;
    @BindView(R.id.rcv_recharge_history)
    RecyclerView rcv_recharge_history;
    @BindView(R.id.tv_total_recharge)
    TextView tv_total_recharge;
    @BindView(R.id.tv_result)
    TextView tv_result;

    /**
     * Indexed by a zero-based month. The spellings must match the dialog's monthList, because
     * showFilterDialog finds the wheel position by matching these strings.
     */
    String[] monthNames = new String[]{"Jan", "Feb", "March", "April", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};
    List<RechargeEntry> rechargeItems;
    AppPreferences sessionManager;

    /**
     * Month is zero-based as in Calendar (0 = Jan), and year is the full year number. The pair -1
     * and 0 means no filter, which gives the recent list.
     */
    int selectedMonth, selectedYear;

    public RechargeHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView = inflater.inflate(R.layout.fragment_recharge_history, null);
        // Must run before any bound field is used, including fab_menu inside the scroll listener
        // below.
        ButterKnife.bind(this, fragmentView);

        Utility.updateTitleBar(getActivity(), "PPS - Recharge History");

        Utility.CURRENT_FRAGMENT = "RECHARGE HISTORY";
        sessionManager = new AppPreferences(getActivity());

        // Hide the menu while scrolling down, show it again when scrolling up
        rcv_recharge_history.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list is scrolling down, which hides the menu only if it
                // is currently shown.
                if (dy > 0) {
                    if (!fab_menu.isShown()) {
                        return;
                    }
                    fab_menu.setVisibility(View.GONE);
                } else {
                    // With dy == 0 the menu is left as it is; a negative dy brings back a hidden
                    // menu.
                    if (dy >= 0) {
                        return;
                    }
                    if (fab_menu.isShown()) {
                        return;
                    }
                    fab_menu.setVisibility(View.VISIBLE);
                }
            }

        });

        selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
        selectedYear = Calendar.getInstance().get(Calendar.YEAR);

        // Starts in the no-filter state, so the first load asks for recent entries and the caption
        // reads "Recent Recharge List".
        selectedMonth = -1;
        selectedYear = 0;
        // loadRechargeHistory declares Exception, for example from encryption. It is only printed
        // here, so the view is still returned.
        try {
            loadRechargeHistory();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return fragmentView;
    }

    @OnClick({R.id.menu_item_filter, R.id.menu_item_reports})
    public void setViewOnClicks(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.menu_item_filter:
                fab_menu.close(true);

                // On the first filter use there is no selection, so the wheels open on the current
                // month and year. Later openings keep the last chosen pair.
                if (selectedMonth == -1) {
                    selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
                    selectedYear = Calendar.getInstance().get(Calendar.YEAR);
                }

                showFilterDialog();
                break;
            case R.id.menu_item_reports:
                fab_menu.close(true);
                i = new Intent(getActivity(), ReportsActivity.class);
                // The "for" extra tells ReportsActivity which report this screen asked for.
                i.putExtra("for", "RechargeHistory");
                startActivity(i);
                break;
        }
    }

    public void showFilterDialog() {

        // The transparent window background lets the layout's own card shape show instead of the
        // default dialog frame.
        final Dialog dialog = new Dialog(getActivity(),
                R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rchistory_admin_filter);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        dialog.setCancelable(true);
        final WheelView monthWheel = (WheelView) dialog.findViewById(R.id.wv_month);
        final WheelView yearWheel = (WheelView) dialog.findViewById(R.id.wv_year);
        CardView card_proceed = dialog.findViewById(R.id.card_proceed);

        final List<String> monthList = new ArrayList<String>();
        monthWheel.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        monthWheel.setSkin(WheelView.Skin.Holo);
        monthList.add("Jan");
        monthList.add("Feb");
        monthList.add("March");
        monthList.add("April");
        monthList.add("May");
        monthList.add("June");
        monthList.add("July");
        monthList.add("Aug");
        monthList.add("Sep");
        monthList.add("Oct");
        monthList.add("Nov");
        monthList.add("Dec");
        monthWheel.setWheelData(monthList);

        final List<String> years = new ArrayList<String>();
        yearWheel.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        yearWheel.setSkin(WheelView.Skin.Holo);
        // The year list is the current year followed by the ten before it, newest first: with
        // current year Y, positions 0 to 10 hold Y down to Y-10.
        int curr_year = Calendar.getInstance().get(Calendar.YEAR);
        years.add(curr_year + "");
        for (int i = 0; i < 10; i++) {
            curr_year -= 1;
            years.add(curr_year + "");
        }
        yearWheel.setWheelData(years);

        // The month name is looked up in monthList, which lists the months in the same order as
        // monthNames, so the index found equals selectedMonth. A selectedYear not in the list
        // gives indexOf -1.
        monthWheel.setSelection(monthList.indexOf(monthNames[selectedMonth]));
        yearWheel.setSelection(years.indexOf(selectedYear + ""));

        card_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel position is the zero-based month. For example, "March" at position 2
                // is stored as 2 and sent as month 3.
                selectedMonth = monthWheel.getCurrentPosition();
                selectedYear = Integer.parseInt(years.get(yearWheel.getCurrentPosition()));
                dialog.dismiss();

                try {
                    loadRechargeHistory();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends the current month/year filter for the session's meter and fills the list, total and
     * caption from the asynchronous reply.
     */
    public void loadRechargeHistory() throws Exception {

        // The progress indicator shown here is hidden in every callback branch.
        Utility.showProgress(getActivity());

        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);

        MeterPeriodRequest periodRequest = new MeterPeriodRequest();
        periodRequest.setMeterId(sessionManager.getMeterId());
        // The server month is 1 to 12, hence the +1. With no filter, -1 + 1 = 0 and year 0 are
        // sent.
        periodRequest.setMonth(selectedMonth + 1);
        periodRequest.setYear(selectedYear);

        // The period request is turned into JSON and encrypted with AesEncryptor, and the cipher
        // text becomes the single value of InputTypeRequest.
        InputTypeRequest request = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(periodRequest)));


        // enqueue returns at once; Retrofit on Android delivers onResponse or onFailure later on
        // the main thread, where the views are touched.
        apiService.GetRCHistory(request, "Bearer " + sessionManager.getAccessToken()).enqueue(new Callback<RechargeResponse>() {
            @Override
            public void onResponse(Call<RechargeResponse> call, Response<RechargeResponse> responseData) {
                // Retrofit gives a null body for non-2xx replies, and the else branch reads
                // errorBody instead.
                if (responseData.body() != null) {

                    // The status is compared case-insensitively; any other status is treated as no
                    // data and clears the list.
                    if (responseData.body().getStatus().equalsIgnoreCase("success")) {

                        Utility.hideProgress();
                        tv_total_recharge.setText("Total Recharge : " + responseData.body().getData().getTotalRecharge());
                        tv_result.setText(selectedMonth == -1 ? "Recent Recharge List" : "Results for : " + monthNames[selectedMonth] + ", " + selectedYear);
                        rechargeItems = new ArrayList<>();
                        rechargeItems.addAll(responseData.body().getData().getRechargeHistory());
                        RechargeHistoryAdapter rechargeAdapter = new RechargeHistoryAdapter(getActivity(), rechargeItems);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        rcv_recharge_history.setLayoutManager(linearLayoutManager);
                        rcv_recharge_history.setAdapter(rechargeAdapter);
                    } else {

                        tv_result.setText(selectedMonth == -1 ? "No Results" : "No Results for : " + monthNames[selectedMonth] + ", " + selectedYear);
                        Utility.hideProgress();
                        Toast.makeText(getActivity(), "Recharge History not available!", Toast.LENGTH_SHORT).show();
                        rechargeItems = new ArrayList<>();
                        RechargeHistoryAdapter rechargeAdapter = new RechargeHistoryAdapter(getActivity(), rechargeItems);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        rcv_recharge_history.setLayoutManager(linearLayoutManager);
                        rcv_recharge_history.setAdapter(rechargeAdapter);
                    }

                    // Brings the menu button back in case scrolling had hidden it.
                    fab_menu.showMenuButton(true);
                } else {
                    Utility.hideProgress();
                    try {
                        // The error message is looked for under "Message", "message" and "Error"
                        // in that order, and the first key present is shown.
                        String errorBody = responseData.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorBody);
                        if (errorObject.has("Message")) {
                            Toast.makeText(getActivity(), errorObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        } else if (errorObject.has("message")) {
                            Toast.makeText(getActivity(), errorObject.getString("message"), Toast.LENGTH_SHORT).show();
                        } else if (errorObject.has("Error")) {
                            Toast.makeText(getActivity(), errorObject.getString("Error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                        }

                        tv_result.setText(selectedMonth == -1 ? "No Results" : "No Results for : " + monthNames[selectedMonth] + ", " + selectedYear);
                        rechargeItems = new ArrayList<>();
                        RechargeHistoryAdapter rechargeAdapter = new RechargeHistoryAdapter(getActivity(), rechargeItems);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        rcv_recharge_history.setLayoutManager(linearLayoutManager);
                        rcv_recharge_history.setAdapter(rechargeAdapter);
                        fab_menu.showMenuButton(true);
                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RechargeResponse> call, Throwable throwable) {
                // On a network failure the list, total and caption are left as the previous load
                // set them.
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
