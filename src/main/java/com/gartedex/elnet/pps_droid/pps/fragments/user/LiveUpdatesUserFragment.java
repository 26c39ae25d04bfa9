/*
 * Shows a meter's live readings and refreshes them in a loop for as long as the view exists.
 * onCreateView binds the views, sets up the wave views and starts the first loadLiveData call.
 * Each reply with a "success" status fills the cards and queues the next call on the handler 5
 * seconds later. onDestroyView empties the handler and sets it to null, which ends the loop. The
 * reply's supply value picks which side of the flip card shows, or hides the card in favour of the
 * no-meter card.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.supply.SupplyStatusResponse;

import developer.shivam.library.WaveView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class LiveUpdatesUserFragment extends Fragment {
    @BindView(R.id.sample_wave_view_front)
    WaveView sample_wave_view_front;
    @BindView(R.id.sample_wave_view_back)
    WaveView sample_wave_view_back;
    @BindView(R.id.easy_flip)
    EasyFlipView easy_flip;
    @BindView(R.id.card_nometer)
    CardView card_nometer;
    @BindView(R.id.card_meteroff)
    CardView card_meteroff;
    /**
     * Rebuilt on every loadLiveData call from the current connectivity address, so each polling
     * round uses whatever address Utility reports at that moment.
     */
    APIService apiService;
    /**
     * Supplies the user id, meter id, access token, energy unit and currency symbol; it is created
     * in onCreateView, so loadLiveData must not run before that.
     */
    AppPreferences userSession;
    /**
     * Created with each view. onDestroyView clears its queue and sets it to null, and the
     * callback checks for null before scheduling. A response that lands after the view is gone
     * therefore starts no new round.
     */
    Handler handler=new Handler();

    @BindView(R.id.tv_currency_symbol)
    TextView tv_currency_symbol;
    @BindView(R.id.tv_ps_value)
    CountAnimationTextView tv_ps_value;
    @BindView(R.id.tv_ps_value_decimal)
    TextView tv_ps_value_decimal;
    @BindView(R.id.tv_current_balance)
    CountAnimationTextView tv_current_balance;
    @BindView(R.id.tv_current_balance_decimal)
    TextView tv_current_balance_decimal;
    @BindView(R.id.tv_eb_value)
    CountAnimationTextView tv_eb_value;
    @BindView(R.id.tv_eb_value_decimal)
    TextView tv_eb_value_decimal;
    @BindView(R.id.tv_eb_unit)
    TextView tv_eb_unit;
    @BindView(R.id.tv_dg_value)
    CountAnimationTextView tv_dg_value;
    @BindView(R.id.tv_dg_value_decimal)
    TextView tv_dg_value_decimal;
    @BindView(R.id.tv_dg_unit)
    TextView tv_dg_unit;
    @BindView(R.id.tv_sdg_value)
    CountAnimationTextView tv_sdg_value;
    @BindView(R.id.tv_sdg_value_decimal)
    TextView tv_sdg_value_decimal;
    @BindView(R.id.tv_seb_unit)
    TextView tv_seb_unit;
    @BindView(R.id.tv_seb_value)
    CountAnimationTextView tv_seb_value;
    @BindView(R.id.tv_seb_value_decimal)
    TextView tv_seb_value_decimal;
    @BindView(R.id.tv_sdg_unit)
    TextView tv_sdg_unit;
    @BindView(R.id.tv_ps_unit)
    TextView tv_ps_unit;
    /**
     * Shows "Last Updated on: " followed by the reformatted timestamp, or by the raw server text
     * if parsing fails.
     */
    @BindView(R.id.tv_update_time)
    TextView tv_update_time;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_liveupdates_user, null);
        Utility.updateTitleBar(getActivity(), "PPS - Live Update");
        Utility.CURRENT_FRAGMENT = "LIVE";
        // Must run before setFlipOnTouch and setupWaveViews, because those use fields that
        // ButterKnife assigns here; called earlier they would hit null fields.
        ButterKnife.bind(this, view);
        userSession = new AppPreferences(getActivity());
        // Only the supply value in each reply flips the card; a user's touch does not.
        easy_flip.setFlipOnTouch(false);
        setupWaveViews();
        // A fresh Handler for each view, because onDestroyView sets the field to null; without it
        // a recreated view would find handler null and polling would stop after the first reply.
        handler = new Handler();
        try {
            // First round of the poll; later rounds come from the callback. An exception while
            // building the request, such as during encryption or JSON conversion, is printed and
            // the loop never starts.
            loadLiveData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // power unit follows the configured energy unit
        if (userSession.getEnergyUnit().equalsIgnoreCase("kwh")) {
            tv_ps_unit.setText("kW");
        } else {
            tv_ps_unit.setText("kVA");
        }
        // The energy labels show the stored unit string as it is, so "kwh" stays lower-case here
        // while the power label above becomes "kW".
        tv_eb_unit.setText(userSession.getEnergyUnit());
        tv_dg_unit.setText(userSession.getEnergyUnit());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            // A null token removes every pending message and runnable, including the queued
            // 5-second refresh.
            handler.removeCallbacksAndMessages(null);
        }
        handler=null;
    }

    /**
     * Sends one live-data request and handles its reply. Another round is queued only after a
     * "success" status, so a different status, an error body or a network failure ends polling
     * until the view is created again.
     */
    public void loadLiveData() throws Exception{
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        MeterRequest meterRequest = new MeterRequest(userSession.getUserId(), userSession.getMeterId());
        // The meter request is converted to JSON, encrypted and sent as the single payload of
        // InputTypeRequest; the token travels separately as a Bearer header.
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest)));
        apiService.GetLiveData(inputTypeRequest, "Bearer " + userSession.getAccessToken()).enqueue(new Callback<SupplyStatusResponse>() {
            @Override
            public void onResponse(Call<SupplyStatusResponse> call, Response<SupplyStatusResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;
                // Retrofit leaves the body null for non-2xx replies, so that case falls through to
                // the errorBody handling below.
                if (response.body() != null) {
                    // A body with any other status changes nothing on screen, shows no toast and
                    // schedules no further round.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Supply 0 shows the front side, 1 shows the back side, and any other
                        // value hides the flip card and shows the no-meter card. flipTheView
                        // toggles the side, so the isBackSide checks keep repeated polls with the
                        // same value from flipping away from the wanted side.
                        if (response.body().getData().getSupply() == 0) {
                            card_nometer.setVisibility(View.GONE);
                            easy_flip.setVisibility(View.VISIBLE);
                            if (easy_flip.isBackSide()) {
                                easy_flip.flipTheView();
                            }
                        } else if (response.body().getData().getSupply() == 1) {
                            card_nometer.setVisibility(View.GONE);
                            easy_flip.setVisibility(View.VISIBLE);
                            if (!easy_flip.isBackSide()) {
                                easy_flip.flipTheView();
                            }
                        } else {
                            easy_flip.setVisibility(View.GONE);
                            card_nometer.setVisibility(View.VISIBLE);
                        }
                        tv_currency_symbol.setText(userSession.getCurrencySymbol());
                        // The value's text must contain a '.', because parts[1] is read without a
                        // length check. Example: "20.5" splits into "20" and "5", the count
                        // animates from 0 to 20, and the decimal view shows ".5". Each round
                        // starts the count from 0 again, so the numbers re-animate every poll.
                        String[] parts = response.body().getData().getPresentLoad().toString().split("\\."); // 20 . 00
                        tv_ps_value.setAnimationDuration(500);
                        tv_ps_value.countAnimation(0, Integer.parseInt(parts[0]));
                        tv_ps_value_decimal.setText("." + parts[1]);

                        // Same split as above; the currency symbol shown beside the balance comes
                        // from preferences, not from the reply.
                        String[] parts1 = response.body().getData().getBalance().toString().split("\\."); // 20 . 00
                        tv_current_balance.setAnimationDuration(500);
                        tv_current_balance.countAnimation(0, Integer.parseInt(parts1[0]));
                        tv_current_balance_decimal.setText("." + parts1[1]);

                        String[] parts2 = response.body().getData().getEB().toString().split("\\."); // 20 . 00
                        tv_eb_value.setAnimationDuration(500);
                        tv_eb_value.countAnimation(0, Integer.parseInt(parts2[0]));
                        tv_eb_value_decimal.setText("." + parts2[1]);

                        String[] parts3 = response.body().getData().getDG().toString().split("\\."); // 20 . 00
                        tv_dg_value.setAnimationDuration(500);
                        tv_dg_value.countAnimation(0, Integer.parseInt(parts3[0]));
                        tv_dg_value_decimal.setText("." + parts3[1]);

                        String[] parts4 = response.body().getData().getSanctionEB().toString().split("\\."); // 20 . 00
                        tv_seb_value.setAnimationDuration(500);
                        tv_seb_value.countAnimation(0, Integer.parseInt(parts4[0]));
                        tv_seb_value_decimal.setText("." + parts4[1]);

                        String[] parts5 = response.body().getData().getSanctionDG().toString().split("\\."); // 20 . 00
                        tv_sdg_value.setAnimationDuration(500);
                        tv_sdg_value.countAnimation(0, Integer.parseInt(parts5[0]));
                        tv_sdg_value_decimal.setText("." + parts5[1]);

                        // An empty string skips reformatting, and the label then ends right after
                        // "Last Updated on: ".
                        String updatedTime = response.body().getData().getUpdatedOn();
                        if (!updatedTime.equals("")) {
                            // Turns a month-first, slash-separated 12-hour timestamp with an AM/PM
                            // marker into a day-first, dash-separated one; on ParseException the
                            // original text is kept.
                            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
                            SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a");
                            // parse the string into Date object
                            try {
                                Date date = sdf.parse(updatedTime);
                                updatedTime = sdf2.format(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        tv_update_time.setText("Last Updated on: " + updatedTime);
                        // The null check matters because a reply can arrive after onDestroyView
                        // has cleared the handler.
                        if (handler != null) {
                            // The delay counts from when the reply is handled, so the real period
                            // is 5 seconds plus the request's round-trip time.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        loadLiveData();
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }, 5000); // Executing the Runnable after Every 5 Seconds
                        }
                    }
                } else {
                    try {
                        // Shows the first key found among "Message", "message" and "Error",
                        // checked in that order; otherwise it shows a generic message. Any
                        // exception, such as a null error body or text that is not JSON, ends in
                        // the same generic toast.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("Message")) {
                            Toast.makeText(getActivity(), jObjError.getString("Message"), Toast.LENGTH_SHORT).show();
                        } else if (jObjError.has("message")) {
                            Toast.makeText(getActivity(), jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                        } else if (jObjError.has("Error")) {
                            Toast.makeText(getActivity(), jObjError.getString("Error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SupplyStatusResponse> call, Throwable throwable) {

            }
        });
    }

    /**
     * Front and back waves get the same speed and amplitude, so both sides of the flip card look
     * alike.
     */
    public void setupWaveViews() {
        sample_wave_view_front.setSpeed(1);
        sample_wave_view_front.setAmplitude(2);
        sample_wave_view_back.setSpeed(1);
        sample_wave_view_back.setAmplitude(2);
    }
}
