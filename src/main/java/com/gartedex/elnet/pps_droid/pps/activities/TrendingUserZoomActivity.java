/*
 * Shows a full-screen bar chart of trend data passed in through the launching Intent. onCreate
 * reads the "show" and "input" extras to pick the title and the kind of chart, copies the category
 * names and the serialized ResourceData, then splits the data into axis labels and four value
 * series. Energy data goes to EnergyChartFragment with two series and any other data goes to
 * MultiSeriesChartFragment with four, in the frame_trend container. Both fragments share the chart
 * setup in ChartTrendFragment and the inflate-once view in TrendFragmentBase. They read their data
 * from static fields set by their constructors, plus the static showType set in onCreate.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.PairSeriesData;
import com.gartedex.elnet.pps_droid.pps.fragments.user.BaseUserFragment;
import com.gartedex.elnet.pps_droid.utilities.LoadingDrawable;

import app.structure.ComparisonChartData;
import app.structure.ResourceChartData;
import app.resources.ResourceData;

import java.util.ArrayList;
import java.util.List;

public class TrendingUserZoomActivity extends AppCompatActivity {

    /**
     * Filled from the "categoryname" extra and handed to the chart data classes, which supply the
     * series names.
     */
    List<String> categoryNames = new ArrayList<>();
    List<String> labels;

    ResourceData trendData;

    /**
     * One entry per resource point, read from getDi1 to getDi4; index i in each list matches index
     * i in labels.
     */
    List<Double> firstSeries, secondSeries, thirdSeries, fourthSeries;

    /**
     * Static so the nested fragments can read it in setupView; it keeps the value from the
     * activity created last and must be set before a fragment's view is built.
     */
    public static String showType = "";

    /**
     * Taken from the "input" extra: 1 means a range from "sdate" to "edate", and 7 and 30 mean the
     * last that many days; any other value leaves the layout's title text unchanged.
     */
    public int period = 0;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure, such as a missing extras bundle or an "object" extra that is not a
        // ResourceData, prints the trace and closes the screen.
        try {
            setContentView(R.layout.activity_trending_energy_zoom);
            ButterKnife.bind(this);
            showType = this.getIntent().getExtras().getString("show");
            period = this.getIntent().getExtras().getInt("input");
            // Only "Energy" in any letter case selects the energy chart; every other value,
            // including an empty one, takes the resource branch.
            if (showType.equalsIgnoreCase("Energy")) {
                switch (period) {
                    case 1:
                        // The two date extras are joined as given, without parsing.
                        tv_title.setText("Energy results from " + this.getIntent().getExtras().getString("sdate")
                                + " to " + this.getIntent().getExtras().getString("edate"));
                        break;
                    case 7:
                        tv_title.setText("Energy Results for last 7 days");
                        break;
                    case 30:
                        tv_title.setText("Energy Results for last 30 days");
                        break;
                }

                categoryNames.addAll(this.getIntent().getExtras().getStringArrayList("categoryname"));
                // Read from the Intent itself rather than from the extras bundle used above, and
                // cast to ResourceData.
                trendData = (ResourceData) this.getIntent().getSerializableExtra("object");
                showEnergyTrend();
            } else {
                switch (period) {
                    case 1:
                        tv_title.setText("Resource results from " + this.getIntent().getExtras().getString("sdate")
                                + " to " + this.getIntent().getExtras().getString("edate"));
                        break;
                    case 7:
                        tv_title.setText("Resource Results for last 7 days");
                        break;
                    case 30:
                        tv_title.setText("Resource Results for last 30 days");
                        break;
                }
                categoryNames.addAll(this.getIntent().getExtras().getStringArrayList("categoryname"));
                trendData = (ResourceData) this.getIntent().getSerializableExtra("object");
                showResourceTrend();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    public void showEnergyTrend() {
        // Each call starts from new lists, so a repeated call does not append to earlier data.
        labels = new ArrayList<>();
        firstSeries = new ArrayList<>();
        secondSeries = new ArrayList<>();
        thirdSeries = new ArrayList<>();
        fourthSeries = new ArrayList<>();
        // Each resource point adds one label and one value to each series, e.g. three points give
        // three labels and three values in every list.
        for (int i = 0; i < trendData.getResources().size(); i++) {
            labels.add(trendData.getResources().get(i).getAxis());
            firstSeries.add(trendData.getResources().get(i).getValue().getDi1());
            secondSeries.add(trendData.getResources().get(i).getValue().getDi2());
            thirdSeries.add(trendData.getResources().get(i).getValue().getDi3());
            fourthSeries.add(trendData.getResources().get(i).getValue().getDi4());
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only firstSeries and secondSeries are handed to the energy chart; replace removes any
        // chart already in frame_trend.
        transaction.replace(R.id.frame_trend, new EnergyChartFragment(categoryNames, labels, firstSeries, secondSeries));
        transaction.commit();
    }

    public void showResourceTrend() {
        labels = new ArrayList<>();
        firstSeries = new ArrayList<>();
        secondSeries = new ArrayList<>();
        thirdSeries = new ArrayList<>();
        fourthSeries = new ArrayList<>();
        for (int i = 0; i < trendData.getResources().size(); i++) {
            labels.add(trendData.getResources().get(i).getAxis());
            firstSeries.add(trendData.getResources().get(i).getValue().getDi1());
            secondSeries.add(trendData.getResources().get(i).getValue().getDi2());
            thirdSeries.add(trendData.getResources().get(i).getValue().getDi3());
            fourthSeries.add(trendData.getResources().get(i).getValue().getDi4());
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All four series are handed to the multi-series chart, which replaces any chart already
        // in frame_trend.
        transaction.replace(R.id.frame_trend, new MultiSeriesChartFragment(categoryNames, labels, firstSeries, secondSeries, thirdSeries, fourthSeries));
        transaction.commit();
    }

    @OnClick(R.id.img_close)
    public void setViewOnClicks(View v) {
        // Only the close image is wired to this method, and it ends the activity.
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
        }
    }


    @SuppressLint("ValidFragment")
    public static class EnergyChartFragment extends ChartTrendFragment {

        /**
         * Static, so it is shared by all instances; each construction with data overwrites what
         * every instance draws.
         */
        private static ComparisonChartData chartData;

        /** Used when the screen is recreated; the chart keeps the data last handed over. */
        public EnergyChartFragment() {
        }

        public EnergyChartFragment(List<String> categoryNames, List<String> labels, List<Double> firstSeries, List<Double> secondSeries) {
            EnergyChartFragment.chartData = new ComparisonChartData(categoryNames, labels, firstSeries, secondSeries);
        }

        @Override
        void populateChart(Chart chart) {

            // Adds one bar series per entry in chartData, named by getName(i) and fed through
            // PairSeriesData; the hint options and their pattern are set on each series after it
            // is added to the chart.
            for (int i = 0; i < chartData.getCount(); i++) {
                BarSeries series = new BarSeries();
                series.setDisplayName(chartData.getName(i));
                series.setData(new PairSeriesData(chartData.getSeries(i)));
                chart.addSeries(series);
                series.setHintOptions(new SeriesHintOptions());
                series.getHintOptions().setPointTextPattern("{A}, {S}:\n{V$#,###}");
            }

            chart.getAxisY().setTitle(new AxisTitle("EB, DG"));
            chart.getLegend().setHorizontalPosition(LegendHorizontalPosition.RIGHT);
            chart.getLegend().setVerticalPosition(LegendVerticalPosition.TOP);
            chart.getLegend().setOrientation(LegendOrientation.TOP_TO_BOTTOM);

            chart.animate();

            ChartStyle style = new ChartStyle();
            // The palette colours the series in order, so the first is green and the second red.
            style.setPalette(new int[]{Color.GREEN, Color.RED});
            chart.setStyle(style);
        }
    }

    @SuppressLint("ValidFragment")
    public static class MultiSeriesChartFragment extends ChartTrendFragment {

        /**
         * Static and shared by all instances, like the energy chart's data; the latest
         * construction with data decides what is drawn.
         */
        private static ResourceChartData chartData;

        /** Used when the screen is recreated; the chart keeps the data last handed over. */
        public MultiSeriesChartFragment() {
        }

        public MultiSeriesChartFragment(List<String> categoryNames, List<String> labels, List<Double> firstSeries, List<Double> secondSeries, List<Double> thirdSeries, List<Double> fourthSeries) {
            MultiSeriesChartFragment.chartData = new ResourceChartData(categoryNames, labels, firstSeries, secondSeries, thirdSeries, fourthSeries);
        }

        @Override
        void populateChart(Chart chart) {

            for (int i = 0; i < chartData.getCount(); i++) {
                BarSeries series = new BarSeries();
                series.setDisplayName(chartData.getName(i));
                series.setData(new PairSeriesData(chartData.getSeries(i)));
                chart.addSeries(series);
                series.setHintOptions(new SeriesHintOptions());
                series.getHintOptions().setPointTextPattern("{A}, {S}:\n{V$#,###}");
            }

            // The Y axis title names the four value series this chart draws.
            chart.getAxisY().setTitle(new AxisTitle("DI1, DI2, DI3, DI4"));
            chart.getLegend().setHorizontalPosition(LegendHorizontalPosition.RIGHT);
            chart.getLegend().setVerticalPosition(LegendVerticalPosition.TOP);
            chart.getLegend().setOrientation(LegendOrientation.TOP_TO_BOTTOM);

            ChartStyle style = new ChartStyle();
            // Four ARGB colours that share the same alpha byte, applied one per series in order.
            style.setPalette(new int[]{0x99FF0000, 0x9900FF00, 0x990000FF, 0x9903A9F4});
            chart.setStyle(style);
        }
    }

    /**
     * Builds the shared chart setup, then lets each subclass add its series and styling through
     * populateChart.
     */
    public static abstract class ChartTrendFragment extends TrendFragmentBase {

        abstract void populateChart(Chart chart);

        @Override
        void setupView(View view) {
            // Reads the activity's static showType, so the title matches the branch onCreate took
            // only when showType was set before the view is built.
            if (showType.equalsIgnoreCase("Energy"))
                ((TextView) view.findViewById(R.id.detail_title_text_view)).setText("Energy Trend");
            else
                ((TextView) view.findViewById(R.id.detail_title_text_view)).setText("Resource Trend");

            Chart chart = view.findViewById(R.id.chart);
            chart.setLoadingDrawable(new LoadingDrawable(getContext()));
            chart.setAxisY(new NumericAxisY());
            chart.getAxisY().setLabel(new AxisLabel());
            // Keeps zero on the Y axis even when every value is far above it.
            chart.getAxisY().setAlwaysShowZeroLevel(true);
            chart.setLegend(new Legend());

            Hint hint = new Hint();
            hint.setBehavior(new TooltipHintBehavior());
            chart.setHint(hint);

            chart.animate();
            // Runs last because populateChart sets the title and legend position on the axis and
            // legend created above.
            populateChart(chart);
        }

        @Override
        int getLayoutId() {
            return R.layout.layout_module_base;
        }
    }

    public static abstract class TrendFragmentBase extends BaseUserFragment {
        /**
         * Holds the inflated view for the fragment's lifetime, so onCreateView can return the same
         * view again.
         */
        private View rootView;

        abstract void setupView(View view);

        abstract int getLayoutId();

        /**
         * Hook run on every onCreateView call, after the first-time setup; it does nothing unless
         * overridden.
         */
        void afterInflate(View view) {

        }

        // The view is inflated once and reused on later calls.
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // setupView runs only on the first inflate, so the chart is not configured twice when
            // the view is reused.
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
                setupView(rootView);
            }
            afterInflate(rootView);
            return rootView;
        }
    }
}
