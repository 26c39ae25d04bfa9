/*
 * Shows the user's monthly bill and goal amount, and draws a combined chart with bill values as
 * bars against a flat line at the goal. On creation, a saved goal leads straight to
 * fetchBillsGoals. With none saved, showGoalAmountDialog asks for one first, and a successful
 * updateGoalAmount stores it and calls fetchBillsGoals again. Both network calls encrypt a JSON
 * request, send it with the saved bearer token and update the views from Retrofit callbacks. The
 * fetch reply sets the static goalAmount before showChart runs, because the line entries read that
 * field rather than the response.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daasuu.cat.CountAnimationTextView;
import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.github.clans.fab.FloatingActionButton;
import com.github.mikephil.charting.charts.CombinedChart;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.model.dashboard2.ChartPoint;
import app.model.dashboard2.DashboardResponse;
import app.model.dashboard2.GoalUpdateRequest;
import app.model.dashboard2.StatusMessageResponse;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class BillsGoalsUserFragment extends Fragment {
    APIService apiService;
    AppPreferences session;

    @BindView(R.id.tv_monthlybill)
    CountAnimationTextView  tv_monthlybill;

    @BindView(R.id.tv_goals)
    TextView  tv_goals;

    @BindView(R.id.fab_update_goalamount)
    FloatingActionButton fab_update_goalamount;

    @BindView(R.id.chart1)
    CombinedChart mChart;

    /**
     * Static, so one value is shared by every instance of this fragment and outlives each of them.
     * Each successful fetch sets it, and addLineEntries reads it as the y of every line point.
     */
    static float goalAmount=0f;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_billsgoals_user, null);
        // Fills the @BindView fields and the click hook through the binding class; the fetch
        // callbacks below use these fields, so binding must come first.
        ButterKnife.bind(this,view);
        Utility.CURRENT_FRAGMENT="BILLS_GOALS";
        Utility.updateTitleBar(getActivity(), "PPS - Bills & Goals");

        session = new AppPreferences(getActivity());

        // With no saved goal, nothing is fetched here. Data loads only after the dialog's update
        // succeeds, so cancelling the dialog (it is cancelable) leaves the views unfilled.
        if(session.getGoalAmount().equalsIgnoreCase(""))
        {
            showGoalAmountDialog();
        }
        else {
            try {
                fetchBillsGoals();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return view;
    }

    /**
     * Receives clicks forwarded by the binding class; the goal button is the only id handled.
     */
    @OnClick({R.id.fab_update_goalamount})
    public void setViewOnClicks(View v) {
        switch (v.getId())
        {
            case R.id.fab_update_goalamount:
                showGoalAmountDialog();
                break;

        }
    }

    /**
     * Shows progress, posts the encrypted meter request and fills the bill and goal labels and the
     * chart from the reply. The progress indicator is hidden on every callback path except when
     * the fragment is already detached.
     */
    public void fetchBillsGoals() throws Exception {

        Utility.showProgress(getActivity());

        // A new APIService is built for each call from the address Utility.getConnectivityAddress
        // returns at that moment.
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);

        MeterRequest meterRequest = new MeterRequest(session.getUserId(), session.getMeterId());
        // User and meter ids are turned into JSON, encrypted by AesEncryptor, and sent as the
        // single value inside InputTypeRequest.
        InputTypeRequest inputTypeRequest=new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest)));

        Call<DashboardResponse> call=apiService.GetBillsGoalsDetails(inputTypeRequest,"Bearer "+session.getAccessToken());

        call.enqueue(new Callback<DashboardResponse>() {
            @Override
            public void onResponse(Call<DashboardResponse> call, Response<DashboardResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;
                // A null body() sends the response to the error branch, which reads errorBody() as JSON
                // error text.
                if (response.body() != null) {

                    // The status is compared ignoring case. Any other status hides the goal button
                    // and shows the not-available toast.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // The goal button is shown only after a success reply. Every failure path
                        // hides it, so it stays hidden until a later fetch succeeds.
                        fab_update_goalamount.setVisibility(View.VISIBLE);
                        Utility.hideProgress();

                        // Must be set before showChart below, since the goal line takes its height
                        // from this field.
                        goalAmount= response.body().getData().getGoals().floatValue();

                        tv_monthlybill.setText(""+response.body().getData().getMonthlyBill());
                        tv_goals.setText(""+response.body().getData().getGoals());

                        try
                        {
                            // An empty chart list only shows a toast; any chart drawn earlier
                            // keeps its old data.
                            if(response.body().getData().getChart().size()==0)
                                Toast.makeText(getActivity(), "No Bills Available", Toast.LENGTH_SHORT).show();
                            else
                                showChart(response.body().getData().getChart());
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            // The message of any exception raised while building the chart is
                            // shown to the user.
                            Toast.makeText(getActivity(), ""+e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        fab_update_goalamount.setVisibility(View.GONE);
                        Utility.hideProgress();
                        Toast.makeText(getActivity(), "Bills & Goals Data Not Available", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    // The error body is read as JSON. The keys Message, message and Error are
                    // tried in that order, and the first one found is shown.
                    fab_update_goalamount.setVisibility(View.GONE);
                    Utility.hideProgress();
                    try {
                        String err_message = response.errorBody().string();

                        // A null error body or text that is not JSON throws, and the catch shows
                        // the same fallback text as a body with none of the keys.
                        JSONObject jsonObject = new JSONObject(err_message);

                        if(jsonObject.has("Message"))
                            Toast.makeText(getActivity(), jsonObject.getString("Message"),Toast.LENGTH_SHORT).show();

                        else if(jsonObject.has("message"))
                            Toast.makeText(getActivity(), jsonObject.getString("message"),Toast.LENGTH_SHORT).show();

                        else if(jsonObject.has("Error"))
                            Toast.makeText(getActivity(), jsonObject.getString("Error"),Toast.LENGTH_SHORT).show();

                        else
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!",Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!",Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<DashboardResponse> call, Throwable t) {
                if (getActivity() == null) return;
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
                // Hiding the button here means the goal cannot be edited again until a fetch
                // succeeds.
                fab_update_goalamount.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets chart style and axes and then installs bar and line data built from the same list. Any
     * exception reaches the try in the fetch callback, which shows it as a toast.
     */
    public void showChart(final List<ChartPoint> pointList) throws Exception{
        mChart.getDescription().setText("Bills & Goals");
        mChart.setDrawGridBackground(true);

        // Bars are drawn first, so the goal line is painted over them.
        mChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});

        Legend l =mChart. getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        AxisBase rightAxis =mChart. getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(1f);

        AxisBase leftAxis =mChart. getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(1f);

        AxisBase xAxis =mChart. getXAxis();
        xAxis.setAxisMinimum(1f);
        xAxis.setGranularity(1f);

        // x values start at 1, so the label index is shifted by one
        xAxis.setValueFormatter(new ValueFormatter()
        {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Example: with three points the x values are 1, 2 and 3, and the label for x = 2
                // is pointList.get(1).getAxis(). The axis minimum of 1 and granularity of 1 keep
                // requests on whole values.
                return pointList.get((int)value - 1).getAxis();
            }
        });


        CombinedData data = new CombinedData();

        // Both data sets place their points at x = 1..n from the same list, so each bar lines up
        // with a goal point.
        data.setData(createLineData(pointList));
        data.setData(createBarData(pointList));
        // Example: with four points XMax is 4 and the axis ends at 4.25. A bar 0.45 wide spans
        // 0.225 on each side of its x, so the last bar fits.
        xAxis.setAxisMaximum(data.getXMax() + 0.25f);

        mChart.setData(data);


        // Only the left axis is shown; both data sets depend on it.
        mChart.getAxisRight().setEnabled(false);
        mChart.invalidate();
    }

    /**
     * Builds one bar per point, at x = i + 1 with height equal to the point's value, in a single
     * set colored green.
     */
    private BarData createBarData(List<ChartPoint> pointList) {

        ArrayList<BarEntry> entries1 = new ArrayList<>();

        entries1=addBarEntries(entries1,pointList);

        BarDataSet set1 = new BarDataSet(entries1, "Bar");
        set1.setColor(Color.rgb(144, 237, 125));
        set1.setValueTextColor(Color.rgb(67, 67, 72));
        set1.setValueTextSize(10f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(set1);
        // The width is in x units, so with points one unit apart each bar takes under half of its
        // slot.
        barData.setBarWidth(0.45f);
        return barData;
    }

    private ArrayList<BarEntry> addBarEntries(ArrayList<BarEntry> entries, List<ChartPoint> pointList) {


        for (int i = 0; i < pointList.size(); i++) {

            // The 1-based x matches the axis minimum and the label index shift in showChart.
            int x_axis = i + 1;
            float valueY = pointList.get(i).getValue().floatValue();

            entries.add(new BarEntry(x_axis, valueY));
        }

        return entries;
    }

    /**
     * Builds the goal line, one point per bill point at the same x, all at goalAmount, so the line
     * is flat.
     */
    private LineData createLineData(List<ChartPoint> pointList) {

        LineData d = new LineData();

        ArrayList<Entry> entries = new ArrayList<>();

            entries=addLineEntries(entries,pointList);

        LineDataSet set = new LineDataSet(entries, "Line");
        set.setColor(Color.rgb(67, 67, 72));
        set.setLineWidth(2.5f);
        set.setCircleColor(Color.rgb(67, 67, 72));
        set.setCircleRadius(5f);
        set.setFillColor(Color.rgb(67, 67, 72));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        // Values are drawn, so the goal figure is printed at each point.
        set.setDrawValues(true);
        set.setValueTextSize(10f);
        set.setValueTextColor(Color.rgb(67, 67, 72));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);

        return d;
    }

    private ArrayList<Entry> addLineEntries(ArrayList<Entry> entries, List<ChartPoint> pointList) {


        for (int i = 0; i < pointList.size(); i++) {

            int x_axis = i + 1;

            // Example: goal 500 with three bills gives (1,500), (2,500) and (3,500).
            entries.add(new Entry(x_axis, goalAmount));
        }

        return entries;
    }




    /**
     * Posts the new goal for the session meter. On success it saves the typed text, closes the
     * dialog and fetches again, so the labels and line show the new goal. On any failure the
     * dialog stays open for another try.
     */
    public void updateGoalAmount(final String amnt, final Dialog d) throws Exception {
        Utility.showProgress(getActivity());

        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);

        GoalUpdateRequest goalUpdateRequest=new GoalUpdateRequest();
        goalUpdateRequest.setMeterId(session.getMeterId());
        // Text that is not a number throws NumberFormatException here, after progress is shown and
        // before any request. The click handler in showGoalAmountDialog catches it and hides
        // progress.
        goalUpdateRequest.setGoalAmount(Double.parseDouble(amnt));

        InputTypeRequest inputTypeRequest=new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(goalUpdateRequest)));
        Call<StatusMessageResponse> call=apiService.UpdateGoalsAmount(inputTypeRequest,"Bearer "+session.getAccessToken());

        call.enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call, Response<StatusMessageResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;
                if(response.body()!=null)
                {
                    if(response.body().getStatus().equalsIgnoreCase("success"))
                    {
                        Utility.hideProgress();
                        // Saved as typed. onCreateView later tests this text for emptiness, and
                        // the dialog uses it to prefill.
                        session.setGoalAmount(amnt);
                        d.dismiss();

                        try {
                            fetchBillsGoals();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Utility.hideProgress();
                        Toast.makeText(getActivity(), "Cannot able to perform an update!Try again later", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Utility.hideProgress();
                    try {
                        // Same error-body handling as in fetchBillsGoals, though the catch
                        // fallback text is worded slightly differently.
                        String err_message = response.errorBody().string();

                        JSONObject jsonObject = new JSONObject(err_message);

                        if(jsonObject.has("Message"))
                            Toast.makeText(getActivity(), jsonObject.getString("Message"),Toast.LENGTH_SHORT).show();

                        else if(jsonObject.has("message"))
                            Toast.makeText(getActivity(), jsonObject.getString("message"),Toast.LENGTH_SHORT).show();

                        else if(jsonObject.has("Error"))
                            Toast.makeText(getActivity(), jsonObject.getString("Error"),Toast.LENGTH_SHORT).show();

                        else
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!",Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e) {
                        Toast.makeText(getActivity(), "UnAuthorized! Login Again!",Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable t) {
                if (getActivity() == null) return;
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error! Try Again!",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Opens a cancelable dialog with one amount field, prefilled with the saved goal. Proceed
     * calls updateGoalAmount, which closes the dialog only on success.
     */
    public void showGoalAmountDialog()
    {
        final Dialog d = new Dialog(getActivity(), R.style.WideDialog1);
        //Don't show the ugly titlebar..
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //Inflate the dialog with custom view
        d.setContentView(R.layout.dialog_goal_amount);
        d.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        d.setCancelable(true);
        EditText editText = d.findViewById(R.id.edt_goal_amount);
        CardView cardView = d.findViewById(R.id.card_proceed);

        if(!session.getGoalAmount().equals(""))
        {
            editText.setText(session.getGoalAmount());
        }

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only empty text is rejected here; non-numeric text reaches updateGoalAmount and
                // fails when parsed.
                if(editText.getText().toString().equalsIgnoreCase(""))
                    Toast.makeText(getActivity(), "Enter valid goal amount", Toast.LENGTH_SHORT).show();
                else {
                    try
                    {
                        updateGoalAmount(editText.getText().toString(),d);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        // Clears the progress that updateGoalAmount shows before it parses the
                        // amount.
                        Utility.hideProgress();
                    }
                }
            }
        });
        d.show();
    }
}
