/*
 * Shows a meter's energy dashboard. The user picks a 24-hour, 7-day, 30-day or custom date range,
 * and the fragment sends an encrypted request for that range with the session's meter id and
 * bearer token. It then fills the EB, DG and four digital-input totals from the reply. Each
 * successful reply also becomes parallel label, EB and DG lists, which a nested fragment draws as
 * stacked bars. The fields rangeDays, startDate and endDate are shared state: the range cards and
 * the two chained date pickers set them, and loadEnergyData and the zoom button read them.
 */
package com.gartedex.elnet.pps_droid.pps.fragments.user;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daasuu.cat.CountAnimationTextView;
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
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.pps.activities.EnergyUserZoomActivity;
import com.gartedex.elnet.pps_droid.pps.activities.ReportsActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.PairSeriesData;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.LoadingDrawable;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.ReadingRequest;
import app.chart.EnergyChart;
import app.energy.model.EnergyData;
import app.energy.model.EnergyResponse;

import lib.picker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

/**
 * Holds the ButterKnife-bound dashboard views plus the range state. The nested abstract fragments
 * below inflate a shared chart layout once, configure the chart and let a subclass add series and
 * adjust the legend.
 */
public class EnergyUserFragment extends Fragment {

    /**
     * Range code sent as the request value: 24, 7 or 30 for the preset cards and 1 for a custom
     * range. It also picks the card highlight and whether chart labels are thinned.
     */
    int rangeDays;
    /**
     * Strings built by the date pickers. They are cleared for preset ranges and when a picker is
     * cancelled, so a request carries them only after a custom range is chosen.
     */
    String startDate = "", endDate = "";

    /**
     * Rebuilt from each successful reply and handed to the chart fragment. All three lists are
     * filled at the same index in one loop, so they always have equal length.
     */
    List<String> labels;
    List<Double> values;
    List<Double> secondaryValues;
    /**
     * Data from the last successful reply, forwarded to the zoom activity.
     */
    EnergyData energyData;

    /**
     * Recreated on every load from the current connectivity address.
     */
    APIService apiService;
    /**
     * Created in onCreateView before the first load, which reads the meter id, user type and
     * access token from it.
     */
    AppPreferences session;

    public EnergyUserFragment() {
        // Required empty public constructor
    }

    /**
     * Range cards and their captions. highlightRange and the end-date listener recolour each card
     * together with its caption.
     */
    @BindView(R.id.card_24hours)
    CardView card_24hours;
    @BindView(R.id.card_7days)
    CardView card_7days;
    @BindView(R.id.card_30days)
    CardView card_30days;
    @BindView(R.id.card_custom)
    CardView card_custom;
    @BindView(R.id.tv_24hours)
    TextView tv_24hours;
    @BindView(R.id.tv_7days)
    TextView tv_7days;
    @BindView(R.id.tv_30days)
    TextView tv_30days;
    @BindView(R.id.tv_custom)
    TextView tv_custom;
    /**
     * Whole part of the EB total, counted up from 0. The fraction goes into the decimal view below
     * it.
     */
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
    /**
     * Names of the four digital inputs, filled by position from the reply.
     */
    @BindView(R.id.tv_digital1)
    TextView tv_digital1;
    @BindView(R.id.tv_digital2)
    TextView tv_digital2;
    @BindView(R.id.tv_digital3)
    TextView tv_digital3;
    @BindView(R.id.tv_digital4)
    TextView tv_digital4;
    @BindView(R.id.tv_digital_value1)
    CountAnimationTextView tv_digital_value1;
    @BindView(R.id.tv_digital_value1_decimal)
    TextView tv_digital_value1_decimal;
    @BindView(R.id.tv_digital_unit1)
    TextView tv_digital_unit1;
    @BindView(R.id.tv_digital_value2)
    CountAnimationTextView tv_digital_value2;
    @BindView(R.id.tv_digital_value2_decimal)
    TextView tv_digital_value2_decimal;
    @BindView(R.id.tv_digital_unit2)
    TextView tv_digital_unit2;
    @BindView(R.id.tv_digital_value3)
    CountAnimationTextView tv_digital_value3;
    @BindView(R.id.tv_digital_value3_decimal)
    TextView tv_digital_value3_decimal;
    @BindView(R.id.tv_digital_unit3)
    TextView tv_digital_unit3;
    @BindView(R.id.tv_digital_value4)
    CountAnimationTextView tv_digital_value4;
    @BindView(R.id.tv_digital_value4_decimal)
    TextView tv_digital_value4_decimal;
    @BindView(R.id.tv_digital_unit4)
    TextView tv_digital_unit4;

    /**
     * Counts calendar months from d1 to d2 (both yyyy-MM-dd) as the month and year differences
     * plus a day adjustment. The adjustment is +1 when the end day-of-month is not before the
     * start day. It is 0 when the end day is earlier but the end month is long enough, and -1
     * otherwise. For example, equal days with months three apart in one year give 1 + 2 = 3, which
     * the end-date check rejects as over 2.
     */
    public int monthsBetween(String d1, String d2) {

        Date first_date = parseDate(d1);
        Date last_date = parseDate(d2);

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(first_date);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(last_date);

        int diffDay = 0, diffYear = 0, diffMonth = 0;
        if ((endCalendar.get(Calendar.DATE) - startCalendar.get(Calendar.DATE)) < 0) {
            int actualMaxDays = endCalendar.getActualMaximum(Calendar.DATE);
            // End day 5 after start day 20 in a 30-day end month gives 30 + 5 - 20 = 15, so
            // diffDay is 0. Only a short end month goes to zero or below: 28 days, end day 1 and
            // start day 31 give -2, so diffDay becomes -1.
            int reqDays = actualMaxDays + endCalendar.get(Calendar.DATE) - startCalendar.get(Calendar.DATE);

            if (reqDays > 0) {
                diffDay = 0;
            } else {
                diffDay = -1;
            }
        } else {
            diffDay = 1;
        }

        diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        diffMonth = endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);

        final int months = diffDay + diffMonth + (12 * diffYear);

        return months;
    }

    /**
     * Parses with a new SimpleDateFormat on each call. On a ParseException it prints the trace and
     * returns null instead of throwing, and it echoes the parsed date to standard output.
     */
    public Date parseDate(String date) {
        final String inputFormat = "yyyy-MM-dd";
        SimpleDateFormat inputParser = new SimpleDateFormat(inputFormat);
        Date d = null;
        try {
            d = inputParser.parse(date);
            System.out.println(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Gives the chosen preset card a dark primary background with white text and resets the other
     * three to white with black text. Only 24, 7 and 30 are handled; any other value, such as the
     * custom code 1, leaves every card unchanged. The custom card is highlighted by the end-date
     * listener instead.
     */
    public void highlightRange(int value) {
        switch (value) {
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

    /**
     * Second step of a custom range, opened only from the start picker's listener, so startDate is
     * already set when an end date arrives. Selectable years run from 2000 to the current year.
     */
    public void showEndDatePicker() {
        int toYear = Calendar.getInstance().get(Calendar.YEAR);

        DatePickerDialog.Builder endDatePicker = DatePickerDialog.Builder.with(getActivity());
        endDatePicker.maxYear(toYear);
        endDatePicker.minYear(2000);
        endDatePicker.backgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
        endDatePicker.listener(new DatePickerDialog.OnDateSelectedListener() {

            @Override
            public void onDateSelected(DialogInterface dialog, int year, int month, int day) {
                Toast.makeText(getActivity(), year + " - " + month + " - " + day, Toast.LENGTH_SHORT).show();
                // Months below 10 get a leading zero and the day is appended as given. For
                // example, month 3 and day 5 build year-03-5.
                if (month >= 10) {
                    endDate = year + "-" + month + "-" + day;
                } else {
                    endDate = year + "-0" + month + "-" + day;
                }
                // The preset cards are cleared whether or not the chosen range is accepted.
                card_24hours.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_24hours.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                card_7days.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_7days.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                card_30days.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
                tv_30days.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
                // A range longer than two months by monthsBetween is refused: the toast shows, the
                // custom card stays unhighlighted and nothing loads. Otherwise the load uses
                // rangeDays, which the custom card set to 1.
                if (monthsBetween(startDate, endDate) > 2) {
                    Toast.makeText(getActivity(), "Max 2 Months are allowed!", Toast.LENGTH_SHORT).show();
                } else {
                    card_custom.setCardBackgroundColor(getActivity().getResources().getColor(R.color.colorPrimaryDark));
                    tv_custom.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
                    try {
                        loadEnergyData(rangeDays);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                startDate = "";
                endDate = "";
            }
        });

        AlertDialog dialog = endDatePicker.build();
        dialog.setTitle("Select End Date");
        dialog.show();
    }

    /**
     * Starts the custom-range flow. A picked start date is stored in startDate with the same month
     * padding as the end picker, and the end-date picker opens at once; nothing loads at this
     * step.
     */
    public void showStartDatePicker() {
        int toYear = Calendar.getInstance().get(Calendar.YEAR);

        DatePickerDialog.Builder dpBuilder = DatePickerDialog.Builder.with(getActivity());
        dpBuilder.maxYear(toYear);
        dpBuilder.minYear(2000);
        dpBuilder.backgroundColor(getActivity().getResources().getColor(R.color.colorWhite));
        dpBuilder.listener(new DatePickerDialog.OnDateSelectedListener() {

            @Override
            public void onDateSelected(DialogInterface dialog, int year, int month, int day) {
                Toast.makeText(getActivity(), year + " - " + month + " - " + day, Toast.LENGTH_SHORT).show();
                if (month >= 10) {
                    startDate = year + "-" + month + "-" + day;
                } else {
                    startDate = year + "-0" + month + "-" + day;
                }
                showEndDatePicker();
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                startDate = "";
                endDate = "";
            }
        });

        AlertDialog dialog = dpBuilder.build();
        dialog.setTitle("Select Start Date");
        dialog.show();
    }

    /**
     * Inflates and binds the layout, sets the title bar and the shared current-fragment marker,
     * then creates the session before simulating a tap on the 7-day card. The order matters: the
     * click handler calls loadEnergyData, which reads the meter id and token from session, so the
     * screen opens on the 7-day range.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_energy_user, null);
        ButterKnife.bind(this, view);

        Utility.updateTitleBar(getActivity(), "PPS - Energy");
        Utility.CURRENT_FRAGMENT = "ENERGY";

        session = new AppPreferences(getActivity());
        card_7days.performClick();
        return view;
    }

    /**
     * One ButterKnife handler for all six clickable views. Reports are refused for the Demo user
     * type. Zoom hands the current range code, both dates and the last loaded data to the zoom
     * activity.
     */
    @OnClick({R.id.fab_reports, R.id.img_zoom, R.id.card_24hours,
            R.id.card_7days, R.id.card_30days, R.id.card_custom})
    public void setViewOnClicks(View view) {
        switch (view.getId()) {
            case R.id.fab_reports:

                if (session.getUserType().equalsIgnoreCase("Demo")){
                    Toast.makeText(getActivity(), "Reports not available for demo users!", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), ReportsActivity.class);
                    intent.putExtra("for", "EnergyConsumption");
                    getActivity().startActivity(intent);
                }

                break;
            case R.id.img_zoom:
                Intent i = new Intent(getActivity(), EnergyUserZoomActivity.class);
                i.putExtra("input", rangeDays);
                i.putExtra("sdate", startDate);
                i.putExtra("edate", endDate);
                i.putExtra("object", energyData);
                startActivity(i);
                break;
            // Each preset card clears the custom dates before loading, so an earlier custom range
            // is not sent along with the preset code.
            case R.id.card_24hours:
                startDate = "";
                endDate = "";
                rangeDays = 24;
                highlightRange(rangeDays);
                try {
                    loadEnergyData(rangeDays);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case R.id.card_7days:
                startDate = "";
                endDate = "";
                rangeDays = 7;
                highlightRange(rangeDays);
                try {
                    loadEnergyData(rangeDays);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case R.id.card_30days:
                startDate = "";
                endDate = "";
                rangeDays = 30;
                highlightRange(rangeDays);
                try {
                    loadEnergyData(rangeDays);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // Only sets the code and opens the start picker; highlighting and loading wait for an
            // accepted end date.
            case R.id.card_custom:
                rangeDays = 1;
                showStartDatePicker();
                break;
        }
    }

    /**
     * Requests dashboard data for range code value. A ReadingRequest with the meter id, value and
     * current dates is turned into JSON, encrypted with AesEncryptor and wrapped in an
     * InputTypeRequest. It is then sent asynchronously with the access token as a Bearer header.
     * The progress indicator shown first is hidden on each reply path while the activity is still
     * attached.
     */
    public void loadEnergyData(int value) throws Exception {
        Utility.showProgress(getActivity());

        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity())).create(APIService.class);
        final ReadingRequest readingRequest = new ReadingRequest(session.getMeterId(), value, startDate, endDate);
        final InputTypeRequest inputTypeRequest
                = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(readingRequest)));
        apiService.GetEnergyDashboardDetails(inputTypeRequest, "Bearer " + session.getAccessToken()).enqueue(new Callback<EnergyResponse>() {
            @Override
            public void onResponse(Call<EnergyResponse> call, Response<EnergyResponse> unitsResponse) {
                // The reply may come after the user has left this screen.
                if (getActivity() == null) return;

                if (unitsResponse.body() != null) {
                    // A body whose status is not "success" still hides the progress but only shows
                    // a toast, leaving the previous totals and chart in place.
                    boolean success = unitsResponse.body().getStatus().equalsIgnoreCase("success");
                    Utility.hideProgress();
                    if (success) {
                        energyData = unitsResponse.body().getData();
                        // Each total is split at the dot of its string form: 123.45 gives a count
                        // animated from 0 to 123 and the text .45. Index 1 is read
                        // unconditionally, so the string must contain a dot.
                        String[] unitEB = unitsResponse.body().getData().getTotalEB().toString().split("\\.");
                        tv_eb_value.setAnimationDuration(500);
                        tv_eb_value.countAnimation(0, Integer.parseInt(unitEB[0]));
                        tv_eb_value_decimal.setText("." + unitEB[1]);

                        String[] unitDG = unitsResponse.body().getData().getTotalDG().toString().split("\\.");
                        tv_dg_value.setAnimationDuration(500);
                        tv_dg_value.countAnimation(0, Integer.parseInt(unitDG[0]));
                        tv_dg_value_decimal.setText("." + unitDG[1]);

                        // The digital inputs are read at positions 0 to 3, so the reply must list
                        // at least four. Each gets its name plus the same whole-and-fraction split
                        // as the totals.
                        tv_digital1.setText(unitsResponse.body().getData().getDigitalInputs().get(0).getName());
                        String[] unit1 = unitsResponse.body().getData().getDigitalInputs().get(0).getTotalValue().toString().split("\\.");
                        tv_digital_value1.setAnimationDuration(500);
                        tv_digital_value1.countAnimation(0, Integer.parseInt(unit1[0]));
                        tv_digital_value1_decimal.setText("." + unit1[1]);

                        tv_digital2.setText(unitsResponse.body().getData().getDigitalInputs().get(1).getName());
                        String[] unit2 = unitsResponse.body().getData().getDigitalInputs().get(1).getTotalValue().toString().split("\\.");
                        tv_digital_value2.setAnimationDuration(500);
                        tv_digital_value2.countAnimation(0, Integer.parseInt(unit2[0]));
                        tv_digital_value2_decimal.setText("." + unit2[1]);

                        tv_digital3.setText(unitsResponse.body().getData().getDigitalInputs().get(2).getName());
                        String[] unit3 = unitsResponse.body().getData().getDigitalInputs().get(2).getTotalValue().toString().split("\\.");
                        tv_digital_value3.setAnimationDuration(500);
                        tv_digital_value3.countAnimation(0, Integer.parseInt(unit3[0]));
                        tv_digital_value3_decimal.setText("." + unit3[1]);

                        tv_digital4.setText(unitsResponse.body().getData().getDigitalInputs().get(3).getName());
                        String[] unit4 = unitsResponse.body().getData().getDigitalInputs().get(3).getTotalValue().toString().split("\\.");
                        tv_digital_value4.setAnimationDuration(500);
                        tv_digital_value4.countAnimation(0, Integer.parseInt(unit4[0]));
                        tv_digital_value4_decimal.setText("." + unit4[1]);


                        labels = new ArrayList<>();
                        values = new ArrayList<>();
                        secondaryValues = new ArrayList<>();
                        // For code 30 or 1, index 0 keeps its axis label, indexes 1 and 2 become
                        // "-", index 3 is labelled again, and so on. The 24 and 7 ranges label
                        // every bar.
                        for (int i = 0; i < unitsResponse.body().getData().getEnergy().size(); i++) {
                            // 30-day and custom ranges only label every third bar
                            if (value == 30 && (i % 3 != 0)) {
                                labels.add("-");
                            } else if (value == 1 && (i % 3 != 0)) {
                                labels.add("-");
                            } else {
                                labels.add(unitsResponse.body().getData().getEnergy().get(i).getAxis());
                            }
                            // EB feeds the primary value list and DG the secondary one, both at
                            // the same index as the label.
                            values.add(unitsResponse.body().getData().getEnergy().get(i).getValue().getEB());
                            secondaryValues.add(unitsResponse.body().getData().getEnergy().get(i).getValue().getDG());
                        }
                        showEnergyChart();
                    } else {
                        Toast.makeText(getActivity(), "Energy Data Not Available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utility.hideProgress();
                    // The error body is read as JSON, and the first of Message, message or Error
                    // that is present is shown. If none is present, or the body cannot be read or
                    // parsed, the fixed login message appears instead.
                    try {
                        String error = unitsResponse.errorBody().string();
                        final JSONObject jsonObject = new JSONObject(error);
                        if (jsonObject.has("Message")) {
                            Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("message")) {
                            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("Error")) {
                            Toast.makeText(getActivity(), jsonObject.getString("Error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<EnergyResponse> call, Throwable t) {
                // Same guard as in onResponse, since the toast needs the activity.
                if (getActivity() == null) return;
                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Swaps a new chart fragment holding the latest lists into frame_energy.
     * commitAllowingStateLoss lets the commit proceed even after the host's state is saved, which
     * can happen because this runs from a network callback.
     */
    public void showEnergyChart() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        EnergyBarChartFragment chartFragment = new EnergyBarChartFragment(labels, values, secondaryValues);
        fragmentTransaction.replace(R.id.frame_energy, chartFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Stacked bar chart of the EB and DG lists. The data lives in a static field shared by all
     * instances: the three-argument constructor replaces it, and every instance draws whatever was
     * stored last.
     */
    @SuppressLint("ValidFragment")
    public static class EnergyBarChartFragment extends ChartModuleFragment {
        private static EnergyChart dataSet;

        /** Used when the screen is recreated; the chart keeps the data last handed over. */
        public EnergyBarChartFragment() {
        }

        public EnergyBarChartFragment(List<String> labels, List<Double> values, List<Double> secondaryValues) {
            dataSet = new EnergyChart(labels, values, secondaryValues);
        }

        /**
         * Adds one stacked bar series for each index below half of the data set's count. Each is
         * named with getLabel(i), wraps getSeries(i) as pair data and gets the tooltip text
         * pattern shown. This is called from bindViews after the Y axis and legend exist, which
         * the title and orientation calls below need.
         */
        @Override
        void drawSeries(Chart chart) {
            for (int i = 0; i < dataSet.getCount() / 2; i++) {
                StackedBarSeries series = new StackedBarSeries();
                series.setDisplayName(dataSet.getLabel(i));
                series.setData(new PairSeriesData(dataSet.getSeries(i)));
                chart.addSeries(series);
                series.setHintOptions(new SeriesHintOptions());
                series.getHintOptions().setPointTextPattern("{A}, {S}:\n{V$#,###}");
            }
            chart.getAxisY().setTitle(new AxisTitle("EB, DG"));
            chart.getLegend().setOrientation(LegendOrientation.LEFT_TO_RIGHT);
            chart.animate();
            // The palette lists green, then red, for the chart's series.
            ChartStyle cs = new ChartStyle();
            cs.setPalette(new int[]{Color.GREEN, Color.RED});
            chart.setStyle(cs);
        }

        /**
         * Read by bindViews for the header text, so dataSet must be set before the view is first
         * created.
         */
        @Override
        String getTitle() {
            return dataSet.getTitle();
        }

        /**
         * Runs on every onCreateView, even when the cached view is reused, so the legend follows
         * the current orientation. It sits right and top in landscape, and centred below the chart
         * otherwise.
         */
        @Override
        void onLayoutInflated(View v) {
            super.onLayoutInflated(v);
            Chart chart = v.findViewById(R.id.chart);
            int o = getResources().getConfiguration().orientation;
            chart.getLegend().setHorizontalPosition(
                    o == Configuration.ORIENTATION_LANDSCAPE ? LegendHorizontalPosition.RIGHT : LegendHorizontalPosition.CENTER);
            chart.getLegend().setVerticalPosition(
                    o == Configuration.ORIENTATION_LANDSCAPE ? LegendVerticalPosition.TOP : LegendVerticalPosition.BOTTOM_OUTSIDE);
        }
    }

    /**
     * Base for fragments that keep one root view per instance. bindViews runs only when that view
     * is first inflated, while onLayoutInflated runs on every onCreateView, so per-creation
     * adjustments belong in the latter.
     */
    public static abstract class ModuleFragment extends BaseUserFragment {
        private View rootView;

        public ModuleFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // the layout is inflated and bound only once, then reused
            if (rootView == null) {
                rootView = inflater.inflate(getLayoutId(), container, false);
                bindViews(rootView);
            }
            onLayoutInflated(rootView);
            return rootView;
        }

        abstract void bindViews(View v);
        abstract int getLayoutId();

        /**
         * Empty hook; overriding code may still call it through super.
         */
        void onLayoutInflated(View v) {}
    }

    /**
     * Supplies the shared chart layout and the common chart setup, leaving the title text and the
     * series to subclasses.
     */
    public static abstract class ChartModuleFragment extends ModuleFragment {
        abstract String getTitle();
        abstract void drawSeries(Chart chart);

        /**
         * Fills the title view from getTitle. It then gives the chart a loading drawable, a
         * numeric Y axis with labels that always shows the zero level, a legend and a tooltip
         * hint. drawSeries comes last because subclasses configure the axis and legend created
         * here.
         */
        @Override
        void bindViews(View v) {
            TextView detailTitle = v.findViewById(R.id.detail_title_text_view);
            detailTitle.setText(getTitle());

            Chart chart = v.findViewById(R.id.chart);
            chart.setLoadingDrawable(new LoadingDrawable(getContext()));
            chart.setAxisY(new NumericAxisY());
            chart.getAxisY().setLabel(new AxisLabel());
            chart.getAxisY().setAlwaysShowZeroLevel(true);
            chart.setLegend(new Legend());
            Hint hint = new Hint();
            hint.setBehavior(new TooltipHintBehavior());
            chart.setHint(hint);
            drawSeries(chart);
        }

        /**
         * This layout must contain detail_title_text_view and chart, since bindViews and
         * subclasses look up both by id.
         */
        @Override int getLayoutId() {
            return R.layout.layout_module_base;
        }
    }

}
