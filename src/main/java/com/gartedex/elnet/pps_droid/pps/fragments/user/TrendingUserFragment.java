/*
 * Shows a user's meter readings as bar charts over a chosen time range, in an energy view with two
 * series or a resource view with four series lists. The range cards and the start and end date
 * pickers set rangeDays and the two date strings, and the radio buttons set the shared static
 * selectedType. reloadData or refreshData then calls one of the two loaders. Each loader sends an
 * encrypted request built from the session's ids and token, fills the label and series lists from
 * a successful reply, and swaps an EnergyTrendFragment or ResourceTrendFragment into frame_trend.
 * Those nested chart fragments take their data through a static field and share chart setup in
 * TrendChartFragment and BaseTrendFragment, which reads selectedType for the title.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.gartedex.elnet.pps_droid.pps.activities.TrendingUserZoomActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.PairSeriesData;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.LoadingDrawable;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.ReadingRequest;
import app.resources.ResourceData;
import app.resources.ResourceResponse;
import app.structure.ComparisonChartData;
import app.structure.ResourceChartData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lib.picker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class TrendingUserFragment extends Fragment {

    @BindView(R.id.card_24hours)
    CardView card_24hours;
    @BindView(R.id.card_30days)
    CardView card_30days;
    @BindView(R.id.card_7days)
    CardView card_7days;
    @BindView(R.id.card_custom)
    CardView card_custom;

    @BindView(R.id.rbtn_energy)
    RadioButton rbtn_energy;
    @BindView(R.id.rbtn_resources)
    RadioButton rbtn_resources;

    @BindView(R.id.img_zoom)
    ImageView img_zoom;

    @BindView(R.id.tv_24hours)
    TextView tv_24hours;

    @BindView(R.id.tv_30days)
    TextView tv_30days;

    @BindView(R.id.tv_7days)
    TextView tv_7days;

    @BindView(R.id.tv_custom)
    TextView tv_custom;

    /**
     * Supplies the user id, meter id and access token for every request; it is created in
     * onCreateView before the first load, so neither loader can run earlier.
     */
    AppPreferences userSession;

    /**
     * Start and end of a custom range in year-month-day form; both stay empty for the preset
     * ranges and are sent with every request either way.
     */
    String startDate = "";
    String endDate = "";
    /**
     * One of 24, 7, 30 or 1 (custom). The same value is sent as the range index, picks the
     * highlighted card and decides how the loaders thin the x labels.
     */
    int rangeDays = 7;
    /**
     * Static, so it is shared with the nested chart fragments, which read it for their title, and
     * it outlives any one instance of this fragment.
     */
    static String selectedType = "Energy";

    /**
     * Data of the last successful reply only; a failed load leaves the previous value, which the
     * zoom button passes on.
     */
    ResourceData trendData;

    //******************************Variables For Charting ***********************************
    List<String> xLabels;
    /**
     * These lists are replaced with new ones on each successful load and handed by reference to
     * the chart fragment; all series lists share one index with xLabels.
     */
    List<String> categoryNames;
    List<Double> firstSeriesValues;
    List<Double> secondSeriesValues;
    /**
     * Filled only by loadResourceValues; an energy load leaves whatever a previous resource load
     * put here, or null.
     */
    List<Double> thirdSeriesValues;
    List<Double> fourthSeriesValues;

    //********************************* 7 Days are predefined for Trending *****************

    APIService apiService;


    /**
     * Method to Show Energy Trending Values on Chart From Server
     */

    public void loadEnergyValues(int rangeIndex) throws Exception {

        // The progress indicator is hidden in each callback branch once the activity is still
        // present.
        Utility.showProgress(getActivity());

        // The client is rebuilt on every load from the address Utility reports, so a changed
        // address takes effect on the next request.
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);

        // The fourth argument, 1 here and 2 in loadResourceValues, is the only field that differs
        // between the energy and resource requests.
        ReadingRequest requestModel = new ReadingRequest(userSession.getUserId(), userSession.getMeterId(), rangeIndex, 1, startDate, endDate);

        // The request model is turned into JSON, encrypted as a whole and wrapped; the server
        // receives only that encrypted text.
        InputTypeRequest input = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(requestModel)));

        // enqueue runs the call in the background and Retrofit delivers these callbacks on the
        // main thread, so they may touch views and show toasts.
        apiService.GetEnergyResourcesValues(input, "Bearer " + userSession.getAccessToken()).enqueue(new Callback<ResourceResponse>() {
            @Override
            public void onResponse(Call<ResourceResponse> apiCall, Response<ResourceResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;

                // Retrofit leaves the body null for a non-2xx reply, which sends control to the
                // error-body branch below.
                if (response.body() != null) {
                    // The status text is compared without regard to case, so "Success" and
                    // "SUCCESS" also count.
                    boolean isSuccess = response.body().getStatus().equalsIgnoreCase("success");
                    Utility.hideProgress();
                    if (isSuccess) {

                        trendData=response.body().getData();

                        //****************** Get Categories **********************//
                        categoryNames = new ArrayList<>();
                        // The energy view always has exactly these two categories, matching the
                        // two series filled below.
                        categoryNames.add("EB");
                        categoryNames.add("DG");

                        //****************** Initialize XLabels And Series Values **********************//

                        xLabels = new ArrayList<>();
                        firstSeriesValues = new ArrayList<>();
                        secondSeriesValues = new ArrayList<>();

                        // Builds one label and one value per series for each resource entry, so
                        // all lists end with the same length as the reply.
                        for (int i = 0; i < response.body().getData().getResources().size(); i++) {

                            //************* Long ranges show only every 3rd (30 days) or 4th (custom) label ******//

                            if (rangeDays==30){

                                // With 30 days, index 0, 3, 6 and so on keep their axis text; for
                                // ten entries the labels read axis0, -, -, axis3, -, -, axis6, -,
                                // -, axis9.
                                if (i % 3 == 0) {
                                    xLabels.add(response.body().getData().getResources().get(i).getAxis());
                                } else {
                                    xLabels.add("-");
                                }
                            }

                            else if (rangeDays==1){

                                // With the custom range (rangeDays 1), indices 0, 4, 8 keep their
                                // text; for nine entries that is three real labels and six dashes.
                                if (i % 4 == 0) {
                                    xLabels.add(response.body().getData().getResources().get(i).getAxis());
                                } else {
                                    xLabels.add("-");
                                }
                            }

                            else {
                                // The 7 day and 24 hour ranges keep every label.
                                xLabels.add(response.body().getData().getResources().get(i).getAxis());

                            }


                            // getDi1 feeds the first series (EB) and getDi2 the second (DG), in
                            // the same order as categoryNames.
                            firstSeriesValues.add(response.body().getData().getResources().get(i).getValue().getDi1());
                            secondSeriesValues.add(response.body().getData().getResources().get(i).getValue().getDi2());
                        }

                        // The chart is built only after every list is complete, because the chart
                        // fragment stores these very lists.
                        showEnergyChart();

                    } else {
                        Toast.makeText(getActivity(), "No Live Updates Available!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Utility.hideProgress();

                    try {

                        // Any failure here, such as a missing error body or text that is not JSON,
                        // drops into the catch and shows the generic message.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());

                        // Keys are tried in the order Message, message, Error; the first one
                        // present supplies the toast text.
                        if (jsonObject.has("Message"))
                            Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        else if (jsonObject.has("message"))
                            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        else if (jsonObject.has("Error"))
                            Toast.makeText(getActivity(), jsonObject.getString("Error"), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();

                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResourceResponse> apiCall, Throwable t) {
                // Same guard as in onResponse: with no activity there is nothing to show, so the
                // callback stops.
                if (getActivity() == null) return;
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Method to Show Resource Trending Values on Chart From Server
     */
    public void loadResourceValues(int rangeIndex) throws Exception {

        Utility.showProgress(getActivity());
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);

        // Identical to the energy request except for the 2 that selects resource data.
        ReadingRequest requestModel = new ReadingRequest(userSession.getUserId(), userSession.getMeterId(), rangeIndex, 2, startDate, endDate);

        InputTypeRequest input = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(requestModel)));

        apiService.GetEnergyResourcesValues(input, "Bearer " + userSession.getAccessToken()).enqueue(new Callback<ResourceResponse>() {
            @Override
            public void onResponse(Call<ResourceResponse> apiCall, Response<ResourceResponse> response) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;

                if (response.body() != null) {
                    boolean isSuccess = response.body().getStatus().equalsIgnoreCase("success");
                    Utility.hideProgress();
                    if (isSuccess) {

                        // Stored before the lists are built, so the zoom button sees the same
                        // reply the chart was drawn from.
                        trendData=response.body().getData();


                        //****************** Get Categories **********************//
                        categoryNames = new ArrayList<>();
                        // Category names come from the reply's digital inputs, so their number and
                        // order are whatever the server sends.
                        for (int i = 0; i < response.body().getData().getDigitalInputs().size(); i++) {
                            categoryNames.add(response.body().getData().getDigitalInputs().get(i).getName());
                        }

                        //****************** Initialize XLabels And Series Values **********************//

                        xLabels = new ArrayList<>();
                        firstSeriesValues = new ArrayList<>();
                        secondSeriesValues = new ArrayList<>();
                        thirdSeriesValues = new ArrayList<>();
                        fourthSeriesValues = new ArrayList<>();

                        // Same label thinning as in loadEnergyValues; the only difference is that
                        // four series are filled per entry.
                        for (int i = 0; i < response.body().getData().getResources().size(); i++) {

                            //************* Long ranges show only every 3rd (30 days) or 4th (custom) label ******//

                            if (rangeDays==30){

                                if (i % 3 == 0) {
                                    xLabels.add(response.body().getData().getResources().get(i).getAxis());
                                } else {
                                    xLabels.add("-");
                                }
                            }

                            else if (rangeDays==1){

                                if (i % 4 == 0) {
                                    xLabels.add(response.body().getData().getResources().get(i).getAxis());
                                } else {
                                    xLabels.add("-");
                                }
                            }

                            else {
                                xLabels.add(response.body().getData().getResources().get(i).getAxis());

                            }
                            // getDi1 to getDi4 feed the four series in order; the chart pairs them
                            // with categoryNames by position.
                            firstSeriesValues.add(response.body().getData().getResources().get(i).getValue().getDi1());
                            secondSeriesValues.add(response.body().getData().getResources().get(i).getValue().getDi2());
                            thirdSeriesValues.add(response.body().getData().getResources().get(i).getValue().getDi3());
                            fourthSeriesValues.add(response.body().getData().getResources().get(i).getValue().getDi4());
                        }

                        // Called only after all four lists are filled for the same reason as in
                        // the energy path.
                        showResourceChart();

                    } else {
                        // Shown for a reply whose status is not "success"; the previous chart
                        // stays in place.
                        Toast.makeText(getActivity(), "Trending Data Not Available", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Utility.hideProgress();

                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("Message"))
                            Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        else if (jsonObject.has("message"))
                            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        else if (jsonObject.has("Error"))
                            Toast.makeText(getActivity(), jsonObject.getString("Error"), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();

                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<ResourceResponse> apiCall, Throwable t) {
                if (getActivity() == null) return;
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Returns to the 7 day default. Called from onCreateView for the first load, and from the date
     * pickers when a custom range is abandoned.
     */
    public void resetFilters() {
        rangeDays = 7;
        // reset date selection
        startDate = "";
        endDate = "";
        // Sets the predefined days
        highlightRange(rangeDays);

        // reloadData clears the dates again and loads for the current selectedType.
        reloadData();
    }

    public void showEnergyChart() {
        // Uses the fragment manager that holds this fragment, not its child manager, so the chart
        // goes into frame_trend through that manager.
        FragmentTransaction frag_trans = getFragmentManager().beginTransaction();
        // The constructor copies these lists into the class's static chartData, which is where
        // configureChart reads them.
        frag_trans.replace(R.id.frame_trend, new EnergyTrendFragment(categoryNames, xLabels, firstSeriesValues, secondSeriesValues));
        // The reply can arrive after the activity has saved its state; commitAllowingStateLoss
        // still commits there instead of throwing, at the cost that the swap may be lost on
        // restore.
        frag_trans.commitAllowingStateLoss();
    }

    /**
     * Same as showEnergyChart, but passes all four series lists.
     */
    public void showResourceChart() {

        FragmentTransaction frag_trans = getFragmentManager().beginTransaction();
        frag_trans.replace(R.id.frame_trend, new ResourceTrendFragment(categoryNames, xLabels, firstSeriesValues, secondSeriesValues, thirdSeriesValues, fourthSeriesValues));
        frag_trans.commitAllowingStateLoss();

    }


    /**
     * Counts calendar months from start to end, adding a partial month by comparing the day of
     * month. Both strings must parse; parseDate returns null otherwise, which Calendar.setTime
     * cannot take.
     */
    public int monthsBetween(String startDate, String endDate) {

        Date sDate = parseDate(startDate);
        Date eDate = parseDate(endDate);

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(sDate);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(eDate);

        int dayValue;

        // Positive or zero when the end day is on or after the start day.
        int dayDifference = cal2.get(Calendar.DAY_OF_MONTH) - cal1.get(Calendar.DAY_OF_MONTH);

        if (dayDifference < 0) {
            // Borrows the length of the end month. Example: 2024-01-15 to 2024-03-10 gives 10 + 31
            // - 15 = 26, so dayValue is 0 and the result is 2 + 0 = 2.
            int c = cal2.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayDifference = cal2.get(Calendar.DAY_OF_MONTH) + c - cal1.get(Calendar.DAY_OF_MONTH);
            // -1 is reached only when start day is late and the end month is short. Example:
            // 2023-01-31 to 2023-02-02 gives 2 + 28 - 31 = -1, so the result is 1 - 1 = 0.
            dayValue = dayDifference > 0 ? 0 : -1;
        } else {
            // A later or equal end day counts as one more month. Example: 2024-01-15 to 2024-03-20
            // gives 2 + 0 + 1 = 3, which the end picker rejects as over 2.
            dayValue = 1;
        }
        // Month and year differences are combined so ranges across a new year still count
        // correctly, e.g. 2023-12-10 to 2024-01-05 gives -11 + 12 + 0 = 1.
        int months = (cal2.get(Calendar.MONTH) - cal1.get(Calendar.MONTH)) + ((cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR)) * 12) + dayValue;
        return months;
    }

    /**
     * Highlights the card for 24, 7 or 30 and whitens the other three; any other value, including
     * 1, leaves all colors as they were, which is why the end picker colors the custom card
     * itself.
     */
    public void highlightRange(int rangeDays) {

        switch (rangeDays) {

            case 24:

                card_24hours.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                tv_24hours.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));

                card_7days.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_7days.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                card_30days.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_30days.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));


                card_custom.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_custom.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));


                break;


            case 7:

                card_24hours.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_24hours.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                card_7days.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                tv_7days.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));

                card_30days.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_30days.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                card_custom.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_custom.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                break;

            case 30:

                card_24hours.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_24hours.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                card_7days.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_7days.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                card_30days.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                tv_30days.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));

                card_custom.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_custom.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                break;


        }
    }


    // Sets END Date Picker
    public void showEndDatePicker() {

        // The pickers allow years from 2000 up to the current year.
        int year = Calendar.getInstance().get(Calendar.YEAR);


        DatePickerDialog.Builder builder = DatePickerDialog.Builder.with(getActivity());
        builder.maxYear(year);
        builder.minYear(2000);
        builder.backgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
        builder.listener(new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(DialogInterface dialog, int year, int month,
                                  int day) {

                        // Echoes the picked values as the picker delivered them, before any
                        // formatting.
                        Toast.makeText(getActivity(), year + " - "
                                + month + " - " + day, Toast.LENGTH_SHORT).show();

                        // Only the month is zero-padded; the day is not. For year 2024, month 3,
                        // day 5 the string is "2024-03-5", which parseDate still accepts.
                        if (month >= 10) {

                            endDate = "" + year + "-"
                                    + month + "-" + day;
                        } else {

                            endDate = "" + year + "-0"
                                    + month + "-" + day;
                        }

                        // startDate was set by the start picker just before this dialog opened, so
                        // it is filled here.
                        int months = monthsBetween(startDate, endDate);

                        // The pair is rejected when the count exceeds 2 or the end comes before
                        // the start. A rejected pair is dropped as a cancelled one is, and it is
                        // never loaded.
                        if (months > 2 || parseDate(endDate).before(parseDate(startDate))) {
                            Toast.makeText(getActivity(), months > 2 ? "Max 2 Months are allowed!" : "End Date must not be before Start Date!", Toast.LENGTH_SHORT).show();
                            // A rejected range is dropped like a cancelled one.
                            onCancel(dialog);
                        } else {


                            // Colors are set inline because highlightRange has no case for the
                            // custom value 1. After that, refreshData is called rather than
                            // reloadData, so the chosen dates stay in the request.
                            card_24hours.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                            tv_24hours.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                            card_7days.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                            tv_7days.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                            card_30days.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                            tv_30days.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));

                            card_custom.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                            tv_custom.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
                            // 1 marks the custom range once it is accepted.
                            rangeDays = 1;
                            // load data from server

                            refreshData();

                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {

                        // Runs on a real cancel and on a rejected range. When a preset was active
                        // only the dates are cleared, so the preset and its chart stay; when
                        // custom was active the screen returns to 7 days.
                        startDate = "";
                        endDate = "";
                        // A custom range without its dates falls back to the default range.
                        if (rangeDays == 1)
                            resetFilters();

                    }
                });

        AlertDialog dialog = builder.build();
        dialog.setTitle("Select End Date");
        dialog.show();

    }

    // Sets Start Date Picker
    public void showStartDatePicker() {

        // Same picker setup as showEndDatePicker: current year as the upper bound and 2000 as the
        // lower one.
        int year = Calendar.getInstance().get(Calendar.YEAR);

        DatePickerDialog.Builder builder = DatePickerDialog.Builder.with(getActivity());
        builder.maxYear(year);
        builder.minYear(2000);
        builder.backgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
        builder.listener(new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(DialogInterface dialog, int year, int month,
                                  int day) {


                        Toast.makeText(getActivity(),
                                year + " - " + month + " - " + day,
                                Toast.LENGTH_SHORT).show();

                        // Same padding rule as the end date: month padded below 10, day left as
                        // picked.
                        if (month >= 10) {

                            startDate = "" + year + "-"
                                    + month + "-" + day;
                        } else {
                            startDate = "" + year + "-0"
                                    + month + "-" + day;

                        }


                        // The end picker opens only after startDate is set, because its check
                        // needs both dates.
                        showEndDatePicker();

                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {

                        // Cancelling the start date drops the whole custom selection; a custom
                        // range already showing falls back to 7 days.
                        startDate = "";
                        endDate = "";
                        // A custom range without its dates falls back to the default range.
                        if (rangeDays == 1)
                            resetFilters();

                    }
                });

        AlertDialog dialog = builder.build();
        dialog.setTitle("Select Start Date");
        dialog.show();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout attributes on the layout's root element are
        // not applied against the container.
        View rootView = inflater.inflate(R.layout.fragment_tending_user, null);
        // Views must be bound before resetFilters, which colors the cards and checks the radio
        // buttons.
        ButterKnife.bind(this, rootView);

        Utility.updateTitleBar(getActivity(), "PPS - Trending");
        // Records this screen in Utility's shared field.
        Utility.CURRENT_FRAGMENT = "TRENDING";

        // The session must exist before resetFilters starts the first request, which reads ids and
        // the token from it.
        userSession = new AppPreferences(getActivity());

        // Triggers the first load, with 7 days and the current selectedType.
        resetFilters();

        return rootView;
    }

    @OnClick({R.id.rbtn_energy, R.id.rbtn_resources, R.id.card_24hours, R.id.card_30days, R.id.card_7days, R.id.card_custom, R.id.img_zoom})
    public void setViewOnClicks(View v) {

        switch (v.getId()) {

            case R.id.rbtn_energy:

                // Switching type keeps rangeDays and the dates, so an accepted custom range is
                // reloaded for the new type.
                selectedType = "Energy";
                rbtn_energy.setChecked(true);
                rbtn_resources.setChecked(false);
                try {
                    loadEnergyValues(rangeDays);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.rbtn_resources:

                selectedType = "Resource";
                rbtn_energy.setChecked(false);
                rbtn_resources.setChecked(true);

                try {
                    loadResourceValues(rangeDays);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;

            case R.id.card_24hours:

                // Each preset card sets its value, clears any custom dates and reloads for the
                // current type.
                rangeDays = 24;
                startDate = "";
                endDate = "";
                highlightRange(rangeDays);

                reloadData();


                break;


            case R.id.card_7days:

                rangeDays = 7;
                startDate = "";
                endDate = "";
                highlightRange(rangeDays);

                reloadData();

                break;


            case R.id.card_30days:

                rangeDays = 30;
                startDate = "";
                endDate = "";
                highlightRange(rangeDays);

                reloadData();


                break;


            case R.id.card_custom:

                // rangeDays becomes 1, the custom range, only when the end date picker accepts
                // the range; 1 is also the value sent as the range index and the one that makes
                // the loaders thin labels to every fourth item.
                showStartDatePicker();

                break;


            case R.id.img_zoom:

                // The zoom screen gets the type, range, dates, categories and the last reply
                // through extras.
                Intent zoomIntent = new Intent(getActivity(), TrendingUserZoomActivity.class);
                zoomIntent.putExtra("show", selectedType);
                zoomIntent.putExtra("input", rangeDays);
                zoomIntent.putExtra("sdate", startDate);
                zoomIntent.putExtra("edate", endDate);
                // The cast holds because the loaders create ArrayLists; before any successful load
                // the list is null.
                zoomIntent.putStringArrayListExtra("categoryname", (ArrayList<String>) categoryNames);

                // Passed as an extra, so ResourceData must be Serializable or Parcelable for one
                // of the putExtra overloads to apply.
                zoomIntent.putExtra("object",trendData);

                startActivity(zoomIntent);

                break;


        }
    }

    /**
     * Keeps startDate and endDate, so it is the loader entry for an accepted custom range.
     */
    public void refreshData() {

        if (selectedType.equalsIgnoreCase("Energy")) {

            rbtn_energy.setChecked(true);
            rbtn_resources.setChecked(false);

            try {
                loadEnergyValues(rangeDays);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            rbtn_energy.setChecked(false);
            rbtn_resources.setChecked(true);

            try {
                loadResourceValues(rangeDays);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Clears the dates first, so it suits the preset ranges; calling it after a custom range would
     * drop that range.
     */
    public void reloadData() {

        // reset date selection
        startDate = "";
        endDate = "";

        if (selectedType.equalsIgnoreCase("Energy")) {

            rbtn_energy.setChecked(true);
            rbtn_resources.setChecked(false);

            try {
                loadEnergyValues(rangeDays);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            rbtn_energy.setChecked(false);
            rbtn_resources.setChecked(true);

            try {
                loadResourceValues(rangeDays);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Parses a year-month-day string with the default locale and time zone, and returns null when
     * it cannot be parsed.
     */
    public Date parseDate(String date) {

        // A new formatter is made for each call. When parsing, the field widths in the pattern do
        // not force digit counts, so an unpadded day such as "5" is read.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date inputDate = null;
        try {
            inputDate = inputFormat.parse(date);

            // Prints each parsed date to standard output.
            System.out.println(inputDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return inputDate;
    }


    /**
     * Inflates and binds its view only once per instance, then calls onViewBound on every
     * onCreateView.
     */
    public static abstract class BaseTrendFragment extends BaseUserFragment {

        /**
         * Kept across onCreateView calls, so a later call returns the same view instead of
         * inflating again.
         */
        private View rootView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
                bindView(rootView);
            }
            // Runs on every onCreateView, even when the cached view is reused; the default does
            // nothing.
            onViewBound(rootView);
            return rootView;
        }

        abstract int getLayoutId();
        abstract void bindView(View rootView);
        void onViewBound(View rootView) { }
    }

    /**
     * Fragment to Show Trending Values of Comparison
     */

    @SuppressLint("ValidFragment")
    public static class EnergyTrendFragment extends TrendChartFragment {

        /**
         * Static, so every EnergyTrendFragment shares it and it holds the data of the last one
         * built with arguments.
         */
        private static ComparisonChartData chartData;

        /** Used when the screen is recreated; the chart keeps the data last handed over. */
        public EnergyTrendFragment() {
        }

        /**
         * The argument constructor only replaces the shared chartData, which configureChart later
         * reads.
         */
        public EnergyTrendFragment(List<String> categoryModels, List<String> xLabesl, List<Double> firstSeries, List<Double> SecondSeries) {

            chartData = new ComparisonChartData(categoryModels, xLabesl, firstSeries, SecondSeries);

        }

        @Override
        void configureChart(Chart chart) {
            // Adds one bar series per entry that chartData reports, each with its name, its data
            // and a point tooltip pattern.
            for (int i = 0; i < chartData.getCount(); i++) {
                BarSeries series = new BarSeries();
                series.setDisplayName(chartData.getName(i));
                series.setData(new PairSeriesData(chartData.getSeries(i)));
                chart.addSeries(series);
                series.setHintOptions(new SeriesHintOptions());

                series.getHintOptions().setPointTextPattern("{A}, {S}:\n{V$#,###}");
            }

            // The axis title names both energy categories.
            chart.getAxisY().setTitle(new AxisTitle("EB, DG"));
            chart.getLegend().setHorizontalPosition(LegendHorizontalPosition.RIGHT);
            chart.getLegend().setVerticalPosition(LegendVerticalPosition.TOP);
            chart.getLegend().setOrientation(LegendOrientation.TOP_TO_BOTTOM);
            chart.animate();

            ChartStyle style = new ChartStyle();
            // Two colors for the two energy series.
            int[] colorChart = new int[]{
                    Color.GREEN,
                    Color.RED

            };
            style.setPalette(colorChart);
            chart.setStyle(style);

        }

    }

    /**
     * Fragment for Resource Trending of All Categories
     */

    @SuppressLint("ValidFragment")
    public static class ResourceTrendFragment extends TrendChartFragment {

        /**
         * Static like EnergyTrendFragment's field: the last ResourceTrendFragment built with
         * arguments decides what every instance draws.
         */
        private static ResourceChartData chartData;

        /** Used when the screen is recreated; the chart keeps the data last handed over. */
        public ResourceTrendFragment() {
        }

        /**
         * Stores all four series lists with the category names in the shared chartData.
         */
        public ResourceTrendFragment(List<String> categoryModels, List<String> xLabesl, List<Double> firstSeries, List<Double> SecondSeries, List<Double> thirdSeries, List<Double> fourthSeries) {

            chartData = new ResourceChartData(categoryModels, xLabesl, firstSeries, SecondSeries, thirdSeries, fourthSeries);
        }

        @Override
        void configureChart(Chart chart) {
            // Same series loop as the energy chart; the number of bars per point follows
            // chartData.getCount.
            for (int i = 0; i < chartData.getCount(); i++) {
                BarSeries series = new BarSeries();
                series.setDisplayName(chartData.getName(i));
                series.setData(new PairSeriesData(chartData.getSeries(i)));
                chart.addSeries(series);
                series.setHintOptions(new SeriesHintOptions());

                series.getHintOptions().setPointTextPattern("{A}, {S}:\n{V$#,###}");
            }

            // Axis title lists the four inputs.
            chart.getAxisY().setTitle(new AxisTitle("DI1, DI2, DI3, DI4"));

            chart.getLegend().setHorizontalPosition(LegendHorizontalPosition.RIGHT);
            chart.getLegend().setVerticalPosition(LegendVerticalPosition.TOP);
            chart.getLegend().setOrientation(LegendOrientation.TOP_TO_BOTTOM);

            ChartStyle style = new ChartStyle();
            // The four palette colors all carry 0x99 in the top byte, their alpha, so the bars are
            // drawn partly transparent.
            int[] colorChart = new int[]{
                    0x99FF0000,
                    0x9900FF00,
                    0x990000FF,
                    0x9903A9F4
            };
            style.setPalette(colorChart);
            chart.setStyle(style);

        }

    }

    /**
     * Base class for both chart fragments: sets the layout, the title and the common chart setup,
     * then calls configureChart.
     */
    public static abstract class TrendChartFragment extends BaseTrendFragment {

        abstract void configureChart(Chart chart);


        @Override
        int getLayoutId() {
            // Both chart fragments use the same layout, which must contain detail_title_text_view
            // and chart.
            return R.layout.layout_module_base;
        }

        @Override
        void bindView(View rootView) {

            // The title comes from the static selectedType at bind time, not from the subclass.
            if (selectedType.equalsIgnoreCase("Energy"))
                ((TextView) rootView.findViewById(R.id.detail_title_text_view)).setText("Energy Trend");
            else
                ((TextView) rootView.findViewById(R.id.detail_title_text_view)).setText("Resource Trend");


            final Chart chart = (Chart) rootView.findViewById(R.id.chart);
            chart.setLoadingDrawable(new LoadingDrawable(getContext()));
            // The Y axis and the legend are created here before configureChart runs, because the
            // subclasses set the axis title and legend position on these objects.
            chart.setAxisY(new NumericAxisY());
            chart.getAxisY().setLabel(new AxisLabel());
            chart.getAxisY().setAlwaysShowZeroLevel(true);
            chart.setLegend(new Legend());
            Hint hint = new Hint();
            hint.setBehavior(new TooltipHintBehavior());
            chart.setHint(hint);
            chart.animate();

            // Called once per instance, since bindView runs only when the cached view is first
            // inflated.
            configureChart(chart);
        }
    }
}
