/*
 * Shows an administrator's recharge records for one month, starting with the current month and
 * year. onCreateView binds the views, creates the AppPreferences session and calls
 * loadInitialData, which sets the selected month and year and then calls fetchRechargeHistory.
 * That method sends an encrypted request and, on success, fills the RecyclerView with a new
 * adapter. The floating menu opens one of two screens: a month/year filter dialog, whose Proceed
 * card rewrites the selection and fetches again, or the reports screen. selectedMonth is a
 * zero-based index shared by monthNames, the dialog's month list and the request, which adds one
 * to it.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.RechargeStatusAdapter;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.github.clans.fab.FloatingActionMenu;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import app.model.InputTypeRequest;
import app.model.recharge.RechargeListResponse;
import app.model.recharge.RechargeRecord;
import app.model.recharge.RechargeRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class RCHistoryAdminFragment extends Fragment {

    /**
     * Created in onCreateView; fetchRechargeHistory reads the user id and access token from it.
     */
    AppPreferences session;
    @BindView(R.id.rv_rchistory_admin)
    RecyclerView rv_rchistory_admin;

    APIService apiService;

    @BindView(R.id.tv_result)
    TextView tv_result;

    /**
     * Indexed by selectedMonth (0 to 11) for the result caption. Its order and spelling match the
     * dialog's month list, so the index found with indexOf lines up.
     */
    String[] monthNames = {"Jan", "Feb", "March", "April", "May", "June", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};

    @BindView(R.id.fab_menu)
    FloatingActionMenu fab_menu;

    /**
     * Zero-based month as Calendar.MONTH gives it. For example, 2 is March: monthNames maps it to
     * "March" and the request sends it as 3.
     */
    int selectedMonth;
    int selectedYear;

    /**
     * Replaced by a new list on each successful fetch and handed to a new adapter.
     */
    List<RechargeRecord> rechargeList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root layout parameters are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_rchistory_admin, null);
        // Binding must come before loadInitialData, which writes to tv_result, and before the
        // scroll listener, which uses fab_menu.
        ButterKnife.bind(this, view);
        Utility.updateTitleBar(getActivity(), "PPS - Recharge History");

        // Records this screen in a shared static field of Utility.
        Utility.CURRENT_FRAGMENT = "RCHISTORY";

        session = new AppPreferences(getActivity());

        // Runs after session is set, because the fetch reads the user id and token from it.
        loadInitialData();

        rv_rchistory_admin.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (positive dy) hides the floating menu if it is showing, and
                // scrolling up shows it again if it is hidden. A dy of zero changes nothing.
                if (dy > 0) {
                    if (!fab_menu.isShown()) {return;}
                    fab_menu.setVisibility(View.GONE);
                } else if (dy < 0 && !fab_menu.isShown()) {
                    fab_menu.setVisibility(View.VISIBLE);
                }
            }
        });

        return view;
    }

    /**
     * Both menu items share this handler, and the menu closes with animation before either action.
     */
    @OnClick({R.id.menu_item_filter, R.id.menu_item_reports})
    public void setViewOnClicks(View view) {

        switch (view.getId()) {
            case R.id.menu_item_filter:
                fab_menu.close(true);
                showFilterDialog();
                break;
            case R.id.menu_item_reports:
                fab_menu.close(true);
                Intent intent = new Intent(getActivity(), ReportsActivity.class);
                // ReportsActivity receives the extra "for" with the value "RechargeHistory".
                intent.putExtra("for","RechargeHistory");
                startActivity(intent);
                break;
        }
    }

    public void showFilterDialog(){
        final Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
        // Window features must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rchistory_admin_filter);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.setCancelable(true);

        final WheelView monthWheel = dialog.findViewById(R.id.wv_month);
        final WheelView yearWheel= dialog.findViewById(R.id.wv_year);

        CardView proceedCard=dialog.findViewById(R.id.card_proceed);

        monthWheel.setWheelAdapter(new ArrayWheelAdapter(getActivity())); // 文本数据源
        monthWheel.setSkin(WheelView.Skin.Holo);
        final ArrayList<String> months = new ArrayList<>();
        months.add("Jan");
        months.add("Feb");
        months.add("March");
        months.add("April");
        months.add("May");
        months.add("June");
        months.add("July");
        months.add("Aug");
        months.add("Sep");
        months.add("Oct");
        months.add("Nov");
        months.add("Dec");


        monthWheel.setWheelData(months);

        yearWheel.setWheelAdapter(new ArrayWheelAdapter(getActivity())); // 文本数据源
        yearWheel.setSkin(WheelView.Skin.Holo);
        // Holds the current year followed by the ten years before it, eleven entries with the
        // newest first. They are strings so that indexOf can match selectedYear + "".
        final ArrayList<String> years = new ArrayList<>();
        Calendar calendar=Calendar.getInstance();
        int currYear=calendar.get(Calendar.YEAR);
        int prevYear=currYear;

        years.add(prevYear+"");
        for(int i=0;i<10;i++){
            prevYear--;
            years.add(prevYear+"");
        }

        yearWheel.setWheelData(years);

        // Preselects both wheels at the month and year in force, so the dialog opens on the
        // current filter.
        monthWheel.setSelection(months.indexOf(monthNames[selectedMonth]));
        yearWheel.setSelection(years.indexOf(selectedYear + ""));

        proceedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the wheel position directly as the zero-based month. This works because
                // the wheel lists months in the same order as monthNames.
                selectedMonth = monthWheel.getCurrentPosition();
                // Parses the year back from the selected string; position 0 gives the current
                // year, position 10 the year ten back.
                selectedYear= Integer.parseInt(String.valueOf(years.get(yearWheel.getCurrentPosition())));
                // The dialog closes before the fetch starts. An exception while building or
                // encrypting the request is only printed.
                dialog.dismiss();
                try {
                    fetchRechargeHistory();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();

    }

    public void fetchRechargeHistory() throws Exception {

        // Each callback path below hides this progress indicator again.
        Utility.showProgress(getActivity());

        // Builds a new APIService on every fetch, from the address Utility returns for this
        // activity.
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);

        RechargeRequest rechargeRequest = new RechargeRequest();
        rechargeRequest.setYear(selectedYear);
        // Turns the zero-based month into 1 to 12 for the request; for example, December is 11 and
        // is sent as 12.
        rechargeRequest.setMonth(selectedMonth + 1);
        rechargeRequest.setUserId(session.getUserId());

        // Turns the request object into JSON, encrypts it with AesEncryptor and wraps it in
        // InputTypeRequest. This chain is why the method declares throws Exception.
        InputTypeRequest request = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(rechargeRequest)));
        // The call runs asynchronously and is given the session token prefixed with "Bearer ".
        // Retrofit on Android delivers the callbacks on the main thread.
        apiService.GetRCHistoryAdmin(request, "Bearer " + session.getAccessToken()).enqueue(new Callback<RechargeListResponse>() {
            @Override
            public void onResponse(Call<RechargeListResponse> call, Response<RechargeListResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;

                if (response.body() != null) {

                    // Compares the status ignoring case, so "Success" or "SUCCESS" also count.
                    boolean isSuccess = response.body().getStatus().equalsIgnoreCase("success");

                    Utility.hideProgress();
                    if (isSuccess) {
                        // The caption is rewritten only on success, so after a failure it still
                        // shows the earlier text.
                        tv_result.setText("Results for : " + monthNames[selectedMonth] + ", " + selectedYear);
                        rechargeList = new ArrayList<>();
                        rechargeList.addAll(response.body().getData());

                        RechargeStatusAdapter rechargeStatusAdapter = new RechargeStatusAdapter(getActivity(), rechargeList);
                        // Recreates the layout manager and adapter on each successful reply,
                        // replacing whatever list was shown.
                        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        rv_rchistory_admin.setLayoutManager(recyclerLayoutManager);
                        rv_rchistory_admin.setAdapter(rechargeStatusAdapter);
                    } else {
                        Toast.makeText(getActivity(), "Recharge History not available1", Toast.LENGTH_SHORT).show();
                    }
                    // Shows the floating menu button again after any parsed reply, since scrolling
                    // may have hidden it.
                    fab_menu.showMenuButton(true);
                }else{
                    Utility.hideProgress();
                    try {
                        // When there is no parsed body, reads the error body as JSON, and the
                        // first key found of Message, message or Error supplies the toast text. If
                        // none is present, or reading or parsing fails, the generic login message
                        // is shown.
                        String responseString = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(responseString);

                        if (jObjError.has("Message")) {
                            Toast.makeText(getActivity(), jObjError.getString("Message"), Toast.LENGTH_SHORT).show();
                        }else if(jObjError.has("message")){
                            Toast.makeText(getActivity(), jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                        }else if(jObjError.has("Error")){
                            Toast.makeText(getActivity(), jObjError.getString("Error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                        }
                        fab_menu.showMenuButton(true);
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RechargeListResponse> call, Throwable e) {
                // Like onResponse, this stops if the fragment is no longer attached.
                if (getActivity() == null) return;
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error", Toast.LENGTH_SHORT).show();
            }
        });


    }

    public void loadInitialData(){
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
        selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        tv_result.setText("Results for : " + monthNames[selectedMonth] + ", " + selectedYear);

        try {
            fetchRechargeHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
