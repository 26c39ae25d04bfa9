/*
 * Shows an admin list of customer complaints filtered by month, year, category and status, and
 * lets the list be refiltered or a complaint's status be changed. onCreateView seeds the filter
 * with the current month and year and the first category and status. loadComplaints then sends
 * that filter, AES-encrypted as JSON, with the stored bearer token, and rebuilds the RecyclerView
 * adapter from the reply. showFilterDialog shows the same filter fields on four wheels and writes
 * the picks back before reloading, and updateComplaintStatus posts a status change and, on
 * success, reloads with the current filter, so these fields are the state all paths share.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import androidx.core.content.ContextCompat;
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
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.ComplaintsAdminAdapter;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import app.model.InputTypeRequest;
import app.model.complaint.ComplaintDetailRequest;
import app.model.complaint.ComplaintDetailResponse;
import app.model.complaint.CustomerComplaint;
import app.complaint.ComplaintStatusUpdate;
import app.model.dashboard2.StatusMessageResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class ComplaintsAdminFragment extends Fragment {

    @BindView(R.id.fab_menu)
    FloatingActionMenu fab_menu;

    @BindView(R.id.rcv_complaints_admin)
    RecyclerView rcv_complaints_admin;

    @BindView(R.id.tv_result)
    TextView tv_result;

    @BindView(R.id.fab_filter)
    FloatingActionButton fab_filter;

    /**
     * Replaced with a fresh list on every successful load or error reply, never appended to.
     */
    List<CustomerComplaint> complaints;
    ComplaintsAdminAdapter complaintsAdapter;
    AppPreferences sessionManager;
    APIService apiService;
    /**
     * selectedMonth is zero-based, as from Calendar.MONTH (0 for Jan to 11 for Dec). The two index
     * fields hold positions in getCategories and getStatuses and are what the server receives.
     */
    int selectedYear, selectedMonth,selectedCategoryIndex=0, selectedStatusIndex=0;


    /**
     * Indexed by selectedMonth. Its entries must match the wheel's month strings exactly, because
     * the dialog finds the current month with indexOf on that text.
     */
    String[] monthNames = {"Jan", "Feb", "March", "April", "May", "June", "July", "Aug", "Sep", "Oct", "Nov",
            "Dec"};

    /**
     * The default texts are the first entries of the two lists, which keeps them consistent with
     * the default indexes of 0.
     */
    String selectedStatus = "Open", selectedCategory = "Energy (EB)";

    /**
     * Builds a new list on each call. A category's position is the code sent to the server, so
     * reordering or inserting entries changes what every index means.
     */
    public ArrayList<String> getCategories()
    {
        ArrayList<String> categories = new ArrayList<>();

        categories.add("Energy (EB)");
        categories.add("Energy (DG)");
        categories.add("DI 1");
        categories.add("DI 2");
        categories.add("DI 3");
        categories.add("DI 4");

        return categories;
    }

    /**
     * As with categories, a status's position is the value sent as the filter. The fragment also
     * passes this list to each ComplaintsAdminAdapter it builds.
     */
    public ArrayList<String> getStatuses()
    {
        ArrayList<String> statuses = new ArrayList<>();

        statuses.add("Open");
        statuses.add("In-Progress");
        statuses.add("On-Hold");
        statuses.add("Closed");
        statuses.add("Re-Open");
        statuses.add("Cancel");

        return statuses;
    }


    public ComplaintsAdminFragment() {
    }

    /**
     * The filter must be set before loadComplaints runs, because the request is built from the
     * selected fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with a null parent, so layout params from the fragment's container
        // are not applied to the root.
        View view = inflater.inflate(R.layout.fragment_complaints_admin, null);
        ButterKnife.bind(this, view);
        Utility.updateTitleBar(getActivity(), "PPS - Complaints");
        Utility.CURRENT_FRAGMENT = "COMPLAINTS";

        sessionManager = new AppPreferences(getActivity());

        // For example, in March this sets selectedMonth to 2, which loadComplaints sends as 3.
        selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        selectedMonth = Calendar.getInstance().get(Calendar.MONTH);

        // hide the filter button while scrolling down, show it again when scrolling up
        rcv_complaints_admin.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {
                    if (fab_filter.isShown())
                        fab_filter.setVisibility(View.GONE);
                } else if (dy < 0) {
                    if (!fab_filter.isShown())
                        fab_filter.setVisibility(View.VISIBLE);
                }
            }
        });

        // An exception thrown while building the request is printed, and the list stays as it was.
        try {
            loadComplaints();
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestCallPermission();
        return view;
    }

    /**
     * The filter menu item and the floating filter button open the same dialog. Reports opens
     * ReportsActivity with "for" set to "ComplaintHistory".
     */
    @OnClick({R.id.menu_item_reports, R.id.fab_filter, R.id.menu_item_filter })
    public void setViewOnClicks(View view) {
        switch (view.getId()) {

            case R.id.menu_item_reports:
                Intent i = new Intent(getActivity(), ReportsActivity.class);
                i.putExtra("for", "ComplaintHistory");
                startActivity(i);
                break;

            case R.id.menu_item_filter:
            case R.id.fab_filter:
                showFilterDialog();
                break;
        }
    }



    /**
     * Nothing changes until Proceed is tapped, so cancelling the dialog keeps the previous filter
     * and list.
     */
    public void showFilterDialog() {

        final Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_complaints_admin_filter);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.setCancelable(true);


        WheelView wv_month = dialog.findViewById(R.id.wv_month);
        WheelView wv_year = dialog.findViewById(R.id.wv_year);

        WheelView wv_category = dialog.findViewById(R.id.wv_category);
        WheelView wv_status = dialog.findViewById(R.id.wv_status);

        CardView card_proceed = dialog.findViewById(R.id.card_proceed);

        wv_month.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        wv_month.setSkin(WheelView.Skin.Holo);

        // Same order and text as monthNames, so a wheel position equals the zero-based month
        // number.
        List<String> months = new ArrayList<>();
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
        wv_month.setWheelData(months);


        wv_year.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        wv_year.setSkin(WheelView.Skin.Holo);

        // current year followed by the ten previous years
        final List<String> years = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        years.add(year + "");
        for (int i = 0; i < 10; i++) {
            years.add((year - (i + 1)) + "");
        }
        wv_year.setWheelData(years);

        wv_category.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        wv_category.setSkin(WheelView.Skin.Holo);

        final List<String> categories = getCategories();

        wv_category.setWheelData(categories);

        wv_status.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        wv_status.setSkin(WheelView.Skin.Holo);

        final List<String> statuses = getStatuses();

        wv_status.setWheelData(statuses);


        // Each wheel opens on the current filter. For example, selectedMonth 2 gives monthNames[2]
        // "March", which is at position 2 in months.
        wv_month.setSelection(months.indexOf(monthNames[selectedMonth]));
        // The year is matched as text, because the wheel list holds strings.
        wv_year.setSelection(years.indexOf(selectedYear + ""));
        wv_category.setSelection(categories.indexOf(selectedCategory));
        wv_status.setSelection(statuses.indexOf(selectedStatus));


        card_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The month position is stored directly as the zero-based month. For category and
                // status, both the text (for display) and the position (for the request) are kept.
                selectedMonth = wv_month.getCurrentPosition();
                selectedYear = Integer.parseInt(years.get(wv_year.getCurrentPosition()));
                selectedCategory = categories.get(wv_category.getCurrentPosition());
                selectedCategoryIndex = wv_category.getCurrentPosition();
                selectedStatus = statuses.get(wv_status.getCurrentPosition());
                selectedStatusIndex = wv_status.getCurrentPosition();

                dialog.dismiss();
                // The summary is set before the reload; an error reply later replaces it with one
                // ending in "Data Not Available".
                tv_result.setText("Results for " + monthNames[selectedMonth] + ", " + selectedYear + " - Category : " +
                        selectedCategory + ", Status : " + selectedStatus);

                try {
                    loadComplaints();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        dialog.show();

    }

    /**
     * The request is made only when the permission is currently denied. The result comes back
     * through the fragment's permission callback with request code 111.
     */
    public void requestCallPermission()
    {
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_DENIED){
            requestPermissions(
                    new String[]{Manifest.permission.CALL_PHONE},
                    111);
        }
    }

    /**
     * Sends one complaint's new status as an encrypted ComplaintStatusUpdate. The fragment passes
     * itself to each ComplaintsAdminAdapter it creates.
     */
    public void updateComplaintStatus(int statusId,int complaintId) throws Exception
    {

        Utility.showProgress(getActivity());
        Utility.getConnectivityAddress(getActivity());
        // The client here is built on Utility.TEMP_URL, whereas loadComplaints uses the address
        // returned by getConnectivityAddress.
        apiService = RetrofitClient.getBaseClient(Utility.TEMP_URL).create(APIService.class);

        ComplaintStatusUpdate complaintStatusUpdate = new ComplaintStatusUpdate();
        complaintStatusUpdate.setStatusId(statusId);
        complaintStatusUpdate.setComplaintId(complaintId);
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().
                encrypt(Utility.convertToJSON(complaintStatusUpdate)));

        apiService.UpdateComplaint(inputTypeRequest, "Bearer "+sessionManager.getAccessToken()).enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call, Response<StatusMessageResponse> response) {
                // When response.body() is null, the error text is parsed as JSON and the first key
                // found among Message, message and Error is shown, in that order.
                if(response.body()!=null)
                {
                    // The status is compared case-insensitively, so "Success" and "SUCCESS" both
                    // count.
                    boolean isSuccessful = response.body().getStatus().equalsIgnoreCase("success");

                    Utility.hideProgress();

                    if(isSuccessful)
                    {
                        Toast.makeText(getActivity(), "Status Update Success", Toast.LENGTH_SHORT).show();
                        try
                        {
                            // Reloading uses the current filter fields, so the updated complaint
                            // appears only if it still matches them.
                            loadComplaints();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }
                    else
                    {
                        Toast.makeText(getActivity(), "Complaints History not available", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Utility.hideProgress();

                    try
                    {
                        // If the error body is missing or is not a JSON object, the exception is
                        // swallowed and control falls through to the generic toast below.
                        String errorBody = response.errorBody().string();

                        JSONObject resObj = new JSONObject(errorBody);

                        if (resObj.has("Message")) {
                            Toast.makeText(getActivity(), resObj.getString("Message"), Toast.LENGTH_SHORT).show();

                        } else if (resObj.has("message")) {
                            Toast.makeText(getActivity(), resObj.getString("message"), Toast.LENGTH_SHORT).show();
                        } else if (resObj.has("Error")) {
                            Toast.makeText(getActivity(), resObj.getString("Error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                        }

                        // Returning here prevents the fallback toast from also showing after a
                        // parsed message.
                        return;

                    }catch (Exception e) {

                    }
                    Toast.makeText(getActivity(), "Complaints History not available", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable t) {
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The progress indicator shown here is hidden by every response and failure branch of the
     * callback.
     */
    public void loadComplaints() throws Exception
    {
        Utility.showProgress(getActivity());
        String baseUrl = Utility.getConnectivityAddress(getActivity());

        apiService = RetrofitClient.getBaseClient(baseUrl).create(APIService.class);

        ComplaintDetailRequest complaintDetailRequest = new ComplaintDetailRequest();
        complaintDetailRequest.setUserId(sessionManager.getUserId());
        complaintDetailRequest.setYear(selectedYear);
        // The server gets a one-based month, so Jan (0) goes as 1 and Dec (11) as 12.
        complaintDetailRequest.setMonth(selectedMonth+1);
        // Category and status go as list positions, not text. For example, "DI 1" at position 2 is
        // sent as 2.
        complaintDetailRequest.setCategory(selectedCategoryIndex);
        complaintDetailRequest.setStatus(selectedStatusIndex);

        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().
                encrypt(Utility.convertToJSON(complaintDetailRequest)));
        apiService.GetComplaintsHistory(inputTypeRequest, "Bearer "+sessionManager.getAccessToken())
                .enqueue(new Callback<ComplaintDetailResponse>() {
                    @Override
                    public void onResponse(Call<ComplaintDetailResponse> call, Response<ComplaintDetailResponse> response) {

                        if(response.body()!=null)
                        {
                            boolean isSuccessful = response.body().getStatus().equalsIgnoreCase("success");

                            Utility.hideProgress();

                            if(isSuccessful)
                            {
                                // Copying into a new list and building a new adapter and layout
                                // manager replaces the whole list on every load.
                                complaints = new ArrayList<>();
                                complaints.addAll(response.body().getData());

                                complaintsAdapter = new
                                        ComplaintsAdminAdapter(getActivity(),
                                        complaints, getStatuses(), getCategories(), ComplaintsAdminFragment.this);
                                LinearLayoutManager layoutManager =
                                        new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rcv_complaints_admin.setLayoutManager(layoutManager);
                                rcv_complaints_admin.setAdapter(complaintsAdapter);
                            }
                            else
                            {
                                // A body with a non-success status leaves the previous list and
                                // summary on screen.
                                Toast.makeText(getActivity(), "Complaints History not available", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            Utility.hideProgress();

                            try
                            {
                                String errorBody = response.errorBody().string();

                                JSONObject resObj = new JSONObject(errorBody);

                                if (resObj.has("Message")) {
                                    Toast.makeText(getActivity(), resObj.getString("Message"), Toast.LENGTH_SHORT).show();

                                } else if (resObj.has("message")) {
                                    Toast.makeText(getActivity(), resObj.getString("message"), Toast.LENGTH_SHORT).show();
                                } else if (resObj.has("Error")) {
                                    Toast.makeText(getActivity(), resObj.getString("Error"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                                }

                                // When the error body parses, the summary notes that no data is
                                // available and the list is cleared with an empty adapter.
                                tv_result.setText("Results for " + monthNames[selectedMonth] + ", " + selectedYear +
                                        " - Category : " + selectedCategory + ", Status : "
                                        + selectedStatus+"\nData Not Available");

                                complaints = new ArrayList<>();

                                complaintsAdapter = new
                                        ComplaintsAdminAdapter(getActivity(),
                                        complaints, getStatuses(), getCategories(), ComplaintsAdminFragment.this);
                                LinearLayoutManager layoutManager =
                                        new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rcv_complaints_admin.setLayoutManager(layoutManager);
                                rcv_complaints_admin.setAdapter(complaintsAdapter);

                                return;

                            }catch (Exception e) {

                            }
                            // Reached only when the error body cannot be read as JSON; the
                            // previous list then stays on screen.
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();

                        }

                    }

                    // Network or conversion failures only hide the progress and show a toast; the
                    // list is left unchanged.
                    @Override
                    public void onFailure(Call<ComplaintDetailResponse> call, Throwable t) {
                        Utility.hideProgress();
                        Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
