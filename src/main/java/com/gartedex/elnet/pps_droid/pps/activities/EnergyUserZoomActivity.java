package com.gartedex.elnet.pps_droid.pps.activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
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
import com.dalvotix.dxcharts.Chart;
import com.dalvotix.dxcharts.ChartStyle;
import com.dalvotix.dxcharts.Hint;
import com.dalvotix.dxcharts.Legend;
import com.dalvotix.dxcharts.LegendHorizontalPosition;
import com.dalvotix.dxcharts.LegendOrientation;
import com.dalvotix.dxcharts.LegendVerticalPosition;
import com.dalvotix.dxcharts.NumericAxisY;
import com.dalvotix.dxcharts.SeriesHintOptions;
import com.dalvotix.dxcharts.StackedBarSeries;
import com.dalvotix.dxcharts.TooltipHintBehavior;
import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.PairSeriesData;
import com.gartedex.elnet.pps_droid.pps.fragments.user.BaseUserFragment;
import com.gartedex.elnet.pps_droid.utilities.LoadingDrawable;

import app.chart.EnergyChart;
import app.energy.model.EnergyData;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description This class shows the energy results of a period. It holds units and amounts in a
 *     stacked bar chart.
 */
public class EnergyUserZoomActivity extends AppCompatActivity {

  @BindView(R.id.tv_title)
  TextView tv_title;

  List<String> labels;
  List<Double> units;
  List<Double> amounts;

  EnergyData energyResponse;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Missing extras throw here and close the screen. finish does not end onCreate, so loadChart
    // still runs, and its own exception is caught separately.
    try {
      setContentView(R.layout.activity_energy_zoom);
      ButterKnife.bind(this);

      // Get EnergyData from the intent
      energyResponse =
          (EnergyData) getIntent().getExtras().getSerializable("object");

      // The "input" extra picks the title. 1 is a custom range using the "sdate" and "edate"
      // extras, and 7 and 30 are fixed ranges. Any other value keeps the layout's title.
      int input = getIntent().getExtras().getInt("input");
      switch (input) {
        case 1:
          tv_title.setText(
              "Energy results from "
                  + getIntent().getExtras().getString("sdate")
                  + " to "
                  + getIntent().getExtras().getString("edate"));
          break;
        case 7:
          tv_title.setText("Energy Results for last 7 days");
          break;
        case 30:
          tv_title.setText("Energy Results for last 30 days");
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
      finish();
    }
    try {
      loadChart();
    } catch (Exception ex) {
      ex.printStackTrace();
      finish();
    }
  }

  /**
   * Closes the screen when the close image is tapped.
   *
   * @param image the clicked view
   */
  @OnClick(R.id.img_close)
  public void setViewOnClicks(View image) {
    switch (image.getId()) {
      case R.id.img_close:
        finish();
        break;
    }
  }

  /**
   * This method is used to load chart read from the data from energy response fed as input to this
   * activity.
   */
  public void loadChart() throws Exception {
    // Declare empty list to hold the values.
    labels = new ArrayList<>();
    units = new ArrayList<>();
    amounts = new ArrayList<>();
    // iterate the data and update the associated lists for every entry.
    for (int element = 0; element < energyResponse.getEnergy().size(); element++) {
      labels.add(energyResponse.getEnergy().get(element).getAxis());
      units.add(energyResponse.getEnergy().get(element).getValue().getEB());
      amounts.add(energyResponse.getEnergy().get(element).getValue().getDG());
    }
    // Invoke the stacked chart fragment by passing the labels, units and amounts to view stacked
    // bar chart.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(
        R.id.frame_energy, new StackedBarChartFragment(labels, units, amounts));
    fragmentTransaction.commit();
  }

  /**
   * This class represents a fragment containing Stacked Bar Series with two data values
   */
  @SuppressLint("ValidFragment")
  public static class StackedBarChartFragment extends ChartModuleFragment {

    // hold the data from the response
    private static EnergyChart chartData;

    /** Used when the screen is recreated; the chart keeps the data last handed over. */
    public StackedBarChartFragment() {
    }

    /**
     * This is the Constructor of this class. This one accepts labels, units and amounts as input
     * to construct a stacked bar chart.
     */
    public StackedBarChartFragment(
        List<String> labels, List<Double> units, List<Double> amounts) {
      // chartData is static, so every instance of this fragment reads the data of the most
      // recently constructed one.
      chartData = new EnergyChart(labels, units, amounts);
    }

    /**
     * This method is used to configure Chart with the data provided through constructor of this
     * class.
     */
    @Override
    void configureChart(Chart chart) {
      // Only the first half of the count becomes series, using integer division. A count of 4 adds
      // elements 0 and 1, and a count of 5 also adds just those two.
      for (int element = 0; element < chartData.getCount() / 2; element++) {
        StackedBarSeries series = new StackedBarSeries();
        series.setDisplayName(chartData.getLabel(element));
        series.setData(new PairSeriesData(chartData.getSeries(element)));
        chart.addSeries(series);

        series.setHintOptions(new SeriesHintOptions());
        series.getHintOptions().setPointTextPattern("{A}, {S}:\n{V$#,###}");
      }

      chart.getAxisY().setTitle(new AxisTitle("EB, DG"));
      chart.getLegend().setOrientation(LegendOrientation.LEFT_TO_RIGHT);

      chart.animate();

      ChartStyle style = new ChartStyle();
      // The two colours go to the series in order: the first is green and the second red.
      style.setPalette(new int[] {Color.GREEN, Color.RED});
      chart.setStyle(style);
    }

    /** This Method is used to fetch the Chart title */
    @Override
    String getChartTitle() {
      return chartData.getTitle();
    }

    /** Places the legend according to the screen orientation. */
    @Override
    void onContentReady(View view) {
      super.onContentReady(view);
      Chart chart = view.findViewById(R.id.chart);

      int orientation = getResources().getConfiguration().orientation;

      // Landscape puts the legend at the top right. Any other orientation centres it below the
      // plot.
      chart
          .getLegend()
          .setHorizontalPosition(
              orientation == Configuration.ORIENTATION_LANDSCAPE
                  ? LegendHorizontalPosition.RIGHT
                  : LegendHorizontalPosition.CENTER);
      chart
          .getLegend()
          .setVerticalPosition(
              orientation == Configuration.ORIENTATION_LANDSCAPE
                  ? LegendVerticalPosition.TOP
                  : LegendVerticalPosition.BOTTOM_OUTSIDE);
    }
  }

  /**
   * Puts the chart title in place and installs a numeric Y axis, legend and tooltip hint, then
   * lets the subclass add series and styling.
   */
  public abstract static class ChartModuleFragment extends BaseModuleFragment {

    abstract String getChartTitle();

    abstract void configureChart(Chart chart);

    @Override
    void bindContent(View view) {
      ((TextView) view.findViewById(R.id.detail_title_text_view))
          .setText(getChartTitle());
      Chart chart = view.findViewById(R.id.chart);
      chart.setLoadingDrawable(new LoadingDrawable(getContext()));
      chart.setAxisY(new NumericAxisY());

      chart.getAxisY().setLabel(new AxisLabel());
      // Zero stays on the Y axis, so bar heights are compared from a common base even when all
      // values are large.
      chart.getAxisY().setAlwaysShowZeroLevel(true);

      chart.setLegend(new Legend());

      Hint hint = new Hint();
      hint.setBehavior(new TooltipHintBehavior());
      chart.setHint(hint);

      // Runs after the shared axis, legend and hint are installed, so configureChart adjusts them
      // rather than having its settings replaced.
      configureChart(chart);
    }

    @Override
    int getLayoutId() {
      return R.layout.layout_module_base;
    }
  }

  /**
   * Subclasses supply the layout id and fill in the inflated content.
   */
  public abstract static class BaseModuleFragment extends BaseUserFragment {
    private View rootView;

    abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
      // The root view is inflated and bound only once and then reused. onContentReady runs on
      // every call, so the orientation-based legend placement is reapplied.
      if (rootView == null) {
        rootView = inflater.inflate(getLayoutId(), parent, false);
        bindContent(rootView);
      }
      onContentReady(rootView);
      return rootView;
    }

    void onContentReady(View contentView) {}

    abstract void bindContent(View view);
  }
}
