/*
 * Runs the user home screen: an auto-advancing image slider, the meter balance and energy figures
 * fetched from the server, and a switch that turns the meter relay on or off. onCreateView binds
 * the views, builds the slider task through setupPager, and starts the first checkPasswordExpiry.
 * That call leads on to fetchHomeData, which fills the screen through applyPowerStatus and
 * updateHomeData. onResume starts an 8-second Timer that posts refreshTask to the main-thread
 * handler, and that task repeats the same request chain every few ticks. The fields timer,
 * powerState, powerStatus and updating are shared between the lifecycle callbacks, the refresh
 * task and the relay flow in confirmPowerToggle and sendPowerUpdate, which pauses refreshes until
 * the relay request settles.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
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
import com.gartedex.elnet.pps_droid.frontui.activities.LoginActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.PasswordUpdateActivity;
import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.RechargeHistoryFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.SlidingImagesPagerAdapter;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.meter.MeterIdRequest;
import app.meter.MeterReading;
import app.meter.MeterReadingResponse;
import app.model.dashboard2.StatusMessageResponse;
import app.model.relay.RelayRequest;
import app.model.status.StatusResponse;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONObject;

public class HomeUserFragment extends Fragment {

    /**
     * Number of slider pages; pageIndex wraps back to 0 when it reaches this value.
     */
    int pageCount = 3;
    /**
     * Next slider page to show; refreshTask increments it after each use, and a successful relay
     * update resets it to 0.
     */
    int pageIndex = 0;
    SlidingImagesPagerAdapter adapter;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    /**
     * Current repeating timer. A cancelled Timer cannot be scheduled again, so every restart
     * creates a new instance and assigns it here.
     */
    Timer timer;
    /**
     * Created on the thread that calls restartAutoSlide (the UI thread, through onCreateView), so
     * refreshTask posted from the timer thread runs where it may touch views.
     */
    Handler handler;
    Runnable refreshTask;
    /**
     * Tick counter for refreshTask. Starting at 1, it is pre-incremented to 2, 3, 4, and on 4 it
     * resets to 1. Data therefore refreshes on every third tick, which is 24 s at the 8000 ms
     * period.
     */
    int tickCount = 1;
    AppPreferences session;
    APIService apiService;
    /**
     * Last relay status text, "ON" or another value. fetchHomeData compares against it so that
     * applyPowerStatus runs only when the server value changes.
     */
    String powerStatus = "";
    /**
     * Cached values for the details dialog in showMeterDetails. They keep these defaults until the
     * first successful fetch fills them in.
     */
    String meterBalance = "0";
    String unitNumber = "";
    /**
     * 1 when the relay is shown as on, 0 when off; confirmPowerToggle reads it to decide which way
     * to switch.
     */
    int powerState;
    /**
     * Today's and this month's energy readings, held as the raw number strings from the server.
     */
    String todayEb = "0.0";
    String todayDg = "0.0";
    String monthlyEb = "0.0";
    String monthlyDg = "0.0";
    /**
     * The current-day and current-month values are stored with the currency symbol appended, for
     * example "12.5 " plus the symbol.
     */
    String currentEb = "0.0";
    String currentDg = "0.0";
    String currentMonthEb = "0.0";
    String currentMonthDg = "0.0";
    /**
     * True while a relay change is in flight. refreshTask then shows a delay notice instead of
     * starting checkPasswordExpiry.
     */
    boolean updating = false;
    @BindView(R.id.switch_power)
    SwitchCompat switch_power;
    @BindView(R.id.tv_rupee)
    CountAnimationTextView tv_rupee;
    @BindView(R.id.tv_rupee_decimal)
    TextView tv_rupee_decimal;
    @BindView(R.id.tv_today_eb)
    CountAnimationTextView tv_today_eb;
    @BindView(R.id.tv_today_eb_decimal)
    TextView tv_today_eb_decimal;
    @BindView(R.id.tv_today_dg)
    CountAnimationTextView tv_today_dg;
    @BindView(R.id.tv_today_dg_decimal)
    TextView tv_today_dg_decimal;
    @BindView(R.id.tv_monthly_eb)
    CountAnimationTextView tv_monthly_eb;
    @BindView(R.id.tv_eb_monthly_decimal)
    TextView tv_eb_monthly_decimal;
    @BindView(R.id.tv_monthly_dg)
    CountAnimationTextView tv_monthly_dg;
    @BindView(R.id.tv_dg_monthly_decimal)
    TextView tv_dg_monthly_decimal;
    @BindView(R.id.tv_current_status)
    TextView tv_current_status;
    @BindView(R.id.tv_today_eb_unit)
    TextView tv_today_eb_unit;
    @BindView(R.id.tv_today_dg_unit)
    TextView tv_today_dg_unit;
    @BindView(R.id.tv_monthly_eb_unit)
    TextView tv_monthly_eb_unit;
    @BindView(R.id.tv_monthly_dg_unit)
    TextView tv_monthly_dg_unit;
    @BindView(R.id.tv_currency_symbol)
    TextView tv_currency_symbol;
    @BindView(R.id.tv_welcome_name)
    TextView tv_welcome_name;
    @BindView(R.id.tv_power_status)
    TextView tv_power_status;

    public HomeUserFragment() {
        // Required empty public constructor
    }

    /**
     * The indicator must be attached after pager has its adapter, which is why setupPager calls
     * this last.
     */
    protected void attachIndicator() {
        indicator.setViewPager(pager);
        restartAutoSlide();
    }

    /**
     * Keeps one page on each side of the current one alive, then attaches the indicator, which
     * also rebuilds the slide task.
     */
    protected void setupPager() {
        adapter = new SlidingImagesPagerAdapter(getActivity());
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapter);
        attachIndicator();
    }

    protected void restartAutoSlide() {
        // Both the old timer and any refreshTask still queued on the old handler are dropped
        // before being replaced, so only one refreshTask cycle exists afterwards. This method only
        // builds the task; the Timer that posts it is created in onResume and in sendPowerUpdate.
        if (timer != null)
            timer.cancel();
        if (handler != null)
            handler.removeCallbacks(refreshTask);
        handler = new Handler();
        // Advances the slider on every tick; every fourth tick also refreshes the meter data
        refreshTask = new Runnable() {
            @Override
            public void run() {
                // With pageCount 3 the pages cycle 0, 1, 2, 0, and so on; the check runs before
                // the post-increment below.
                if (pageIndex == pageCount) {
                    pageIndex = 0;
                }
                pager.setCurrentItem(pageIndex++, true);
                // Trace: tickCount 1→2 and 2→3 only slide; 3→4 gives 4 % 4 == 0, so the count
                // resets to 1 and a refresh starts.
                if (++tickCount % 4 == 0) {
                    tickCount = 1;
                    try {
                        // Skips the network chain while sendPowerUpdate is waiting, so the screen
                        // does not overwrite the relay state being changed.
                        if (!updating) {
                            checkPasswordExpiry();
                        } else {
                            Toast.makeText(getActivity(), "Meter Details update delayed...", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @OnClick({R.id.linear_dashboard, R.id.linear_recharge, R.id.linear_complaints, R.id.linear_rchistory, R.id.linear_analysis,R.id.btn_power_switch,R.id.img_meter_info,R.id.linear_billsgoals,R.id.linear_liveupdates,R.id.linear_trends,R.id.linear_spends})
    public void setViewOnClicks(View view) {
        // One handler serves every button bound in the annotation. The three tab cases cast the
        // host to MainActivity, so this fragment must be hosted by that activity.
        switch (view.getId()) {
            case R.id.img_meter_info:
                showMeterDetails();
                break;
            case R.id.btn_power_switch:
                confirmPowerToggle();
                break;
            case R.id.linear_dashboard:
                ((MainActivity) getActivity()).selectTab("DASHBOARD");
                break;
            case R.id.linear_recharge:
                ((MainActivity) getActivity()).selectTab("RECHARGE");
                break;
            case R.id.linear_complaints:
                ((MainActivity) getActivity()).selectTab("COMPLAINTS");
                break;
            case R.id.linear_rchistory:
                openRechargeHistory();
                break;
            case R.id.linear_analysis:
                openComparativeAnalysis();
                break;
            case R.id.linear_billsgoals:
                openBillsGoals();
                break;
            case R.id.linear_liveupdates:
                openLiveUpdates();
                break;
            case R.id.linear_trends:
                openTrends();
                break;
            case R.id.linear_spends:
                // This tile opens no screen and only shows a notice.
                Toast.makeText(getActivity(), "Coming Soon!",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Swaps this fragment out of R.id.frame and records it on the back stack, so Back returns to
     * home. onPause stops the timer meanwhile, and onResume restarts it on return. The other open*
     * methods follow the same pattern.
     */
    public void openComparativeAnalysis() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = new ComparativeAnalysisFragment();
        transaction.addToBackStack(null);
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    public void openLiveUpdates() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = new LiveUpdatesUserFragment();
        transaction.addToBackStack(null);
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }
    public void openBillsGoals() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = new BillsGoalsUserFragment();
        transaction.addToBackStack(null);
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    public void openTrends() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment = new TrendsEnergyFragment();
        transaction.addToBackStack(null);
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    /**
     * Builds a transparent, untitled dialog from the cached fields, not from a new request. The
     * local TextViews hide the bound fields of the same names, so only the dialog's views are
     * written here.
     */
    public void showMeterDetails() {
        final Dialog dialog = new Dialog(getActivity(), R.style.WideDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_home_details);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        TextView tv_unit_number = dialog.findViewById(R.id.tv_unit_number);
        TextView tv_meter_balance = dialog.findViewById(R.id.tv_meter_balance);
        TextView tv_today_eb = dialog.findViewById(R.id.tv_today_eb);
        TextView tv_today_dg = dialog.findViewById(R.id.tv_today_dg);
        TextView tv_today_dg_unit = dialog.findViewById(R.id.tv_today_dg_unit);
        TextView tv_today_eb_unit = dialog.findViewById(R.id.tv_today_eb_unit);
        TextView tv_monthly_eb = dialog.findViewById(R.id.tv_monthly_eb);
        TextView tv_monthly_dg = dialog.findViewById(R.id.tv_monthly_dg);
        TextView tv_monthly_eb_unit = dialog.findViewById(R.id.tv_monthly_eb_unit);
        TextView tv_monthly_dg_unit = dialog.findViewById(R.id.tv_monthly_dg_unit);
        TextView tv_current_eb = dialog.findViewById(R.id.tv_current_eb);
        TextView tv_current_eb_unit = dialog.findViewById(R.id.tv_current_eb_unit);

        TextView tv_current_dg = dialog.findViewById(R.id.tv_current_dg);
        TextView tv_current_dg_unit = dialog.findViewById(R.id.tv_current_dg_unit);

        TextView tv_current_month_eb = dialog.findViewById(R.id.tv_current_month_eb);
        TextView tv_current_month_eb_unit = dialog.findViewById(R.id.tv_current_month_eb_unit);

        TextView tv_current_month_dg = dialog.findViewById(R.id.tv_current_month_dg);
        TextView tv_current_month_dg_unit = dialog.findViewById(R.id.tv_current_month_dg_unit);

        tv_unit_number.setText(unitNumber);
        // Balance and energy units come from session. updateHomeData stores the unit there, so the
        // unit matches the last kWh/kVAh choice.
        tv_meter_balance.setText(session.getCurrencySymbol()+" "+meterBalance);
        tv_today_eb.setText(todayEb);
        tv_today_eb_unit.setText(session.getEnergyUnit());
        tv_monthly_eb.setText(monthlyEb);
        tv_monthly_eb_unit.setText(session.getEnergyUnit());
        tv_today_dg.setText(todayDg);
        tv_today_dg_unit.setText(session.getEnergyUnit());
        tv_monthly_dg.setText(monthlyDg);
        tv_monthly_dg_unit.setText(session.getEnergyUnit());
        // The current-day and current-month values get no separate unit text, because they already
        // carry the currency symbol from fetchHomeData.
        tv_current_eb.setText(currentEb);
        tv_current_dg.setText(currentDg);
        tv_current_month_eb.setText(currentMonthEb);
        tv_current_month_dg.setText(currentMonthDg);
        dialog.show();
    }

    public void openRechargeHistory() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment rechargeFragment = new RechargeHistoryFragment();
        transaction.addToBackStack(null);
        transaction.replace(R.id.frame, rechargeFragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_userhome, null);
        ButterKnife.bind(this, view);
        Utility.updateTitleBar(getActivity(), "ElNetPPS");
        // checkPasswordExpiry compares this marker against "PROFILE" to decide whether to redirect
        // to the password screen.
        Utility.CURRENT_FRAGMENT = "HOME";
        // session must be set before setupPager and checkPasswordExpiry, because both the request
        // and the welcome text read from it.
        session = new AppPreferences(getActivity());
        tv_welcome_name.setText("Welcome "+session.getUserName() + "...");
        // setupPager creates the handler and refreshTask that the timer in onResume posts to. A failure
        // in either call is only logged, and the view is still returned.
        try {
            setupPager();
            checkPasswordExpiry();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further posts to handler once the fragment is gone.
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sliding and refreshing while the screen is not visible; onResume replaces the
        // cancelled timer.
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (session != null) {
            // session is null only if onCreateView has not run, so the guard keeps a resume
            // without a view from failing here.
            tv_welcome_name.setText("Welcome "+session.getUserName() + "...");
        }
        // The first tick comes 8000 ms after resume and then one every 8000 ms. The TimerTask runs
        // on the Timer's own thread, so it only posts refreshTask to the UI-thread handler.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(refreshTask);
            }
        }, 8000, 8000);
    }
    /**
     * Clears the login fields in session, drops the shared Retrofit instance so the next client is
     * built fresh, opens the login screen and finishes the host activity.
     */
    public void logout() {
        session.setUserName("");
        session.setLoggedIn(false);
        session.setLoginName("");
        session.setUserType("");
        Utility.CURRENT_FRAGMENT = "";
        RetrofitClient.retrofit = null;
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
        getActivity().finish();
    }
    public void fetchHomeData() throws Exception {
        // A client is built per call from the current connectivity address, so an address change
        // takes effect on the next request.
        apiService = RetrofitClient.getBaseClient(
                Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        MeterIdRequest infoRequest = new MeterIdRequest();
        infoRequest.setMeterId(session.getMeterId());
        // The request object is turned into JSON, encrypted, and wrapped in an InputTypeRequest;
        // the access token goes in a Bearer header.
        InputTypeRequest inputRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(infoRequest)));
        Call<MeterReadingResponse> call = apiService.getHomeDataDetails(inputRequest, "Bearer " + session.getAccessToken());
        call.enqueue(new Callback<MeterReadingResponse>() {
            @Override
            public void onResponse(Call<MeterReadingResponse> call,
                          Response<MeterReadingResponse> response) {
                if (response.body() != null) {
                    String response_status = response.body().getStatus();
                    // A non-success status with a present body() is ignored, and the previous values
                    // stay on screen.
                    if (response_status.equalsIgnoreCase("success")) {
                        try {
                            // The comparison ignores case, so "on" after "ON" does not re-apply
                            // the switch state.
                            if (!powerStatus.equalsIgnoreCase(response.body().getData().getRelStatus())) {
                                powerStatus = response.body().getData().getRelStatus();
                                applyPowerStatus(response.body().getData().getRelStatus());
                            }
                            currentEb = response.body().getData().getCurrentDayEB() + " "+session.getCurrencySymbol();
                            currentDg = response.body().getData().getCurrentDayDG() + " "+session.getCurrencySymbol();
                            currentMonthEb = response.body().getData().getCurrentMonthEB() + " "+session.getCurrencySymbol();
                            currentMonthDg = response.body().getData().getCurrentMonthDG() + " "+session.getCurrencySymbol();
                            unitNumber = response.body().getData().getMeterSN();
                            // The meter serial is kept both for the details dialog and in session.
                            session.setUnitNumber(response.body().getData().getMeterSN());
                            // Runs last, so the status, current values and unit number are stored
                            // even if parsing in updateHomeData throws. That exception is only
                            // logged.
                            updateHomeData(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // The error body is read as JSON and the first of the keys Message, message
                    // and Error that is present is shown. A body with none of them, or one that is
                    // not JSON, shows the login-again notice.
                    try {
                        String err = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(err);
                        Toast toast;
                        if (jsonObject.has("Message")) {
                            toast = Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT);
                        } else if (jsonObject.has("message")) {
                            toast = Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        } else if (jsonObject.has("Error")) {
                            toast = Toast.makeText(getActivity(), jsonObject.getString("Error"), Toast.LENGTH_SHORT);
                        } else {
                            toast = Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    } catch (Exception e) {
                        if (getActivity() != null) {
                            Toast toast = Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                }
            }

            // A network failure changes nothing; the cached values stay and the next refresh tick
            // tries again.
            @Override
            public void onFailure(Call<MeterReadingResponse> call, Throwable t) {
            }
        });
    }

    public void updateHomeData(MeterReading meterReading) throws Exception{
        // The balance text is split on a literal dot: "152.75" gives ["152", "75"], the counter
        // animates from 0 to 152 over 2000 ms, and ".75" is shown beside it. The text must contain
        // a dot and an int-sized whole part, or the exception reaches the caller.
        String[] rupee = meterReading.getMeterBal().toString().split("\\.");
        tv_rupee.setAnimationDuration(2000).countAnimation(0, Integer.parseInt(rupee[0]));
        tv_rupee_decimal.setText("." + rupee[1]);
        tv_currency_symbol.setText(session.getCurrencySymbol());
        meterBalance = meterReading.getMeterBal().toString();
        // Status 0 selects the kWh registers and any other value selects kVAh. The chosen unit is
        // saved in session for the labels and the details dialog.
        if(meterReading.getKwhKvahStatus() == 0){
            //eb
            session.setEnergyUnit("kWh");
            // The Rec readings fill the EB views and fields, and the Del readings fill the DG
            // views, using the same split-on-dot display as the balance.
            String[] to_eb = meterReading.getKWhRecToday().toString().split("\\.");
            tv_today_eb.setAnimationDuration(2000).countAnimation(0, Integer.parseInt(to_eb[0]));
            tv_today_eb_decimal.setText("." + to_eb[1]);
            tv_today_eb_unit.setText(session.getEnergyUnit());
            todayEb = meterReading.getKWhRecToday().toString();
            String[] monthly_eb = meterReading.getKWhRecMonth().toString().split("\\.");
            tv_monthly_eb.setAnimationDuration(2000).countAnimation(0, Integer.parseInt(monthly_eb[0]));
            tv_eb_monthly_decimal.setText("." + monthly_eb[1]);
            tv_monthly_eb_unit.setText(session.getEnergyUnit());
            monthlyEb = meterReading.getKWhRecMonth().toString();
            //dg
            String[] to_dg = meterReading.getKWhDelToday().toString().split("\\.");
            tv_today_dg.setAnimationDuration(2000).countAnimation(0, Integer.parseInt(to_dg[0]));
            tv_today_dg_decimal.setText("." + to_dg[1]);
            tv_today_dg_unit.setText(session.getEnergyUnit());
            todayDg = meterReading.getKWhDelToday().toString();

            String[] monthly_dg = meterReading.getKWhDelMonth().toString().split("\\.");
            tv_monthly_dg.setAnimationDuration(2000).countAnimation(0, Integer.parseInt(monthly_dg[0]));
            tv_dg_monthly_decimal.setText("." + monthly_dg[1]);
            tv_monthly_dg_unit.setText(session.getEnergyUnit());
            monthlyDg = meterReading.getKWhDelMonth().toString();
        }else{
            //eb
            session.setEnergyUnit("kVAh");
            String[] to_eb = meterReading.getKvahRecToday().toString().split("\\.");
            tv_today_eb.setAnimationDuration(2000).countAnimation(0, Integer.parseInt(to_eb[0]));
            tv_today_eb_decimal.setText("." + to_eb[1]);
            tv_today_eb_unit.setText(session.getEnergyUnit());
            todayEb = meterReading.getKvahRecToday().toString();
            String[] monthly_eb = meterReading.getKvahRecMonth().toString().split("\\.");
            tv_monthly_eb.setAnimationDuration(2000).countAnimation(0, Integer.parseInt(monthly_eb[0]));
            tv_eb_monthly_decimal.setText("." + monthly_eb[1]);
            tv_monthly_eb_unit.setText(session.getEnergyUnit());
            monthlyEb = meterReading.getKvahRecMonth().toString();
            //dg
            String[] to_dg = meterReading.getKvahDelToday().toString().split("\\.");
            tv_today_dg.setAnimationDuration(2000).countAnimation(0, Integer.parseInt(to_dg[0]));
            tv_today_dg_decimal.setText("." + to_dg[1]);
            tv_today_dg_unit.setText(session.getEnergyUnit());
            todayDg = meterReading.getKvahDelToday().toString();
            String[] monthly_dg = meterReading.getKvahDelMonth().toString().split("\\.");
            tv_monthly_dg.setAnimationDuration(2000).countAnimation(0, Integer.parseInt(monthly_dg[0]));
            tv_dg_monthly_decimal.setText("." + monthly_dg[1]);
            tv_monthly_dg_unit.setText(session.getEnergyUnit());
            monthlyDg = meterReading.getKvahDelMonth().toString();
        }
        // 0 means main supply and 1 means DG. Any other value is treated as the meter being off
        // and also clears the session power flag.
        if(meterReading.getEbDgStatus() == 0){
            tv_current_status.setText("Running on Main Source");
            tv_current_status.setTextColor(getActivity().getResources().getColor(R.color.colorEB));
        }else if(meterReading.getEbDgStatus() == 1){
            tv_current_status.setText("Running on DG");
            tv_current_status.setTextColor(getActivity().getResources().getColor(R.color.colorDG));
        }else{
            session.setPowerOn(false);
            tv_current_status.setText("Meter Turned Off");
            tv_current_status.setTextColor(getActivity().getResources().getColor(R.color.colorTransRed));
        }
    }

    /**
     * Only "ON", in any case, counts as on; every other string, including an empty one, sets the
     * off state. The switch, the label, powerState and the session flag are updated together so
     * that they agree.
     */
    public void applyPowerStatus(String status) throws Exception{
        boolean turnOn;
        if(status.equalsIgnoreCase("ON")){
            turnOn = true;
            powerState = 1;
            tv_power_status.setText("Power ON");
            tv_power_status.setTextColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
            switch_power.setChecked(true);
        }else{
            turnOn = false;
            powerState = 0;
            switch_power.setChecked(false);
            tv_power_status.setText("Power OFF");
            tv_power_status.setTextColor(getActivity().getResources().getColor(R.color.colorGray));
        }
        session.setPowerOn(turnOn);
    }

    /**
     * The dialog asks about the opposite of the current powerState: 0 asks to power on, 1 asks to
     * power off.
     */
    public void confirmPowerToggle(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
        if(powerState == 0){
            alertDialogBuilder.setTitle("Power ON!");
            alertDialogBuilder.setMessage("Are your sure to Power ON?");
        }else{
            alertDialogBuilder.setTitle("Power OFF!");
            alertDialogBuilder.setMessage("Are your sure to Power OFF?");
        }
        alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The new state is applied to the UI and the fields before the request is sent,
                // because sendPowerUpdate sends powerState as the requested relay value. A failed
                // request undoes it through undoPowerToggle.
                if(powerState == 0){
                    switch_power.setChecked(true);
                    tv_power_status.setTextColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                    tv_power_status.setText("Power ON");
                    powerStatus = "ON";
                    powerState = 1;
                }else if(powerState == 1){
                    switch_power.setChecked(false);
                    tv_power_status.setTextColor(getActivity().getResources().getColor(R.color.colorGray));
                    tv_power_status.setText("Power OFF");
                    powerStatus = "OFF";
                    powerState = 0;
                }
                Vibrator vibrator=(Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                // VibrationEffect exists from API 26; older devices use the deprecated duration
                // overload. Both vibrate for 100 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                else{
                    vibrator.vibrate(100);
                }
                // Stops the periodic refresh while the relay change is pending. Success starts a
                // new Timer after the relay wait, and undoPowerToggle starts one after a failure.
                timer.cancel();
                // A failure while building the request, such as encryption, ends the progress and
                // restores the previous switch state at once.
                try{
                    sendPowerUpdate();
                }catch (Exception e){
                    e.printStackTrace();
                    Utility.hideProgress();
                    undoPowerToggle();
                }
            }
        });

        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialogBuilder.show();
    }

    /**
     * A relay change that did not go through: the switch shows the state the meter kept, and the
     * refresh that confirmPowerToggle stopped runs again.
     */
    void undoPowerToggle() {
        try {
            // powerState still holds the state that was requested, so the state the meter kept is
            // its opposite: a failed request to turn on (powerState 1) yields "OFF".
            // applyPowerStatus then resets powerState to match.
            powerStatus = powerState == 1 ? "OFF" : "ON";
            applyPowerStatus(powerStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (timer != null)
            timer.cancel();
        // While paused, onResume starts it.
        if (isResumed()) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(refreshTask);
                }
            }, 8000, 8000);
        }
    }

    /**
     * Sets updating before the call so that refresh ticks in the meantime are skipped. The relay
     * value sent is the powerState that confirmPowerToggle has already flipped.
     */
    public void sendPowerUpdate()throws Exception{
        Utility.showProgress(getActivity());
        updating = true;
        apiService = RetrofitClient.getBaseClient(
                Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        RelayRequest relayRequest = new RelayRequest();
        relayRequest.setMeterId(session.getMeterId());
        relayRequest.setRelayStatus(powerState);
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(relayRequest)));
        Call<StatusMessageResponse> call = apiService.UpdatePowerOnOff(inputTypeRequest,
                "Bearer " + session.getAccessToken());
        call.enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call,
                          Response<StatusMessageResponse> response) {
                // The first progress indicator closes as soon as a body arrives, whatever its
                // status.
                if (response.body() != null) {
                    Utility.hideProgress();
                    String response_status = response.body().getStatus();
                    if (response_status.equalsIgnoreCase("success")) {
                        Toast.makeText(getActivity(),"Relay Status Update will take some time...",Toast.LENGTH_SHORT).show();
                        // A second progress indicator stays up until the delayed runnable below
                        // hides it.
                        Utility.showProgress(getActivity());
                        // Keeps the progress shown and refreshes paused for 8000 ms, matching the
                        // "will take some time" notice. It then restarts the same 8000/8000 ms
                        // schedule that onResume uses, with the slider back at page 0.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Utility.hideProgress();
                                pageIndex = 0;
                                updating = false;
                                // A resume during the wait has started its own timer, and a pause
                                // leaves the restart to the next resume.
                                if (timer != null)
                                    timer.cancel();
                                timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        handler.post(refreshTask);
                                    }
                                }, 8000, 8000);
                                // The new timer is created either way, so the timer field always
                                // holds an instance; it is cancelled at once if the screen is not
                                // in the foreground.
                                if (!isResumed())
                                    timer.cancel();
                                Toast.makeText(getActivity(),"Relay Status Update Success",Toast.LENGTH_SHORT).show();
                                // Re-applies the switch from powerStatus, which confirmPowerToggle
                                // set to the requested state.
                                switch_power.setChecked(powerStatus.equalsIgnoreCase("ON"));
                            }
                        }, 8000);
                    } else {
                        // The body carried a non-success status, so the optimistic switch change
                        // is undone and refreshes resume.
                        updating = false;
                        undoPowerToggle();
                        Toast toast = Toast.makeText(getActivity(), "Failed to change the Relay Status! Contact Admin!", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    try {
                        // A response with no body is treated as failure: progress ends and the
                        // toggle is undone before the error text is parsed.
                        updating = false;
                        Utility.hideProgress();
                        undoPowerToggle();
                        // The error body is shown using the same key order as in fetchHomeData.
                        String err = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(err);
                        Toast toast;
                        if (jsonObject.has("Message")) {
                            toast = Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT);
                        } else if (jsonObject.has("message")) {
                            toast = Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        } else if (jsonObject.has("Error")) {
                            toast = Toast.makeText(getActivity(), jsonObject.getString("Error"), Toast.LENGTH_SHORT);
                        } else {
                            toast = Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    } catch (Exception e) {
                        Toast toast = Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT);
                        toast.show();
                    }

                }
            }

            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable t) {
                // A transport failure reverts the toggle in the same way as a rejected response.
                updating = false;
                Utility.hideProgress();
                undoPowerToggle();
                Toast toast = Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * The first step of each refresh: it checks whether the password has expired and, unless a
     * redirect is needed, goes on to fetchHomeData. It uses the same client, encryption and Bearer
     * pattern, here with the user id and meter id.
     */
    public void checkPasswordExpiry() throws Exception {
        apiService = RetrofitClient.getBaseClient(
                Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        MeterRequest meterRequest = new MeterRequest(session.getUserId(), session.getMeterId());
        InputTypeRequest inputRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest)));
        Call<StatusResponse> call = apiService.getPasswordExpiryData(inputRequest, "Bearer " + session.getAccessToken());
        call.enqueue(new Callback<StatusResponse>() {
            @Override
            public void onResponse(Call<StatusResponse> call,
                          Response<StatusResponse> response) {
                if (response.body() != null) {
                    String response_status = response.body().getStatus();
                    if (response_status.equalsIgnoreCase("success")) {
                        // The data flag is true when the password has expired.
                        boolean password_expired = response.body().isData();
                        if (password_expired) {
                            Toast.makeText(getActivity(), "Password Expired! Kindly update the password", Toast.LENGTH_LONG).show();
                            // While the profile screen is current, no redirect is opened and the
                            // home data is fetched anyway.
                            if(!Utility.CURRENT_FRAGMENT.equalsIgnoreCase("PROFILE")){
                                Intent updatePassword = new Intent(getActivity(), PasswordUpdateActivity.class);
                                // The extra tells PasswordUpdateActivity which screen started it.
                                // No home data is fetched on this path.
                                updatePassword.putExtra("Screen","HOME");
                                startActivity(updatePassword);
                            }else{
                                try {
                                    fetchHomeData();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } else {
                            try {
                                fetchHomeData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Any non-success status is taken as an expired session and ends in
                        // logout.
                        Toast.makeText(getActivity(), "Session Timeout! Login Again!", Toast.LENGTH_SHORT).show();
                        logout();
                    }
                } else {
                    // A missing body always leads to logout, whether or not the error text parses
                    // as JSON.
                    try {
                        String err = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(err);
                        Toast.makeText(getActivity(), "Session Timeout! Login Again!", Toast.LENGTH_SHORT).show();
                        logout();
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Session Timeout! Login Again!", Toast.LENGTH_SHORT).show();
                        logout();
                    }
                }
            }

            // On a network failure nothing is fetched this cycle; the next third tick tries the
            // whole chain again.
            @Override
            public void onFailure(Call<StatusResponse> call, Throwable t) {
            }
        });
    }
}
