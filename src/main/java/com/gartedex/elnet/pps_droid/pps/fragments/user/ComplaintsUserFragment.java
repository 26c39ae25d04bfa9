/*
 * Shows the session user's complaints in a list and lets the user filter it, file a new complaint
 * or open reports from a floating menu. onCreateView binds the views, creates the session, sets
 * the 10/10 recent-list positions and calls loadComplaints. The filter dialog and a successful
 * submitComplaint both call loadComplaints again. Dialog choices are kept in fields (wheel
 * positions and names) that the next request and the result header read, so a dialog sets them
 * before it calls a network method. Both network methods encrypt a JSON request, send it with a
 * bearer token and report the outcome by toast while a progress indicator is shown.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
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
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.ComplaintsUserAdapter;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wx.wheelview.widget.WheelView;

import app.model.InputTypeRequest;
import app.model.complaintstatus.ComplaintStatusEntry;
import app.model.complaintstatus.ComplaintStatusRequest;
import app.model.complaintstatus.ComplaintStatusResponse;
import app.model.newcomplaint.NewComplaintRequest;
import app.model.dashboard2.StatusMessageResponse;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class ComplaintsUserFragment extends Fragment {

    /**
     * Rebuilt at the start of each network call from the current connectivity address, so a
     * changed address takes effect on the next request.
     */
    APIService apiService;

    AppPreferences session;

    /**
     * Replaced by a new list on every handled response and passed to a new adapter, so no earlier
     * result is kept.
     */
    List<ComplaintStatusEntry> complaints;

    /**
     * Name labels used in the result header and to preselect the filter wheels; they keep these
     * defaults until the filter dialog is first confirmed, and the category name also goes to the
     * adapter.
     */
    String selectedCategory = "Energy (EB)";
    String selectedStatus = "Open";
    String complaintMessage = "";

    /**
     * Wheel indexes sent to the server as numbers; onCreateView overwrites the filter pair with
     * 10/10 before the first load, and only the send button sets newComplaintCategoryPosition.
     */
    int filterCategoryPosition = 0, filterStatusPosition = 0, newComplaintCategoryPosition = 0;
    /**
     * Filled from the fragment arguments in onCreate and shown in both dialogs' category wheels,
     * so a wheel index is a position in this list.
     */
    private ArrayList<String> categories;

    @BindView(R.id.rcv_complaints_user)
    RecyclerView rcv_complaints_user;

    @BindView(R.id.fab_menu)
    FloatingActionMenu fab_menu;

    @BindView(R.id.tv_result)
    TextView tv_result;

    /**
     * Kept empty because the fragment is built through newInstance, which puts the category list
     * into the arguments.
     */
    public ComplaintsUserFragment() {
        //required constructor
    }

    /**
     * Stores the list under the key param1, which onCreate reads back.
     */
    public static ComplaintsUserFragment newInstance(ArrayList<String> categories) {
        ComplaintsUserFragment fragment = new ComplaintsUserFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("param1", categories);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches complaints for the current filter positions and rebuilds the list, header and menu
     * from the reply; it returns as soon as the call is queued, and the UI changes happen in the
     * callbacks.
     */
    public void loadComplaints() throws Exception {

        Utility.showProgress(getActivity());

        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        // session.getMeterId() is sent as the user id. The two positions are sent together; the
        // 10/10 pair asks for the recent list.
        ComplaintStatusRequest request = new ComplaintStatusRequest(session.getMeterId(), filterCategoryPosition, filterStatusPosition);
        // The request JSON is encrypted by AesEncryptor and wrapped in InputTypeRequest. The
        // session.getAccessToken() value goes in the Authorization header as a bearer token.
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(request)));
        String token = "Bearer " + session.getAccessToken();

        // Retrofit runs the request in the background and delivers these callbacks on the main
        // thread, so touching views here is allowed.
        apiService.GetComplaintsUser(inputTypeRequest, token).enqueue(new Callback<ComplaintStatusResponse>() {
            @Override
            public void onResponse(Call<ComplaintStatusResponse> call, Response<ComplaintStatusResponse> response) {
                // A body is present only for a successful HTTP reply; the status field inside it
                // still decides whether data came back.
                if (response.body() != null) {
                    // Compared ignoring case, so SUCCESS and Success both count; any other value
                    // takes the no-data branch.
                    boolean status = response.body().getStatus().equalsIgnoreCase("success");

                    Utility.hideProgress();
                    RecyclerView.Adapter adapter;
                    if (status) {
                        complaints = new ArrayList<>();
                        complaints.addAll(response.body().getData());
                        // Example: after onCreateView sets 10/10 the header reads Recent Complaint
                        // List; after the filter picks positions 0 and 3 it names the chosen
                        // category and Closed.
                        if (filterCategoryPosition == 10 && filterStatusPosition == 10)
                            tv_result.setText("Recent Complaint List");
                        else
                            tv_result.setText("Results for Category : " + selectedCategory + ", Status : " + selectedStatus);

                        adapter = new ComplaintsUserAdapter(getActivity(), complaints, selectedCategory);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        rcv_complaints_user.setLayoutManager(linearLayoutManager);
                        rcv_complaints_user.setAdapter(adapter);

                    } else {
                        // The adapter is still replaced, with an empty list, so results from an
                        // earlier filter do not stay on screen.
                        tv_result.setText("Results for Category : " + selectedCategory + ", Status : " + selectedStatus+"\n*No Data Available*");
                        Toast.makeText(getActivity(), "Complaints History not available", Toast.LENGTH_SHORT).show();
                        complaints = new ArrayList<>();

                        adapter = new ComplaintsUserAdapter(getActivity(), complaints, selectedCategory);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        rcv_complaints_user.setLayoutManager(linearLayoutManager);
                        rcv_complaints_user.setAdapter(adapter);
                    }

                    // The menu button is shown after every reply that has a body, whether or not
                    // the status was success.
                    fab_menu.showMenuButton(true);

                } else {
                    // Progress is hidden before parsing, so it also ends when reading the error
                    // body throws.
                    Utility.hideProgress();
                    try {
                        String error = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error);
                        // The error text is looked up under Message, then message, then Error,
                        // with a fixed text when none of the keys is present.
                        if (jsonObject.has("Message"))
                            Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        else if (jsonObject.has("message"))
                            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        else if (jsonObject.has("Error"))
                            Toast.makeText(getActivity(), jsonObject.getString("Error"), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();

                        // As with a failed status, the list is cleared and the menu shown after
                        // the toast.
                        tv_result.setText("Results for Category : " + selectedCategory + ", Status : " + selectedStatus+"\n*No Data Available*");
                        complaints = new ArrayList<>();

                        final RecyclerView.Adapter adapter = new ComplaintsUserAdapter(getActivity(), complaints, selectedCategory);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        rcv_complaints_user.setLayoutManager(linearLayoutManager);
                        rcv_complaints_user.setAdapter(adapter);

                        fab_menu.showMenuButton(true);

                    } catch (Exception e) {
                        // Reached when the error body cannot be read or is not JSON; the list and
                        // menu are left as they were, and only the header and a toast change.
                        tv_result.setText("Results for Category : " + selectedCategory + ", Status : " + selectedStatus+"\n*UnAuthorized Access!*");
                        Toast.makeText(getActivity(), "UnAuthorized! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ComplaintStatusResponse> call, Throwable throwable) {
                // Network or conversion failures only end the progress and show a toast; the list,
                // header and menu are untouched.
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends a new complaint built from the fields the send button filled (category index and
     * message) and, once the server reports success, reloads the list.
     */
    public void submitComplaint() throws Exception {

        Utility.showProgress(getActivity());

        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);

        NewComplaintRequest request = new NewComplaintRequest();
        // The user id is the same session.getMeterId() value that loadComplaints sends.
        request.setUserId(session.getMeterId());
        // The category is the wheel index, for example 2 for the third name in categories.
        request.setCategory(newComplaintCategoryPosition);
        request.setMessage(complaintMessage);

        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(request)));
        String token = "Bearer " + session.getAccessToken();

        apiService.NewComplaint(inputTypeRequest, token).enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call, Response<StatusMessageResponse> response) {
                if (response.body() != null) {

                    boolean status = response.body().getStatus().equalsIgnoreCase("success");

                    Utility.hideProgress();

                    // On success the list is reloaded with the filter positions still held in the
                    // fields, so the current filter stays applied instead of returning to the
                    // recent list.
                    if (status) {
                        Toast.makeText(getActivity(), "New Complaint resistered successfully", Toast.LENGTH_SHORT).show();
                        try {
                            loadComplaints();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A failed status leaves the list as it is, and the dialog is already
                        // closed, so the typed message is not shown again.
                        Toast.makeText(getActivity(), "cannot able to insert! Try agian after sometime", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Utility.hideProgress();
                    // Same key lookup as in loadComplaints; any read or parse error falls back to
                    // the fixed unauthorized text.
                    try {
                        String error = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(error);
                        if (jsonObject.has("Message"))
                            Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        else if (jsonObject.has("message"))
                            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        else if (jsonObject.has("Error"))
                            Toast.makeText(getActivity(), jsonObject.getString("Error"), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable e) {
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments categories stays null; newInstance always supplies them.
        if (getArguments() != null) {
            categories = new ArrayList<>();
            categories.addAll(getArguments().getStringArrayList("param1"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_complaints_user, null);

        // Binding must happen before loadComplaints, whose callbacks write to the bound list,
        // header and menu.
        ButterKnife.bind(this, view);

        // Created before the first load because loadComplaints reads the meter id and token from
        // it.
        session = new AppPreferences(getActivity());
        Utility.updateTitleBar(getActivity(), "PPS - Complaints");
        Utility.CURRENT_FRAGMENT = "COMPLAINTS";

        // 10 / 10 loads the recent complaint list instead of a filtered one
        filterCategoryPosition = 10;
        filterStatusPosition = 10;

        try {
            // Exceptions from building or encrypting the request are only printed here.
            loadComplaints();
        } catch (Exception e) {
            e.printStackTrace();
        }

        rcv_complaints_user.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // && binds tighter than ||, so this reads dy > 0 or (dy < 0 and menu hidden):
                // scrolling down hides a shown menu, scrolling up shows a hidden one, and a dy of
                // 0 does nothing.
                if (dy > 0 || dy < 0 && !fab_menu.isShown()) {

                    if (dy > 0) {
                        if (!fab_menu.isShown())
                            return;

                        fab_menu.setVisibility(View.GONE);

                    } else {
                        if (dy >= 0 && !fab_menu.isShown()) return;
                        fab_menu.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        return view;
    }

    /**
     * ButterKnife wires these three menu items to this method through the binding class.
     */
    @OnClick({R.id.menu_item_filter, R.id.menu_item_newc, R.id.menu_item_reports})
    public void setViewOnClicks(View view) {
        switch (view.getId()) {
            case R.id.menu_item_filter:
                fab_menu.close(true);
                showFilterDialog();
                break;
            case R.id.menu_item_newc:
                fab_menu.close(true);
                showNewComplaintDialog();
                break;
            case R.id.menu_item_reports: {
                // Users whose session.getUserType() equals "Demo", ignoring case, get a toast
                // instead of reports; fab_menu.g is then not called.
                if (session.getUserType().equalsIgnoreCase("Demo")) {
                    Toast.makeText(getActivity(), "Reports not available for Demo Users", Toast.LENGTH_SHORT).show();
                } else {
                    fab_menu.close(true);
                    Intent i = new Intent(getActivity(), ReportsActivity.class);
                    i.putExtra("for", "ComplaintHistory");
                    startActivity(i);
                }
            }
            // The reports case has no break and falls through to this default, which only breaks.
            default:
                break;
        }
    }

    /**
     * Opens a dialog with a category wheel, a message box with a running character count and a
     * send button that stores both values and calls submitComplaint.
     */
    public void showNewComplaintDialog() {

        final Dialog dialog = new Dialog(getActivity(), R.style.WideDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_new_complaint);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.setCancelable(true);

        final EditText messageEdit = dialog.findViewById(R.id.edt_complaint);
        FloatingActionButton fab_send = dialog.findViewById(R.id.fab_send);
        WheelView wheel_category = dialog.findViewById(R.id.wheel_category);
        final TextView charCount = dialog.findViewById(R.id.tv_char_count);

        wheel_category.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        wheel_category.setSkin(WheelView.Skin.Holo);
        wheel_category.setWheelData(categories);

        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is read from the field text, so 12 typed characters show 12 / 250; the
                // 250 is only displayed, not checked here.
                int length = messageEdit.getText().toString().length();
                charCount.setText(length + " / 250");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        fab_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both values are copied into fields because submitComplaint reads them from
                // there, not from the dialog.
                newComplaintCategoryPosition = wheel_category.getCurrentPosition();
                complaintMessage = messageEdit.getText().toString();

                // Only an exactly empty message is rejected; one made of spaces passes. The dialog
                // stays open on rejection so the user can type again.
                if (complaintMessage.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Enter valid message to register a complaint", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    try {
                        submitComplaint();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Opens a dialog with category and status wheels preselected from the last confirmed choice;
     * proceeding stores the positions and names and reloads.
     */
    public void showFilterDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_complaints_user_filter);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.setCancelable(true);

        final WheelView wheel_category = dialog.findViewById(R.id.wv_category);
        final WheelView wheel_status = dialog.findViewById(R.id.wv_status);
        CardView card_proceed = dialog.findViewById(R.id.card_proceed);

        wheel_category.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        wheel_category.setSkin(WheelView.Skin.Holo);
        wheel_category.setWheelData(categories);

        wheel_status.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        wheel_status.setSkin(WheelView.Skin.Holo);
        // Order matters: the index in this list is sent as the status number, for example Re-Open
        // is 4.
        final List<String> statuses = new ArrayList<>();

        statuses.add("Open");
        statuses.add("In-Progress");
        statuses.add("On-Hold");
        statuses.add("Closed");
        statuses.add("Re-Open");
        statuses.add("Cancel");
        wheel_status.setWheelData(statuses);

        // Preselects by looking up the stored names, so the wheels reopen on the last confirmed
        // choice.
        wheel_category.setSelection(categories.indexOf(selectedCategory));
        wheel_status.setSelection(statuses.indexOf(selectedStatus));

        card_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // These positions replace the 10/10 recent pair, so the header switches to the
                // filter text.
                filterCategoryPosition = wheel_category.getCurrentPosition();
                filterStatusPosition = wheel_status.getCurrentPosition();

                // Names are read with the same indexes so the header and the positions stay in
                // step.
                selectedCategory = categories.get(wheel_category.getCurrentPosition());
                selectedStatus = statuses.get(wheel_status.getCurrentPosition());
                dialog.dismiss();
                try {
                    loadComplaints();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();
    }

}
