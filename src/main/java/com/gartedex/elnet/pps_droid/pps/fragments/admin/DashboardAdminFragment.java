/*
 * Shows the admin dashboard on a two-sided flip card. On view creation it binds the views, sets
 * the title and sends an encrypted request for the dashboard figures. A successful reply is stored
 * in dashboardData and fills the front face. Later flips redraw whichever face ends up showing:
 * the back face animates the progress bars and whole-number counts, and the front face animates
 * integer parts with the decimals shown as text. Taps on the low-balance and occupancy panels ask
 * MainActivity to switch tabs.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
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
import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.model.dashboard.DashboardData;
import app.model.dashboard.DashboardResponse;

import developer.shivam.library.WaveView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class DashboardAdminFragment extends Fragment {

    /**
     * A new service is built on every loadDashboardData call, from the connectivity address
     * current at that time.
     */
    APIService apiService;
    DashboardData dashboardData;
    /**
     * Tick counter shared with the Runnable in animateBackFace. It is reset to 0 each time that
     * animation starts.
     */
    int progressStep = 0;
    /**
     * Number of ticks in a full progress animation: 100 ticks at 5 ms each take at least about
     * half a second.
     */
    int maxProgress = 100;
    /**
     * Must be created before loadDashboardData runs, because that method reads the user id, meter
     * id and access token from it.
     */
    AppPreferences sessionManager;
    @BindView(R.id.easy_flip)
    EasyFlipView easy_flip;
    @BindView(R.id.progress_pl)
    ProgressBar progress_pl;
    @BindView(R.id.progress_ttr)
    ProgressBar progress_ttr;
    @BindView(R.id.progress_last30)
    ProgressBar progress_last30;
    @BindView(R.id.progress_oc)
    ProgressBar progress_oc;
    @BindView(R.id.progress_lb)
    ProgressBar progress_lb;

    @BindView(R.id.tv_pl_unit)
    TextView tv_pl_unit;
    @BindView(R.id.tv_pl_count)
    CountAnimationTextView tv_pl_count;
    @BindView(R.id.tv_oc_count)
    CountAnimationTextView tv_oc_count;
    @BindView(R.id.tv_lb_count)
    CountAnimationTextView tv_lb_count;
    @BindView(R.id.tv_pl_count_front)
    CountAnimationTextView tv_pl_count_front;
    @BindView(R.id.tv_ttr_count)
    CountAnimationTextView tv_ttr_count;
    @BindView(R.id.tv_last30_count)
    CountAnimationTextView tv_last30_count;
    @BindView(R.id.tv_oc_count_front)
    CountAnimationTextView tv_oc_count_front;
    @BindView(R.id.tv_lb_count_front)
    CountAnimationTextView tv_lb_count_front;
    @BindView(R.id.tv_pr_count_front)
    CountAnimationTextView tv_pr_count_front;
    @BindView(R.id.tv_ttr_count_front)
    CountAnimationTextView tv_ttr_count_front;
    @BindView(R.id.tv_last30_count_front)
    CountAnimationTextView tv_last30_count_front;
    @BindView(R.id.sample_wave_view_front)
    WaveView sample_wave_view_front;
    @BindView(R.id.linear_lowbalance)
    LinearLayout linear_lowbalance;
    @BindView(R.id.tv_pl_count_front_decimal)
    TextView tv_pl_count_front_decimal;
    @BindView(R.id.tv_ttr_count_front_decimal)
    TextView tv_ttr_count_front_decimal;
    @BindView(R.id.tv_last30_count_front_decimal)
    TextView tv_last30_count_front_decimal;
    @BindView(R.id.tv_pl_count_front_unit)
    TextView tv_pl_count_front_unit;


    public DashboardAdminFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_dashboard_admin, null);

        // Fills every @BindView field. It must run before easy_flip or any other view field is
        // touched below.
        ButterKnife.bind(this, view);
        // Records in a shared static field which screen is current.
        Utility.CURRENT_FRAGMENT = "DASHBOARD";
        Utility.updateTitleBar(getActivity(), "PPS - Dashboard");

        sessionManager = new AppPreferences(getActivity());

        // Each completed flip redraws the side now showing. Both faces read dashboardData, which
        // only a successful load sets; until then a flip redraws nothing.
        easy_flip.setOnFlipListener(new EasyFlipView.OnFlipAnimationListener() {
            @Override
            public void onViewFlipCompleted(EasyFlipView easyFlipView, EasyFlipView.FlipState newCurrentSide) {
                if (dashboardData == null)
                    return;
                if (easyFlipView.isBackSide()) {
                    animateBackFace();
                } else {
                    populateFrontFace();
                }
            }
        });

        // loadDashboardData declares Exception for the request-building steps. Catching it here
        // lets onCreateView still return the view, and the failure is only printed.
        try {
            loadDashboardData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Bound to both panels, so the view id decides the action: occupancy selects the "COMPLAINTS"
     * tab and low balance selects "LOWBALANCE". Any other id does nothing. The host activity is
     * cast to MainActivity.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.linear_lowbalance, R.id.linear_occupancy})
    public void setViewOnClicks(View clickedView) {

        int clickedViewId = clickedView.getId();
        switch (clickedViewId) {

            case R.id.linear_occupancy:
                ((MainActivity) getActivity()).selectTab("COMPLAINTS");
                break;

            case R.id.linear_lowbalance:
                ((MainActivity) getActivity()).selectTab("LOWBALANCE");
                break;

        }

    }

    /**
     * Shows the progress indicator, then enqueues the request and returns at once. The reply
     * arrives later in the callback, and every callback path that gets past the activity check
     * hides the indicator again.
     */
    public void loadDashboardData() throws Exception {

        Utility.showProgress(getActivity());
        apiService = RetrofitClient
            .getBaseClient(Utility.getConnectivityAddress(getActivity()))
            .create(APIService.class);

        // The two stored values go into MeterRequest, which is serialized to JSON, encrypted and
        // wrapped. The token from getAccessToken is sent with a "Bearer " prefix.
        MeterRequest meterRequest = new MeterRequest(sessionManager.getUserId(), sessionManager.getMeterId());
        InputTypeRequest request = new InputTypeRequest(
            AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest)));

        Call<DashboardResponse> call = apiService
            .getAdminHomeDashboardData(request, "Bearer " + sessionManager.getAccessToken());
        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(@NonNull Call<DashboardResponse> call,
                @NonNull Response<DashboardResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;

                // Retrofit gives a body for successful HTTP replies. Other replies go to the else
                // branch, which reads the error body instead.
                if (response.body() != null) {

                    // Compared ignoring case, so "Success" and "SUCCESS" both count as success.
                    boolean status = response.body().getStatus().equalsIgnoreCase("success");

                    Utility.hideProgress();
                    if (status) {
                        // The only place dashboardData is set. From here on, flips redraw the
                        // faces.
                        dashboardData = response.body().getData();
                        // Only the front face is drawn now; the back face is drawn when a flip
                        // lands on it.
                        populateFrontFace();
                    } else {
                        Toast.makeText(getActivity(), "Admin Dashboard data not available1",
                            Toast.LENGTH_SHORT).show();
                    }

                } else {
                    try {

                        Utility.hideProgress();

                        // The error body is read as JSON, and the keys Message, message and Error
                        // are checked in that order; the first one present is shown. For example,
                        // {"message":"Token expired"} shows "Token expired". A body with none of
                        // these keys gets the login message.
                        String responseBody = response.errorBody().string();
                        JSONObject object = new JSONObject(responseBody);

                        if (object.has("Message")) {
                            String responseMsg = object.getString("Message");
                            Toast.makeText(getActivity(), responseMsg, Toast.LENGTH_SHORT).show();
                        } else if (object.has("message")) {
                            String responseMsg = object.getString("message");
                            Toast.makeText(getActivity(), responseMsg, Toast.LENGTH_SHORT).show();
                        } else if (object.has("Error")) {
                            String responseError = object.getString("Error");
                            Toast.makeText(getActivity(), responseError, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!",
                                Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!",
                            Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<DashboardResponse> call, @NonNull Throwable t) {
                // Same guard as in onResponse: nothing is shown once the fragment has no activity.
                if (getActivity() == null) return;
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Needs dashboardData to be set; the flip listener checks this before calling. The progress
     * bars fill tick by tick, while each count animates from 0 over 1000 ms. intValue drops the
     * fraction, so 12.75 animates to 12.
     */
    public void animateBackFace() {

        progressStep = 0;

        // Step all progress bars from 0 to maxProgress, one step every 5 ms
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {

                // Incremented before the check, so the first tick sets 1 and the hundredth sets
                // 100. Tick 101 fails the check and does not post again, which ends the loop.
                progressStep++;

                if (progressStep <= maxProgress) {

                    progress_pl.setProgress(progressStep);
                    progress_ttr.setProgress(progressStep);
                    progress_last30.setProgress(progressStep);
                    progress_oc.setProgress(progressStep);
                    progress_lb.setProgress(progressStep);
                    progress_pl.setProgress(progressStep);
                    handler.postDelayed(this, 5);
                }

            }
        });

        // Unlike the three money totals, the present-load count has a unit label.
        tv_pl_unit.setText("kW");

        tv_pl_count.setAnimationDuration(1000);
        tv_pl_count.countAnimation(0, dashboardData.getPresentLoad().intValue());

        tv_ttr_count.setAnimationDuration(1000);
        tv_ttr_count.countAnimation(0, dashboardData.getTodayTotalRecharge().intValue());

        tv_last30_count.setAnimationDuration(1000);
        tv_last30_count.countAnimation(0, dashboardData.getLast30DaysRecharge().intValue());

        tv_oc_count.setAnimationDuration(1000);
        tv_oc_count.countAnimation(0, dashboardData.getComplaints());

        tv_lb_count.setAnimationDuration(1000);
        tv_lb_count.countAnimation(0, dashboardData.getLowBalanceMeter());

    }

    /**
     * Also needs dashboardData, and it is called from both the load callback and the flip
     * listener. The wave view's speed and amplitude are set again on each call.
     */
    public void populateFrontFace() {

        sample_wave_view_front.setSpeed(1);
        sample_wave_view_front.setAmplitude(2);

        tv_pl_count_front_unit.setText("kW");

        // Integer part is animated, decimal part is shown as plain text
        String pl_split_values[] = dashboardData.getPresentLoad().toString().split("\\.");
        tv_pl_count_front.setAnimationDuration(1000);
        tv_pl_count_front.countAnimation(0, Integer.parseInt(pl_split_values[0]));
        tv_pl_count_front_decimal.setText("." + pl_split_values[1]);

        String ttr_split_values[] = dashboardData.getTodayTotalRecharge().toString().split("\\.");
        tv_ttr_count_front.setAnimationDuration(1000);
        tv_ttr_count_front.countAnimation(0, Integer.parseInt(ttr_split_values[0]));
        tv_ttr_count_front_decimal.setText("." + ttr_split_values[1]);

        String last30_split_values[] = dashboardData.getLast30DaysRecharge().toString()
            .split("\\.");
        tv_last30_count_front.setAnimationDuration(1000);
        tv_last30_count_front.countAnimation(0, Integer.parseInt(last30_split_values[0]));
        tv_last30_count_front_decimal.setText("." + last30_split_values[1]);

        // Pending recharges, complaints and low-balance meters are passed straight to the
        // counters, with no decimal split.
        tv_pr_count_front.setAnimationDuration(1000);
        tv_pr_count_front.countAnimation(0, dashboardData.getPendingRecharge());

        tv_oc_count_front.setAnimationDuration(1000);
        tv_oc_count_front.countAnimation(0, dashboardData.getComplaints());

        tv_lb_count_front.setAnimationDuration(1000);
        tv_lb_count_front.countAnimation(0, dashboardData.getLowBalanceMeter());

    }

}
