/*
 * Shows the account's current balance and offers two actions, top-up and recharge history.
 * onCreateView binds the views and calls setupWaveView, which starts the wave and calls
 * loadCurrentBalance, so the balance is fetched once each time the view is created. The binding
 * class sends taps on both cards to setViewOnClicks. Top-up shows a dialog to demo users and opens
 * PaymentActivity for everyone else. History replaces the fragment in the frame container and adds
 * the change to the back stack.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.pps.activities.PaymentActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.RechargeHistoryFragment;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.model.balance.BalanceResponse;

import developer.shivam.library.WaveView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class RechargeFragment extends Fragment {
    @BindView(R.id.waveView)
    WaveView waveView;
    @BindView(R.id.tv_current_balance)
    CountAnimationTextView tv_current_balance;
    @BindView(R.id.tv_current_balance_decimal)
    TextView tv_current_balance_decimal;
    @BindView(R.id.tv_currency_symbol)
    TextView tv_currency_symbol;
    @BindView(R.id.card_topup)
    CardView card_topup;
    /**
     * Created in onCreateView; loadCurrentBalance and the top-up branch of the click handler read
     * it, so neither should run earlier.
     */
    AppPreferences userSession;
    APIService apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_user_new, null);
        // Must come before setupWaveView, which uses waveView and, through loadCurrentBalance, the
        // balance text views.
        ButterKnife.bind(this, view);
        Utility.updateTitleBar(getActivity(), "PPS - Recharge");
        Utility.CURRENT_FRAGMENT="RECHARGE";
        userSession = new AppPreferences(getActivity());
        setupWaveView();
        return view;
    }

    /**
     * The binding class routes both cards here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.card_topup, R.id.card_goto_rchistory})
    public void setViewOnClicks(View view) {
        switch (view.getId()) {
            case R.id.card_goto_rchistory:
                // The replace puts RechargeHistoryFragment into R.id.frame. Because of
                // addToBackStack(null), Back reverses it, which recreates this fragment's view,
                // runs onCreateView again and fetches the balance again.
                FragmentTransaction fragTransaction= getFragmentManager().beginTransaction();
                fragTransaction.addToBackStack(null);
                fragTransaction.replace(R.id.frame, new RechargeHistoryFragment());
                fragTransaction.commit();
                break;
            case R.id.card_topup:
                // The comparison ignores case, so "Demo" and "DEMO" also get the dialog instead of
                // payment.
                if(userSession.getUserType().equalsIgnoreCase("demo")){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                    builder.setTitle("Demo User!");
                    builder.setMessage("Payment is not available for demo users, its only available for live users.");
                    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.show();
                }else {
                    // Starts PaymentActivity with a plain intent carrying no extras.
                    Intent it = new Intent(getActivity(), PaymentActivity.class);
                    getActivity().startActivity(it);
                }
                break;
        }
    }


    /**
     * Makes one request for the balance. The progress indicator is shown first and hidden on each
     * of the four callback paths: success, other status, error body and network failure.
     */
    public void loadCurrentBalance() throws Exception {
        Utility.showProgress(getActivity());
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        MeterRequest meterRequest = new MeterRequest(userSession.getUserId(), userSession.getMeterId());
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest)));
        apiService.GetCurrentBalance(inputTypeRequest, "Bearer " + userSession.getAccessToken()).enqueue(new Callback<BalanceResponse>() {
            @Override
            public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                if (response.body() != null) {
                    // A body whose status is not "success" shows "Balance Data Not Available" and
                    // leaves the old figures on screen.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        Utility.hideProgress();
                        // The balance text must contain a '.', because parts[1] is read without a
                        // length check. Example: "1250.75" animates the count from 0 to 1250 over
                        // 1000 ms and sets the decimal view to ".75".
                        String[] parts = response.body().getData().getBalance().toString().split("\\."); // 20 . 00
                        tv_current_balance.setAnimationDuration(1000);
                        tv_current_balance.countAnimation(0, Integer.parseInt(parts[0]));
                        tv_current_balance_decimal.setText("." + parts[1]);
                        tv_currency_symbol.setText(userSession.getCurrencySymbol());
                    } else {
                        Utility.hideProgress();
                        Toast.makeText(getActivity(), "Balance Data Not Available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utility.hideProgress();
                    try {
                        // Shows the first key found among "Message", "message" and "Error"; a
                        // parse failure or a null error body falls back to the generic message.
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
            public void onFailure(Call<BalanceResponse> call, Throwable throwable) {
                // Retrofit calls onFailure when no HTTP reply arrives, for example on a network
                // error, so the indicator has to be hidden here as well.
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Also starts the balance fetch, so each call to this method sends another request; an
     * exception while building the request is only printed.
     */
    public void setupWaveView() {
        waveView.setSpeed(1);
        waveView.setAmplitude(2);
        try {
            loadCurrentBalance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
