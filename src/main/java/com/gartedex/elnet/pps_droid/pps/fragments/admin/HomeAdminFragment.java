/*
 * Admin home screen with a welcome line, a three-page auto-sliding banner, animated dashboard
 * figures and six tiles that lead to other admin screens. onCreateView sets up the pager, which
 * starts a Timer that posts a slide runnable to a main-thread Handler every 10 seconds, and then
 * loads the dashboard once. The same runnable reloads the dashboard at intervals, so the figures
 * refresh while the screen is open. Each tile either asks MainActivity.loadFragment for a screen
 * by key or pushes a fragment onto the back stack; onDestroy cancels the timer.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.admin;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.BannerPagerAdapter;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.model.dashboard.DashboardData;
import app.model.dashboard.DashboardResponse;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONObject;

public class HomeAdminFragment extends Fragment {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.tv_welcome_name)
    TextView tv_welcome_name;
    @BindView(R.id.tv_pl)
    CountAnimationTextView tv_pl;
    @BindView(R.id.tv_pl_decimal)
    TextView tv_pl_decimal;
    @BindView(R.id.tv_ttr)
    CountAnimationTextView tv_ttr;
    @BindView(R.id.tv_ttr_decimal)
    TextView tv_ttr_decimal;
    @BindView(R.id.tv_lbd)
    CountAnimationTextView tv_lbd;
    BannerPagerAdapter pagerAdapter;
    /**
     * Number of banner pages the slide runnable cycles through; it is set here and not read from
     * the adapter.
     */
    int pageCount = 3;
    int currentPage = 0;
    /**
     * Slide counter that drives dashboard reloads; it starts at 1 and is reset to 1 after each
     * reload.
     */
    int dashboardRefreshCount =1;
    Timer autoSlideTimer;
    AppPreferences session;
    APIService apiService;
    Runnable slideRunnable;
    Handler handler;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View v = layoutInflater.inflate(R.layout.fragment_adminhome, null);
        ButterKnife.bind(this, v);
        Utility.updateTitleBar(getActivity(), "ElNet PPS");
        Utility.CURRENT_FRAGMENT = "HOME";
        session = new AppPreferences(getActivity());
        tv_welcome_name.setText("Welcome " + session.getUserName() + "...");
        // Both calls share one try, so an exception in setupPager skips the first dashboard load.
        try {
            setupPager();
            loadDashboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread, which would otherwise keep posting slides after the view is
        // gone.
        if (autoSlideTimer != null)
            autoSlideTimer.cancel();
    }

    @OnClick({R.id.linear_dashboard, R.id.linear_rchistory, R.id.linear_device_history, R.id.linear_occupancy, R.id.linear_lowbalance, R.id.linear_complaints})
    public void setViewOnClicks(View view) {
        switch (view.getId()) {
            // The dashboard, low-balance and complaints tiles go through the host's loadFragment
            // by key, so the host must be MainActivity or the cast throws.
            case R.id.linear_dashboard:
                ((MainActivity) getActivity()).loadFragment("DASHBOARD");
                break;
            case R.id.linear_rchistory:
                openRcHistory();
                break;
            case R.id.linear_device_history:
                openDeviceHistory();
                break;
            case R.id.linear_occupancy:
                openOccupancy();
                break;
            case R.id.linear_lowbalance:
                ((MainActivity) getActivity()).loadFragment("LOWBALANCE");
                break;
            case R.id.linear_complaints:
                ((MainActivity) getActivity()).loadFragment("COMPLAINTS");
                break;
        }
    }

    /**
     * Replaces what R.id.frame holds and records the transaction on the back stack, so Back
     * returns to this home screen; openDeviceHistory and openOccupancy follow the same pattern.
     */
    public void openRcHistory() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        RCHistoryAdminFragment fragment = new RCHistoryAdminFragment();
        transaction.addToBackStack(null);
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    public void openDeviceHistory() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        DeviceHistoryFragment fragment = new DeviceHistoryFragment();
        transaction.addToBackStack(null);
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    public void openOccupancy() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        OccupancyFragment fragment = new OccupancyFragment();
        transaction.addToBackStack(null);
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    protected void setupPager() {
        pagerAdapter = new BannerPagerAdapter(getActivity());
        // Keeps one page on each side of the current page alive.
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(pagerAdapter);
        // The indicator is attached after the adapter is set so it can read the pages; this step
        // also starts the auto-slide.
        setupPagerIndicator();
    }

    protected void setupPagerIndicator() {
        indicator.setViewPager(pager);
        startAutoSlide();
    }

    protected void startAutoSlide() {
        // Any earlier timer and pending slide are cancelled first, so a repeated call never leaves
        // two timers sliding.
        if (autoSlideTimer != null) autoSlideTimer.cancel();
        if (handler != null) handler.removeCallbacks(slideRunnable);
        // A Handler made here binds to the calling thread's looper, which is the main thread when
        // called from onCreateView, so posts from the Timer thread run the runnable where views
        // may be touched.
        handler = new Handler();
        slideRunnable = new Runnable() {
            @Override
            public void run() {
                // currentPage wraps before it is used, so the pages go 0, 1, 2, 0 and so on, and
                // the post-increment readies the next one.
                if (currentPage == pageCount) {
                    currentPage = 0;
                }
                pager.setCurrentItem(currentPage++, true);
                // Reload the dashboard figures on every tenth slide
                dashboardRefreshCount+=1;
                // The counter goes 2, 3 and on up to 10 over nine slides, so a reload happens on
                // every ninth slide, about every 90 seconds at the 10-second period.
                if(dashboardRefreshCount%10==0)
                {
                    dashboardRefreshCount=1;
                    try {
                        loadDashboard();
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        autoSlideTimer = new Timer();
        // With zero delay page 0 shows at once, and after that a tick fires every 10000 ms on the
        // Timer's own thread.
        autoSlideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(slideRunnable);
            }
        }, 0, 10000);

    }

    public void showDashboardData(DashboardData dashboardData) throws Exception{
        // The value's text is split on a literal dot, escaped because split takes a regex. For
        // example "125.75" counts up to 125 over 2 seconds and shows "75" beside it. Text with no
        // dot, or a whole part that is not an integer, throws, and the catch in onResponse prints
        // it.
        String[] pl = dashboardData.getPresentLoad().toString().split("\\.");
        tv_pl.setAnimationDuration(2000);
        tv_pl.countAnimation(0, Integer.parseInt(pl[0]));
        tv_pl_decimal.setText(pl[1]);
        String[] ttr = dashboardData.getTodayTotalRecharge().toString().split("\\.");
        tv_ttr.setAnimationDuration(2000);
        tv_ttr.countAnimation(0, Integer.parseInt(ttr[0]));
        tv_ttr_decimal.setText(ttr[1]);
        tv_lbd.setAnimationDuration(2000);
        // The low-balance count is animated as given, with no decimal part.
        tv_lbd.countAnimation(0, dashboardData.getLowBalanceMeter());
    }

    public void loadDashboard() throws  Exception {
        // No progress indicator is shown here, so the repeated reloads run without blocking the
        // screen.
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        MeterRequest meterRequest = new MeterRequest(session.getUserId());
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest)));
        apiService.getAdminHomeDashboardData(inputTypeRequest, "Bearer " + session.getAccessToken()).enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;
                if (response.body() != null) {
                    boolean response_status = response.body().getStatus().equalsIgnoreCase("success");
                    // A status other than success leaves the earlier figures on screen and shows
                    // no message.
                    if (response_status) {
                        try {
                            showDashboardData(response.body().getData());
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // Shows the first of Message, message or Error found in the error body;
                        // when none is present, or parsing fails, it shows the login message.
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
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                // Apart from this guard, a network failure is ignored, and the slide runnable's
                // next reload tries again.
                if (getActivity() == null) return;

            }
        });
    }


}
