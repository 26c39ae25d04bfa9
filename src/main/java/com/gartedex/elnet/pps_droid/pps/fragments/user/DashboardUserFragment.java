/*
 * Loads and shows a user's energy dashboard. On view creation the fragment binds its layout,
 * records itself as the current screen, and asks the server for dashboard data for the stored user
 * and meter. The request body is the meter request's JSON, AES-encrypted and wrapped, and it is
 * sent with the stored access token as a bearer header. The asynchronous reply fills the pie
 * chart, the animated average, balance and recharge-day counters and the currency labels, or shows
 * a toast when something goes wrong. A progress indicator is shown before the call and hidden
 * again in the reply branches.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.balance.BalanceResponse;
import app.model.InputTypeRequest;
import app.model.MeterRequest;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardUserFragment extends Fragment {

    /**
     * These views are injected by ButterKnife.bind in onCreateView and are null until then, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.chart)
    PieChart pieChart;
    @BindView(R.id.tv_avg_eb)
    CountAnimationTextView tv_avg_eb;
    @BindView(R.id.tv_avg_eb_decimal)
    CountAnimationTextView tv_avg_eb_decimal;
    @BindView(R.id.tv_eb_unit)
    TextView tv_eb_unit;
    @BindView(R.id.tv_avg_dg)
    CountAnimationTextView tv_avg_dg;
    @BindView(R.id.tv_avg_dg_decimal)
    CountAnimationTextView tv_avg_dg_decimal;
    @BindView(R.id.tv_dg_unit)
    TextView tv_dg_unit;
    @BindView(R.id.tv_current_balance)
    CountAnimationTextView tv_current_balance;
    @BindView(R.id.tv_current_balance_decimal)
    CountAnimationTextView tv_current_balance_decimal;
    @BindView(R.id.tv_exp_recharge)
    CountAnimationTextView tv_exp_recharge;
    @BindView(R.id.tv_currency_symbol)
    TextView tv_currency_symbol;
    @BindView(R.id.tv_currency_symbol_cost)
    TextView tv_currency_symbol_cost;

    /**
     * Created in onCreateView before loadDashboardData runs, because that method reads the user
     * id, meter id and access token from it.
     */
    AppPreferences session;
    /**
     * Rebuilt on each loadDashboardData call from the connectivity address stored for the activity
     * at that moment.
     */
    APIService apiService;

    /**
     * Draws two slices, EB first and then DG, and adds the colors in the same order so that
     * colorEB paints the EB slice. The integer passed to each PieEntry is only attached data, not
     * a position. The caller skips this method when both averages are zero.
     */
    private void drawPieChart(double Avg_EB, double Avg_DG){
        ArrayList<PieEntry> yValues = new ArrayList<PieEntry>();
        ArrayList<String> xValues = new ArrayList<>();

        xValues.add("Avg. EB");
        xValues.add("Avg. DG");

        yValues.add(new PieEntry((float) (Avg_EB),0));
        yValues.add(new PieEntry((float) (Avg_DG),1));

        PieDataSet dataSet = new PieDataSet(yValues,"Daily Energy : Avg. EB, Avg. DG");

        dataSet.setSliceSpace(2);
        dataSet.setValueTextSize(12f);

        ArrayList<Integer> colors = new ArrayList<>();
        int color1 = getResources().getColor(R.color.colorEB);
        int color2 = getResources().getColor(R.color.colorDG);
        colors.add(color1);
        colors.add(color2);

        dataSet.setColors(colors);

        Legend l = pieChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);

        PieData pieData = new PieData(dataSet);

        pieChart.setData(pieData);
        Description desc = pieChart.getDescription();
        // An empty text hides the chart's default description label.
        desc.setText("");
        // Forces a redraw so the new data appears at once.
        pieChart.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent; the fragment manager attaches the returned view
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_dashboard_user, null);
        // Binding must happen before any view field below is used.
        ButterKnife.bind(this, inflate);

        Utility.updateTitleBar(getActivity(), "PPS - Dashboard");
        // Records this screen in a static field that the whole app shares.
        Utility.CURRENT_FRAGMENT = "DASHBOARD";

        //setting the data to view
        session = new AppPreferences(getActivity());
        // Only the EB unit is set here. The currency labels are filled once data arrives.
        tv_eb_unit.setText(session.getEnergyUnit());

        // Building the request, including the encryption step, can throw. The progress indicator
        // shown in loadDashboardData is then hidden so it does not stay on screen.
        try {
            loadDashboardData();
        }catch (Exception e){
            e.printStackTrace();
            Utility.hideProgress();
        }

        return inflate;
    }

    /**
     * Builds and enqueues the dashboard request and returns before any reply arrives; the reply is
     * handled in the callback below. Requires session to be set first, and throws if JSON
     * conversion or encryption fails.
     */
    public void loadDashboardData() throws Exception {
        Utility.showProgress(getActivity());
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        MeterRequest meterRequest = new MeterRequest(session.getUserId(), session.getMeterId());
        // The meter request is serialized to JSON and then encrypted, so the server receives only
        // the ciphertext inside InputTypeRequest.
        String EncryptedJSON = AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest));
        InputTypeRequest inputTypeRequest = new InputTypeRequest(EncryptedJSON);
        Call<BalanceResponse> call = apiService.GetDashboardData(inputTypeRequest, "Bearer " + session.getAccessToken());


        // enqueue runs the call off the main thread. Retrofit on Android delivers these callbacks
        // on the main thread, so views can be updated directly.
        call.enqueue(new Callback<BalanceResponse>() {
            @Override
            public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;
                // Retrofit leaves body null for non-2xx replies, so the else branch reads
                // errorBody instead.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")){
                        Utility.hideProgress();
                        // This is an exact comparison, and the chart is skipped only when both
                        // averages are zero. EB 0 with DG 3.2 still draws the chart.
                        if (response.body().getData().getAvgEb() == 0.00 && response.body().getData().getAvgDg() == 0.00){
                            Toast.makeText(getActivity(), "No Data Available for PieChart!", Toast.LENGTH_SHORT).show();
                        } else {
                            drawPieChart(response.body().getData().getAvgEb(), response.body().getData().getAvgDg());
                        }
                        //CountAnimationTextview EB
                        String ebVal = ""+response.body().getData().getAvgEb();
                        // Splits the printed value at its decimal point. For 12.5, the whole part
                        // 12 is animated up from 0 and ".5" is set as plain text beside it.
                        String ebArr[] = ebVal.split("\\.");

                        tv_avg_eb.setAnimationDuration(1500);
                        tv_avg_eb.countAnimation(0, Integer.parseInt(ebArr[0]));
                        tv_avg_eb_decimal.setText("." + ebArr[1]);

                        //CountAnimationTextview DG
                        String dgVal = ""+response.body().getData().getAvgDg();
                        String dgArr[] = dgVal.split("\\.");

                        tv_avg_dg.setAnimationDuration(1500);
                        tv_avg_dg.countAnimation(0, (Integer.parseInt(dgArr[0])));
                        tv_avg_dg_decimal.setText("." + dgArr[1]);

                        //CountAnimationTextview Balance
                        String balVal = ""+response.body().getData().getBalance();
                        // The balance goes through the same split: its whole part is animated and
                        // its fraction is shown as text.
                        String balArr[] = balVal.split("\\.");

                        tv_current_balance.setAnimationDuration(1500);
                        tv_current_balance.countAnimation(0, Integer.parseInt(balArr[0]));
                        tv_current_balance_decimal.setText("." + balArr[1]);

                        //CountAnimationTextView Exp Balance
                        tv_exp_recharge.setAnimationDuration(1500);
                        // Recharge days are passed straight to the counter, with no decimal part.
                        tv_exp_recharge.countAnimation(0, response.body().getData().getExpRechargeDays());

                        // Both currency labels take the symbol from preferences, not from the
                        // reply.
                        tv_currency_symbol.setText(session.getCurrencySymbol());
                        tv_currency_symbol_cost.setText(session.getCurrencySymbol());
                    }else {
                        Utility.hideProgress();
                        Toast.makeText(getActivity(), "Cannot able to fetch dashboard details", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Utility.hideProgress();
                    try {
                        // The error body is read as a string and parsed as JSON. The first of the
                        // keys Message, message or Error that is present is shown; if none is
                        // present, the login prompt is shown.
                        String error = response.errorBody().string();
                        JSONObject jsonError = new JSONObject(error);
                        if (jsonError.has("Message")) {
                            Toast.makeText(getActivity(), jsonError.getString("Message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonError.has("message")) {
                            Toast.makeText(getActivity(), jsonError.getString("message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonError.has("Error")) {
                            Toast.makeText(getActivity(), jsonError.getString("Error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Reached when the error body cannot be read or is not JSON. It shows the
                        // same fallback text as when no known key is found.
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceResponse> call, Throwable t) {
                if (getActivity() == null) return;
                // Runs when no HTTP reply was obtained, for example on a network error, so there
                // is no body to inspect.
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
