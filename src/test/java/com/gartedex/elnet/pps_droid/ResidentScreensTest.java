/*
 * Drives the resident screens the way a user reaches them: open the resident shell, switch tabs or
 * tap home shortcuts, then read the fragment that is shown. Data that would come from the server
 * is parsed with Gson and set into private fields. A show or draw method is then called, and the
 * resulting chart series, axis values or row text are checked. Several tests end by recreating the
 * shell or a zoom activity, so each chart must be rebuilt from saved state. Dialog steps use
 * ShadowDialog's latest dialog, so each click must act on the dialog that was just opened.
 */
package com.gartedex.elnet.pps_droid;

import static com.gartedex.elnet.pps_droid.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.energy.model.EnergyData;
import app.model.complaintstatus.ComplaintStatusEntry;
import app.model.dashboard2.ChartPoint;
import app.model.recharge2.RechargeEntry;
import app.resources.ResourceData;

import com.dalvotix.dxcharts.Chart;
import com.gartedex.elnet.pps_droid.pps.activities.CheckUserActivity;
import com.gartedex.elnet.pps_droid.pps.activities.EnergyUserZoomActivity;
import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.gartedex.elnet.pps_droid.pps.activities.PaymentActivity;
import com.gartedex.elnet.pps_droid.pps.activities.TrendingUserZoomActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.RechargeHistoryFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.ComplaintsUserAdapter;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.RechargeHistoryAdapter;
import com.gartedex.elnet.pps_droid.pps.fragments.user.BillsGoalsUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.ComparativeAnalysisFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.DashboardUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.EnergyUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.LiveUpdatesUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.TrendingUserFragment;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The resident's screens, reached from the resident shell as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ResidentScreensTest {

    /**
     * Resets to the home fragment first so the shortcut id is found on its view, then returns
     * whichever fragment the shortcut put on screen.
     */
    static Fragment openFromHome(MainActivity main, int shortcut) {
        main.loadFragment("HOME");
        click(ShellTest.shown(main).getView().findViewById(shortcut));
        return ShellTest.shown(main);
    }

    /**
     * Two axis points, 01 and 02, each with EB and DG values. The zoom test expects the second
     * point's EB, 2.5, as the first series' value at index 1.
     */
    static EnergyData energy() {
        return new Gson().fromJson("{\"TotalEB\":12.5,\"TotalDG\":3.25,\"DigitalInputs\":[],\"Energy\":["
                + "{\"Axis\":\"01\",\"Value\":{\"EB\":1.5,\"DG\":0.5}},{\"Axis\":\"02\",\"Value\":{\"EB\":2.5,\"DG\":1.0}}]}", EnergyData.class);
    }

    static Chart chartOf(android.app.Activity activity) {
        // Idles the main looper first so chart setup posted by the screen has run before the chart
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.chart);
    }

    @Test
    public void dashboardPieOfDailyEbAndDg() {
        MainActivity main = ShellTest.shell();
        main.selectTab("DASHBOARD");
        DashboardUserFragment dashboard = (DashboardUserFragment) ShellTest.shown(main);
        // drawPieChart is private, and its first argument, 2.5, is expected as the value of the
        // pie's first entry.
        ReflectionHelpers.callInstanceMethod(dashboard, "drawPieChart",
                ClassParameter.from(double.class, 2.5), ClassParameter.from(double.class, 1.5));
        PieChart pie = dashboard.getView().findViewById(R.id.chart);
        // A delta of 0 demands the float value exactly.
        assertEquals(2.5f, pie.getData().getDataSets().get(0).getEntries().get(0).getY(), 0f);
        assertEquals("Daily Energy : Avg. EB, Avg. DG", pie.getData().getDataSets().get(0).getLabel());
    }

    @Test
    public void energyRangesCustomDatesAndZoom() {
        MainActivity main = ShellTest.shell();
        openFromHome(main, R.id.linear_trends);
        // The energy view loads into a child frame of the trends screen, so it is found by
        // frame_et in the activity's fragment manager.
        click(main.findViewById(R.id.tv_load_energy));
        EnergyUserFragment energy = (EnergyUserFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_et);
        View view = energy.getView();
        click(view.findViewById(R.id.card_30days));
        // The 30 days card is expected to set the private rangeDays to 30.
        assertEquals(30, (int) ReflectionHelpers.getField(energy, "rangeDays"));

        // A custom range opens a start date picker and, after its positive button, a separate end
        // date picker.
        click(view.findViewById(R.id.card_custom));
        android.app.AlertDialog start = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(start.getButton(DialogInterface.BUTTON_POSITIVE));
        android.app.AlertDialog end = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Reference comparison proves a second dialog was opened rather than the first one reused.
        assertTrue(end != start);
        click(end.getButton(DialogInterface.BUTTON_POSITIVE));
        Calendar today = Calendar.getInstance();
        // Accepting both pickers on their defaults sets endDate to today as text beginning with
        // the year and a dash.
        assertTrue(((String) ReflectionHelpers.getField(energy, "endDate")).startsWith(today.get(Calendar.YEAR) + "-"));

        // The sample data is set before the zoom click so the zoom activity's chart is built from
        // it.
        ReflectionHelpers.setField(energy, "energyData", energy());
        click(view.findViewById(R.id.img_zoom));
        Intent zoom = shadowOf(main).getNextStartedActivity();
        assertEquals(EnergyUserZoomActivity.class, classOf(zoom));
        // The controller is kept so the same activity can be recreated later.
        ActivityController<EnergyUserZoomActivity> zoomed = Robolectric.buildActivity(EnergyUserZoomActivity.class, zoom).setup();
        Chart chart = chartOf(zoomed.get());
        // EB and DG give two series.
        assertEquals(2, chart.getSeries().size());
        assertEquals("01", chart.getSeries().get(0).getData().getArgument(0));
        assertEquals(2.5, chart.getSeries().get(0).getData().getValue(1), 0);
        // A rotation rebuilds the screen with its chart.
        assertEquals(2, chartOf(zoomed.recreate().get()).getSeries().size());

        // The lists pair by index: label 01 goes with 1.5 and 0.5, label 02 with 2.5 and 1.0,
        // which gives two series on the shell's chart.
        ReflectionHelpers.setField(energy, "labels", Arrays.asList("01", "02"));
        ReflectionHelpers.setField(energy, "values", Arrays.asList(1.5, 2.5));
        ReflectionHelpers.setField(energy, "secondaryValues", Arrays.asList(0.5, 1.0));
        energy.showEnergyChart();
        assertEquals(2, chartOf(main).getSeries().size());
        // The test passes only if rebuilding the shell with this chart shown does not throw.
        rotate(main);
    }

    /** Rotates the shell; each screen on it, charts included, is rebuilt from its saved state. */
    static void rotate(MainActivity main) {
        // Idling before recreate lets pending work finish against the old views, and idling after
        // lets the rebuilt screens run their posted setup.
        shadowOf(Looper.getMainLooper()).idle();
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trendingZoomShowsTheResourceSeries() {
        // One axis point with four digital input values, DI1 to DI4.
        ResourceData data = new Gson().fromJson("{\"Resources\":[{\"Axis\":\"01\",\"Value\":{\"DI1\":1.0,\"DI2\":2.0,\"DI3\":3.0,\"DI4\":4.0}}],\"DigitalInputs\":[]}", ResourceData.class);
        // categoryname gives one display name per series, in order, so the fourth series is named
        // DI 4. The data itself travels in the object extra.
        Intent intent = new Intent().putExtra("show", "Resource").putExtra("input", 7).putExtra("sdate", "").putExtra("edate", "")
                .putStringArrayListExtra("categoryname", new ArrayList<>(Arrays.asList("DI 1", "DI 2", "DI 3", "DI 4"))).putExtra("object", data);
        ActivityController<TrendingUserZoomActivity> zoomed = Robolectric.buildActivity(TrendingUserZoomActivity.class, intent).setup();
        Chart chart = chartOf(zoomed.get());
        assertEquals(4, chart.getSeries().size());
        assertEquals("DI 4", chart.getSeries().get(3).getDisplayName());
        // The same four series must come back after the zoom activity is recreated.
        assertEquals(4, chartOf(zoomed.recreate().get()).getSeries().size());
    }

    @Test
    public void trendingScreenOpensWithItsRanges() {
        MainActivity main = ShellTest.shell();
        openFromHome(main, R.id.linear_trends);
        TrendingUserFragment trending = (TrendingUserFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_et);
        // The 24 hours card stores 24 in rangeDays, the same field the day ranges use.
        click(trending.getView().findViewById(R.id.card_24hours));
        assertEquals(24, (int) ReflectionHelpers.getField(trending, "rangeDays"));
        // A custom range that is cancelled leaves the chosen range in place.
        click(trending.getView().findViewById(R.id.card_custom));
        // Cancelling the date dialog and then idling lets any cancel listener run before rangeDays
        // is checked again.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24, (int) ReflectionHelpers.getField(trending, "rangeDays"));

        // Two category names, with one label and one value per series, give a two-series chart.
        ReflectionHelpers.setField(trending, "categoryNames", new ArrayList<>(Arrays.asList("EB", "DG")));
        ReflectionHelpers.setField(trending, "xLabels", Arrays.asList("01"));
        ReflectionHelpers.setField(trending, "firstSeriesValues", Arrays.asList(1.0));
        ReflectionHelpers.setField(trending, "secondSeriesValues", Arrays.asList(2.0));
        trending.showEnergyChart();
        assertEquals(2, chartOf(main).getSeries().size());
        rotate(main);
    }

    @Test
    public void liveUpdatesShowUnits() {
        MainActivity main = ShellTest.shell();
        LiveUpdatesUserFragment live = (LiveUpdatesUserFragment) openFromHome(main, R.id.linear_liveupdates);
        // The power unit is expected to be kVA.
        assertEquals("kVA", ((TextView) live.getView().findViewById(R.id.tv_ps_unit)).getText().toString());
        assertEquals("PPS - Live Update", ShellTest.title(main));
        // A view made again, as after Back, can schedule its polls again.
        main.getSupportFragmentManager().beginTransaction().detach(live).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(live).commitNow();
        // A non-null handler after the new view is made shows the polling can be scheduled again.
        assertNotNull(ReflectionHelpers.getField(live, "handler"));
    }

    @Test
    public void analysisCalendarAndMonthlyChart() {
        MainActivity main = ShellTest.shell();
        ComparativeAnalysisFragment analysis = (ComparativeAnalysisFragment) openFromHome(main, R.id.linear_analysis);
        // The calendar icon opens a dialog with year wheels, and OK is clicked on its defaults.
        click(analysis.getView().findViewById(R.id.img_calender));
        Dialog calendar = ShadowDialog.getLatestDialog();
        assertNotNull(calendar.findViewById(R.id.wv_start_year));
        click(calendar.findViewById(R.id.card_ok));

        // Series index 1 is DG, so its second point should have argument Feb and value 2.0.
        ReflectionHelpers.setField(analysis, "legendNames", Arrays.asList("EB", "DG"));
        ReflectionHelpers.setField(analysis, "categoryLabels", Arrays.asList("Jan", "Feb"));
        ReflectionHelpers.setField(analysis, "ebValues", Arrays.asList(10.0, 12.0));
        ReflectionHelpers.setField(analysis, "dgValues", Arrays.asList(1.0, 2.0));
        analysis.showChartFragment();
        Chart chart = chartOf(main);
        assertEquals(2, chart.getSeries().size());
        assertEquals("Feb", chart.getSeries().get(1).getData().getArgument(1));
        assertEquals(2.0, chart.getSeries().get(1).getData().getValue(1), 0);
        rotate(main);
    }

    @Test
    public void billsAndGoalsChartAndGoalDialog() throws Exception {
        MainActivity main = ShellTest.shell();
        BillsGoalsUserFragment bills = (BillsGoalsUserFragment) openFromHome(main, R.id.linear_billsgoals);
        // The goal of 900 is set before showChart because the combined chart's line is drawn at
        // this goal.
        ReflectionHelpers.setField(bills, "goalAmount", 900f);
        List<ChartPoint> points = Arrays.asList(new Gson().fromJson("[{\"Axis\":\"Oct\",\"Value\":800.0},{\"Axis\":\"Nov\",\"Value\":950.0}]", ChartPoint[].class));
        bills.showChart(points);
        CombinedChart chart = bills.getView().findViewById(R.id.chart1);
        // X positions start at 1, so Oct sits at 1 and Nov at 2. The axis maximum is a quarter
        // step past the last point, 2.25.
        assertEquals("Nov", chart.getXAxis().getValueFormatter().getAxisLabel(2f, chart.getXAxis()));
        assertEquals(2.25f, chart.getXAxis().getAxisMaximum(), 0f);
        // The second line entry equals the goal, 900, not the bar value of 950.
        assertEquals(900f, chart.getData().getLineData().getDataSets().get(0).getEntries().get(1).getY(), 0f);
        // Only the left axis is kept.
        assertFalse(chart.getAxisRight().isEnabled());

        click(bills.getView().findViewById(R.id.fab_update_goalamount));
        Dialog goal = ShadowDialog.getLatestDialog();
        ((EditText) goal.findViewById(R.id.edt_goal_amount)).setText("");
        assertEquals("Enter valid goal amount", clickAndToast(goal.findViewById(R.id.card_proceed)));
        ((EditText) goal.findViewById(R.id.edt_goal_amount)).setText("abc");
        click(goal.findViewById(R.id.card_proceed));
        assertFalse(progressShowing());
    }

    @Test
    public void rechargeTopUpAndHistory() {
        MainActivity main = ShellTest.shell();
        main.selectTab("RECHARGE");
        // Here the top-up card is expected to start PaymentActivity, unlike in the Demo role test
        // below.
        click(ShellTest.shown(main).getView().findViewById(R.id.card_topup));
        assertEquals(PaymentActivity.class, next(main));
        // The history card replaces the recharge fragment, so shown(main) then returns
        // RechargeHistoryFragment.
        click(ShellTest.shown(main).getView().findViewById(R.id.card_goto_rchistory));
        RechargeHistoryFragment history = (RechargeHistoryFragment) ShellTest.shown(main);
        click(history.getView().findViewById(R.id.menu_item_filter));
        Dialog filter = ShadowDialog.getLatestDialog();
        // Proceeding with the filter's defaults keeps selectedMonth at the current zero-based
        // Calendar month.
        click(filter.findViewById(R.id.card_proceed));
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), (int) ReflectionHelpers.getField(history, "selectedMonth"));

        List<RechargeEntry> items = Arrays.asList(new Gson().fromJson("[{\"SerialNo\":1,\"DateTime\":\"2026-12-01T10:00:00\",\"Amount\":500.0,\"Status\":\"Success\"}]", RechargeEntry[].class));
        View row = AdminScreensTest.show(main, new RechargeHistoryAdapter(main, items)).getChildAt(0);
        // The amount of 500.0 only has to appear as 500 somewhere in the row text, whatever its
        // formatting.
        assertTrue(((TextView) row.findViewById(R.id.tv_amount)).getText().toString().contains("500"));
    }

    @Test
    public void demoUsersGetTheTopUpDialog() {
        // The role is set before the shell is built, so the shell starts with it.
        ShellTest.role("Demo");
        MainActivity main = ShellTest.shell();
        main.selectTab("RECHARGE");
        click(ShellTest.shown(main).getView().findViewById(R.id.card_topup));
        // A Demo user gets a dialog instead of the payment activity, so nothing is queued to
        // start.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void verificationPayCardOpensPayment() {
        CheckUserActivity check = Robolectric.buildActivity(CheckUserActivity.class, new Intent().putExtra("amount", "250")).setup().get();
        // The amount extra is shown after the rupee sign with one space.
        assertEquals("Amount to pay \u20b9 250", ((TextView) check.findViewById(R.id.tv_amount_to_pay)).getText().toString());
        click(check.findViewById(R.id.card_proceed_to_pay));
        assertEquals(PaymentActivity.class, next(check));
    }

    @Test
    public void paymentPageAndCancelDialogOnUp() {
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        android.webkit.WebView page = payment.findViewById(R.id.webView);
        // The loaded page address is read through the WebView shadow and must use https.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://"));
        // Up is delivered as android.R.id.home through a fake menu item, and it opens a cancel
        // dialog instead of leaving.
        payment.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        Dialog cancel = ShadowDialog.getLatestDialog();
        // Continue dismisses the dialog and keeps the payment screen open.
        click(cancel.findViewById(R.id.card_continue));
        assertFalse(payment.isFinishing());
        payment.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        // A second Up raises a fresh dialog, and its close button finishes the activity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.card_close));
        assertTrue(payment.isFinishing());
    }

    @Test
    public void complaintsNewComplaintCheckFilterAndRows() {
        MainActivity main = ShellTest.shell();
        main.selectTab("COMPLAINTS");
        View complaints = ShellTest.shown(main).getView();
        click(complaints.findViewById(R.id.menu_item_newc));
        Dialog create = ShadowDialog.getLatestDialog();
        // For empty text the counter starts at 0 against the limit of 250.
        assertEquals("0 / 250", setAndCount(create, ""));
        assertEquals("Enter valid message to register a complaint", clickAndToast(create.findViewById(R.id.fab_send)));
        // No power has eight characters, so the counter reads 8 / 250.
        assertEquals("8 / 250", setAndCount(create, "No power"));
        // A valid message closes the dialog on send.
        click(create.findViewById(R.id.fab_send));
        assertFalse(create.isShowing());

        click(complaints.findViewById(R.id.menu_item_filter));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.wv_status));

        List<ComplaintStatusEntry> items = Arrays.asList(new Gson().fromJson(
                "[{\"ComplaintID\":1,\"ComplaintDate\":\"2026-12-01T10:00:00\",\"Status\":\"Open\",\"Message\":\"No power\"}]", ComplaintStatusEntry[].class));
        View row = AdminScreensTest.show(main, new ComplaintsUserAdapter(main, items, "Energy (EB)")).getChildAt(0);
        // The row shows the message after a Description label.
        assertEquals("Description : No power", ((TextView) row.findViewById(R.id.tv_description)).getText().toString());
    }

    static String setAndCount(Dialog dialog, String text) {
        EditText message = dialog.findViewById(R.id.edt_complaint);
        // Setting x first makes the next setText a real change even when the target is empty, so
        // the counter always updates.
        message.setText("x");
        message.setText(text);
        return ((TextView) dialog.findViewById(R.id.tv_char_count)).getText().toString();
    }
}
