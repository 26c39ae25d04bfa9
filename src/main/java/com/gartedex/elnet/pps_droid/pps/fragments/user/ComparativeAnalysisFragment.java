/*
 * Shows a meter's EB and DG consumption for one chosen month beside the same month of the previous
 * year, as four text lines and a bar chart. onCreateView picks the current month and year and
 * calls loadComparativeData, which posts an encrypted request and, on success, fills the text
 * views and the legendNames, categoryLabels, ebValues and dgValues lists. showChartFragment then
 * hands those lists to a new BarChartFragment placed in frame_trend. AbstractChartFragment sets up
 * the chart and then calls the subclass's renderChart. The calendar dialog rewrites currentYear,
 * currentMonth, selectedYear and selectedMonth before loading again.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvotix.dxcharts.AxisLabel;
import com.dalvotix.dxcharts.AxisTitle;
import com.dalvotix.dxcharts.BarSeries;
import com.dalvotix.dxcharts.Chart;
import com.dalvotix.dxcharts.ChartStyle;
import com.dalvotix.dxcharts.Hint;
import com.dalvotix.dxcharts.Legend;
import com.dalvotix.dxcharts.LegendHorizontalPosition;
import com.dalvotix.dxcharts.LegendOrientation;
import com.dalvotix.dxcharts.LegendVerticalPosition;
import com.dalvotix.dxcharts.NumericAxisY;
import com.dalvotix.dxcharts.SeriesHintOptions;
import com.dalvotix.dxcharts.TooltipHintBehavior;
import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.PairSeriesData;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.LoadingDrawable;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import app.model.InputTypeRequest;
import app.model.consumption.ConsumptionRequest;
import app.model.consumption.MonthlyConsumption;
import app.structure.ComparisonChartData;

import im.dacer.androidcharts.BarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class ComparativeAnalysisFragment extends Fragment {

    @BindView(R.id.tv_compare)
    TextView tv_compare;

    @BindView(R.id.bar_view)
    BarView barView;

    @BindView(R.id.tv_lastyear_eb)
    TextView tv_lastyear_eb;

    @BindView(R.id.tv_lastyear_dg)
    TextView tv_lastyear_dg;

    @BindView(R.id.tv_currentyear_eb)
    TextView tv_currentyear_eb;

    @BindView(R.id.tv_currentyear_dg)
    TextView tv_currentyear_dg;


    APIService apiService;
    AppPreferences sessionManager;

    /**
     * Filled once, by populateDateOptions, the first time the dialog opens. years runs in
     * descending order, so index 0 is the current year.
     */
    ArrayList<String> years = new ArrayList<>();
    ArrayList<String> types = new ArrayList<>();
    ArrayList<String> months = new ArrayList<>();

    /**
     * currentMonth is sent to the server as a 1-based month, so each path that loads data adds one
     * to the 0-based Calendar.MONTH or wheel position first.
     */
    int currentYear, currentMonth;

    /**
     * Label strings for the text views and chart categories; selectedYear is also parsed back to
     * an int to get the previous year.
     */
    String selectedYear = "";
    String selectedMonth = "";

    /**
     * Indexed with currentMonth - 1 only for the label shown on first load.
     */
    String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Rebuilt from scratch on each successful response, then passed by reference to the chart
     * fragment.
     */
    List<String> legendNames;
    List<String> categoryLabels;
    List<Double> ebValues, dgValues;

    /**
     * Replaces whatever chart is already in frame_trend. commitAllowingStateLoss lets the commit
     * run from the network callback even if the host's state has already been saved, where a plain
     * commit would throw.
     */
    public void showChartFragment() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_trend, new BarChartFragment(this.legendNames, this.categoryLabels, this.ebValues, this.dgValues));
        transaction.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, so the root's layout params come from the layout
        // alone.
        View view = inflater.inflate(R.layout.fragment_comparative_analysis, null);
        ButterKnife.bind(this, view);
        Utility.updateTitleBar(getActivity(), "PPS - Analysis");
        Utility.CURRENT_FRAGMENT = "ANALYSIS";
        sessionManager = new AppPreferences(getActivity());
        // Example: in March Calendar.MONTH is 2, currentMonth becomes 3 and selectedMonth becomes
        // monthNames[2], "Mar".
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        currentMonth++;
        selectedYear = currentYear + "";
        selectedMonth = monthNames[currentMonth - 1];
        tv_compare.setText("Comparative Analysis for EB | DG");
        // If building or encrypting the request throws, the trace is printed and the screen still
        // appears, with no data.
        try {
            loadComparativeData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @OnClick({R.id.img_calender})
    public void setViewOnClicks(View view) {
        switch (view.getId()) {
            case R.id.img_calender:
                showDatePickerDialog();
                break;
        }
    }

    public void showDatePickerDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.WideDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_analysis);
        final WheelView yearWheel = (WheelView) dialog.findViewById(R.id.wv_start_year);
        final WheelView monthWheel = (WheelView) dialog.findViewById(R.id.wv_month1);
        CardView cardOk = dialog.findViewById(R.id.card_ok);
        // The size check keeps repeated dialog openings from appending the years and months again.
        if (years.size() == 0)
            populateDateOptions();
        yearWheel.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        yearWheel.setSkin(WheelView.Skin.Holo);
        yearWheel.setWheelData(years);
        monthWheel.setWheelAdapter(new ArrayWheelAdapter(getActivity()));
        monthWheel.setSkin(WheelView.Skin.Holo);
        monthWheel.setWheelData(months);
        // Position 0 is always the current year, whatever year was chosen before.
        yearWheel.setSelection(0);
        // Here currentMonth holds the 0-based month, which matches its index in months; the OK
        // handler turns it back into a 1-based month.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        monthWheel.setSelection(currentMonth);
        cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: year position 1 and month position 4 give the previous year, "May", and
                // currentMonth 5.
                selectedYear = years.get(yearWheel.getCurrentPosition());
                currentYear = Integer.parseInt(years.get(yearWheel.getCurrentPosition()));
                selectedMonth = months.get(monthWheel.getCurrentPosition());
                currentMonth = monthWheel.getCurrentPosition();
                currentMonth++;
                dialog.dismiss();
                tv_compare.setText("Comparative Analysis for EB | DG");
                try {
                    loadComparativeData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * The progress indicator is shown before the call and hidden in both callbacks once the
     * fragment is still attached.
     */
    public void loadComparativeData() throws Exception {
        Utility.showProgress(getActivity());
        // The client is rebuilt on each load from the current connectivity address, so a changed
        // address is picked up.
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        ConsumptionRequest consumptionRequest = new ConsumptionRequest();
        consumptionRequest.setMeterId(sessionManager.getMeterId());
        consumptionRequest.setMonth(currentMonth);
        consumptionRequest.setYear(currentYear);
        // the request is sent as an encrypted JSON string
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(consumptionRequest)));
        // The value from getAccessToken is sent with a "Bearer " prefix.
        Call<MonthlyConsumption> call = apiService.GetCompAnalysis(inputTypeRequest, "Bearer " + sessionManager.getAccessToken());
        call.enqueue(new Callback<MonthlyConsumption>() {
            @Override
            public void onResponse(Call<MonthlyConsumption> call, Response<MonthlyConsumption> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;
                // Retrofit gives a null body for non-2xx replies, which sends control to the
                // error-body branch.
                MonthlyConsumption monthlyConsumption = response.body();
                Utility.hideProgress();
                if (monthlyConsumption != null) {
                    tv_currentyear_eb.setText(selectedMonth + "," + selectedYear + " EB : " + response.body().getThisYearMonthDataEb());
                    tv_currentyear_dg.setText(selectedMonth + "," + selectedYear + " DG : " + response.body().getThisYearMonthDataDg());
                    // The previous year is selectedYear parsed and reduced by one; for example
                    // "2024" with "May" shows "May,2023 EB : …".
                    tv_lastyear_eb.setText(selectedMonth + "," + (Integer.parseInt(selectedYear) - 1) + " EB : " + response.body().getLastYearMonthDataEb());
                    tv_lastyear_dg.setText(selectedMonth + "," + (Integer.parseInt(selectedYear) - 1) + " DG : " + response.body().getLastYearMonthDataDg());

                    // Legend order is EB then DG.
                    legendNames = new ArrayList<>();
                    legendNames.add("EB");
                    legendNames.add("DG");
                    categoryLabels = new ArrayList<>();
                    ebValues = new ArrayList<>();
                    dgValues = new ArrayList<>();

                    // categoryLabels gets four entries: two for the previous year, then two for
                    // the selected year.
                    categoryLabels.add(selectedMonth + "," + (Integer.parseInt(selectedYear) - 1));
                    categoryLabels.add(selectedMonth + "," + (Integer.parseInt(selectedYear) - 1));
                    categoryLabels.add(selectedMonth + "," + (selectedYear));
                    categoryLabels.add(selectedMonth + "," + (selectedYear));

                    // Each value list gets three entries: a leading 0, then last year's value,
                    // then this year's value.
                    ebValues.add(0d);
                    dgValues.add(0d);

                    ebValues.add(response.body().getLastYearMonthDataEb());
                    dgValues.add(response.body().getLastYearMonthDataDg());

                    ebValues.add(response.body().getThisYearMonthDataEb());
                    dgValues.add(response.body().getThisYearMonthDataDg());

                    // Only runs once all four lists are complete, since the chart fragment reads
                    // them when it is built.
                    showChartFragment();
                } else {
                    // the error body may carry the server's message under one of several keys
                    try {
                        // The error body is read as JSON and the keys "Message", "message" and
                        // "Error" are tried in that order. A missing error body, unreadable text
                        // or invalid JSON lands in the catch and shows the generic message.
                        String errorMessage = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorMessage);
                        if (jsonObject.has("Message")) {
                            Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("message")) {
                            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("Error")) {
                            Toast.makeText(getActivity(), jsonObject.getString("Error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<MonthlyConsumption> call, Throwable t) {
                // Same detach guard as onResponse; without it, getActivity would be null for the
                // toast.
                if (getActivity() == null) return;
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * The lint suppression is needed because this fragment also has a constructor with arguments.
     */
    @SuppressLint("ValidFragment")
    public static class BarChartFragment extends AbstractChartFragment {

        /** Used when the screen is recreated; the chart keeps the data last handed over. */
        public BarChartFragment() {
        }

        public BarChartFragment(List<String> names, List<String> labels, List<Double> ebData, List<Double> dgData) {
            // Overwrites the shared static data, so the most recently built instance decides what
            // every instance draws.
            chartData = new ComparisonChartData(names, labels, ebData, dgData);
        }

        /**
         * Static, so it outlives any one instance and is read by instances made through the
         * no-argument constructor.
         */
        private static ComparisonChartData chartData;


        @Override
        void renderChart(Chart chart) {

            // One bar series is added for each entry chartData reports, named and filled from the
            // same index. The hint options are set on each series after it has been added to the
            // chart.
            for (int i = 0; i < chartData.getCount(); i++) {
                BarSeries series = new BarSeries();
                series.setDisplayName(chartData.getName(i));
                series.setData(new PairSeriesData(chartData.getSeries(i)));
                chart.addSeries(series);
                series.setHintOptions(new SeriesHintOptions());
                series.getHintOptions().setPointTextPattern("{A}, {S}:\n{V$#,###}");
            }

            // The axis and legend used here already exist because AbstractChartFragment.initView
            // creates them before calling renderChart.
            chart.getAxisY().setTitle(new AxisTitle("EB, DG"));
            chart.getLegend().setHorizontalPosition(LegendHorizontalPosition.RIGHT);
            chart.getLegend().setVerticalPosition(LegendVerticalPosition.TOP);
            chart.getLegend().setOrientation(LegendOrientation.TOP_TO_BOTTOM);
            chart.animate();

            ChartStyle style = new ChartStyle();
            // The palette lists green first and red second.
            style.setPalette(new int[]{Color.GREEN, Color.RED});
            chart.setStyle(style);
        }
    }

    /**
     * Keeps its inflated root across onCreateView calls, so initView runs only once per instance
     * while onViewInflated runs on each call.
     */
    public static abstract class InflatingFragment extends BaseUserFragment {
        private View rootView;

        abstract int getLayoutResId();

        abstract void initView(View view);

        void onViewInflated(View rootView) {
        }

        // the view is inflated and initialised once, then reused on later calls
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (rootView == null) {
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                rootView = inflater.inflate(getLayoutResId(), container, false);
                initView(rootView);
            }
            onViewInflated(rootView);
            return rootView;
        }
    }

    /**
     * Does the chart setup shared by chart screens: loading drawable, numeric Y axis with a label
     * and forced zero level, legend and tooltip hint. It then calls renderChart with that chart,
     * which is why the set-up steps come first.
     */
    public static abstract class AbstractChartFragment extends InflatingFragment {

        abstract void renderChart(Chart chart);

        @Override
        void initView(View rootView) {
            ((TextView) rootView.findViewById(R.id.detail_title_text_view)).setText("Analysis Report");
            Chart chart = rootView.findViewById(R.id.chart);
            chart.setLoadingDrawable(new LoadingDrawable(getContext()));
            chart.setAxisY(new NumericAxisY());
            chart.getAxisY().setLabel(new AxisLabel());
            chart.getAxisY().setAlwaysShowZeroLevel(true);
            chart.setLegend(new Legend());
            Hint hint = new Hint();
            hint.setBehavior(new TooltipHintBehavior());
            chart.setHint(hint);
            chart.animate();

            renderChart(chart);
        }

        @Override
        int getLayoutResId() {
            return R.layout.layout_module_base;
        }


    }

    /**
     * Years run from the current year down to 2000 inclusive, so a current year Y gives Y - 1999
     * entries. The twelve month names keep Calendar.MONTH order, so a month's index in the list
     * equals its 0-based month.
     */
    public void populateDateOptions() {
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int iYear = currentYear; iYear >= 2000; iYear--) {
            years.add(iYear + "");
        }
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

        types.add("EB");
        types.add("DG");
    }
}
