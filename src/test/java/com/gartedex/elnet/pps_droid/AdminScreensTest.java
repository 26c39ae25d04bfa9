/*
 * Robolectric tests of the admin side. Each test starts MainActivity as an Admin through
 * ShellTest, opens a screen by tab or by a home tile, and checks what ShellTest.shown reports in
 * the frame. Row adapters are tested apart from their screens: they are fed rows that Gson parses
 * from inline JSON and are laid out in a bare RecyclerView by show. Private state and methods are
 * reached with ReflectionHelpers, and the main looper is idled so animations and posted work
 * finish before views are read.
 */
package com.gartedex.elnet.pps_droid;

import static com.gartedex.elnet.pps_droid.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.flat.status.FlatStatus;
import app.model.complaint.CustomerComplaint;
import app.model.dashboard.DashboardData;
import app.model.lowbalance.LowBalanceItem;
import app.model.recharge.RechargeRecord;

import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.ComplaintsAdminAdapter;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.DeviceHistoryAdapter;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.LowBalanceAdapter;
import com.gartedex.elnet.pps_droid.pps.fragments.adapters.RechargeStatusAdapter;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.ComplaintsAdminFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.DashboardAdminFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.LowBalanceFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.OccupancyFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.wx.wheelview.widget.WheelView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The block admin's screens, reached from the admin shell. */
@RunWith(RobolectricTestRunner.class)
public class AdminScreensTest {

    /**
     * The role has to be set before the shell is built, since MainActivity reads the user type
     * only in onCreate.
     */
    static MainActivity adminShell() {
        ShellTest.role("Admin");
        return ShellTest.shell();
    }

    /**
     * A parameterized type token keeps the element class, so Gson builds real objects of that type
     * instead of generic maps.
     */
    static <T> List<T> rows(String json, Class<T> type) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    /**
     * A RecyclerView creates child rows only during layout; measuring it and laying it out on a
     * 1080 by 1920 area makes getChildAt(0) return the first row.
     */
    static RecyclerView show(Context context, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Loads the admin dashboard by tab and checks both faces of the flip card once data is
     * injected.
     */
    @Test
    public void dashboardCountsFlipAndTiles() {
        MainActivity main = adminShell();
        main.selectTab("DASHBOARD");
        DashboardAdminFragment dashboard = (DashboardAdminFragment) ShellTest.shown(main);
        // Flipping before any data has loaded draws neither face.
        EasyFlipView card = dashboard.getView().findViewById(R.id.easy_flip);
        card.flipTheView();
        card.flipTheView();
        // Two seconds of main-looper time lets the flip animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The field is set by reflection and drawn with populateFrontFace, so no network reply is
        // involved.
        ReflectionHelpers.setField(dashboard, "dashboardData", new Gson().fromJson(
                "{\"PresentLoad\":12.5,\"TodayTotalRecharge\":300.25,\"Last30DaysRecharge\":4500.75,\"PendingRecharge\":2,\"Complaints\":3,\"LowBalanceMeter\":4}",
                DashboardData.class));
        dashboard.populateFrontFace();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View view = dashboard.getView();
        // PresentLoad 12.5 is split into a whole part "12" and a decimal part ".5" in two views.
        assertEquals("12", text(view, R.id.tv_pl_count_front));
        assertEquals(".5", text(view, R.id.tv_pl_count_front_decimal));
        assertEquals("4", text(view, R.id.tv_lb_count_front));

        ((EasyFlipView) view.findViewById(R.id.easy_flip)).flipTheView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The back face shows the unit, and the Complaints count, 3, in the tv_oc_count view.
        assertEquals("kW", text(view, R.id.tv_pl_unit));
        assertEquals("3", text(view, R.id.tv_oc_count));

        // The low-balance tile opens LowBalanceFragment. Back on the dashboard tab, the occupancy
        // id there opens complaints, while on home it opens occupancy, as the next test shows.
        click(view.findViewById(R.id.linear_lowbalance));
        assertTrue(ShellTest.shown(main) instanceof LowBalanceFragment);
        main.selectTab("DASHBOARD");
        click(ShellTest.shown(main).getView().findViewById(R.id.linear_occupancy));
        assertTrue(ShellTest.shown(main) instanceof ComplaintsAdminFragment);
    }

    /**
     * drawOccupancyChart is private and is called by reflection with 30 owners and 10 tenants; the
     * pie must keep that order and use one colour per slice.
     */
    @Test
    public void occupancyPieHasOwnersAndTenants() {
        MainActivity main = adminShell();
        click(ShellTest.shown(main).getView().findViewById(R.id.linear_occupancy));
        OccupancyFragment occupancy = (OccupancyFragment) ShellTest.shown(main);
        ReflectionHelpers.callInstanceMethod(occupancy, "drawOccupancyChart",
                ClassParameter.from(int.class, 30), ClassParameter.from(int.class, 10));
        PieChart pie = occupancy.getView().findViewById(R.id.chart);
        PieDataSet slices = pie.getData().getDataSets().get(0);
        assertEquals(30f, slices.getEntries().get(0).getY(), 0f);
        assertEquals(10f, slices.getEntries().get(1).getY(), 0f);
        assertEquals(2, slices.getColors().size());
    }

    @Test
    public void lowBalanceRowsAndCallingAResident() {
        MainActivity main = adminShell();
        List<LowBalanceItem> items = rows("[{\"FlatNumber\":\"A-101\",\"CustomerName\":\"Ravi\",\"CustomerId\":7,\"Amount\":40.5,\"Mobile\":\"9876543210\"}]", LowBalanceItem.class);
        View row = show(main, new LowBalanceAdapter(main, items)).getChildAt(0);
        assertEquals("A-101", text(row, R.id.tv_flatnumber));
        assertEquals("7", text(row, R.id.tv_custid));
        // The row shows customer id 7 as text and the amount prefixed with the rupee sign.
        assertEquals("₹ 40.5", text(row, R.id.tv_amount));

        // The phone type is set to GSM before tapping; with CALL_PHONE not yet granted, the tap
        // only shows the permission toast.
        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        assertEquals("Please enable Call Permission from Settings -> App Manager -> Permission", clickAndToast(row.findViewById(R.id.card_lb)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With the permission granted, the tap opens a confirm dialog, and its positive button
        // starts ACTION_CALL on tel: plus the mobile.
        click(row.findViewById(R.id.card_lb));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9876543210", call.getDataString());
    }

    /**
     * The complaint filter's month wheel has 12 entries and proceeds; then one row is checked.
     */
    @Test
    public void complaintsFilterRowsDetailsAndStatusUpdate() {
        MainActivity main = adminShell();
        main.selectTab("COMPLAINTS");
        ComplaintsAdminFragment complaints = (ComplaintsAdminFragment) ShellTest.shown(main);
        click(complaints.getView().findViewById(R.id.menu_item_filter));
        Dialog filter = ShadowDialog.getLatestDialog();
        assertEquals(Integer.valueOf(12), Integer.valueOf(((LinearLayout) ((WheelView<?>) filter.findViewById(R.id.wv_month)).getChildAt(0)).getChildCount()));
        click(filter.findViewById(R.id.card_proceed));

        List<CustomerComplaint> items = rows("[{\"ComplaintID\":5,\"Category\":\"1\",\"Status\":\"Open\",\"CustomerName\":\"Ravi\",\"CustomerId\":7,"
                + "\"FlatNumber\":\"A-101\",\"Description\":\"No supply\",\"ComplaintDate\":\"2026-12-01T10:00:00\",\"Mobile\":\"\"}]", CustomerComplaint.class);
        ArrayList<String> statuses = new ArrayList<>(Arrays.asList("Open", "In-Progress", "On-Hold", "Closed"));
        ArrayList<String> categories = new ArrayList<>(Arrays.asList("Energy (EB)", "Energy (DG)"));
        View row = show(main, new ComplaintsAdminAdapter(main, items, statuses, categories, complaints)).getChildAt(0);
        // Category "1" picks index 1 of the category list, so the second name shows; an empty
        // mobile shows "Not Available", and the date's T becomes a space.
        assertEquals("Energy (DG)", text(row, R.id.tv_category));
        assertEquals("Not Available", text(row, R.id.tv_mobile));
        assertEquals("2026-12-01 10:00:00", text(row, R.id.tv_date_time));

        row.findViewById(R.id.img_more).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        // The details dialog's call card refuses the empty mobile with a toast.
        assertEquals("Mobile Number Not Available", clickAndToast(details.findViewById(R.id.card_call)));
        details.findViewById(R.id.tv_status_update).performClick();
        android.widget.PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout choices = (LinearLayout) picker.getContentView();
        // Every status but the complaint's own, with dividers between them.
        assertEquals("In-Progress", ((TextView) choices.getChildAt(0)).getText().toString());
        // Worked: 4 statuses minus Open leaves 3, plus 2 dividers, giving 5.
        assertEquals(5, choices.getChildCount());
        // Choosing a status closes the details dialog.
        choices.getChildAt(0).performClick();
        assertTrue(!details.isShowing());
    }

    /**
     * Recharge history is opened from a home tile; its filter shows a year wheel and closes on
     * proceed.
     */
    @Test
    public void rechargeHistoryFilterAndRows() {
        MainActivity main = adminShell();
        click(ShellTest.shown(main).getView().findViewById(R.id.linear_rchistory));
        View history = ShellTest.shown(main).getView();
        click(history.findViewById(R.id.menu_item_filter));
        Dialog filter = ShadowDialog.getLatestDialog();
        assertNotNull(filter.findViewById(R.id.wv_year));
        click(filter.findViewById(R.id.card_proceed));
        assertTrue(!filter.isShowing());

        List<RechargeRecord> items = rows("[{\"Name\":\"Ravi\",\"FlatNumber\":\"A-101\",\"Amount\":500.0,\"RechargeDate\":\"2026-12-01T10:00:00\",\"Status\":\"Success\"}]", RechargeRecord.class);
        // Rows show name and flat; amount, date and status are not asserted.
        View row = show(main, new RechargeStatusAdapter(main, items)).getChildAt(0);
        assertEquals("Ravi", text(row, R.id.tv_customername));
        assertEquals("A-101", text(row, R.id.tv_flat_number));
    }

    /**
     * Wheel position 2 of the device filter sets selectedFilter to "DG".
     */
    @Test
    public void deviceHistoryFilterAndStatusColours() {
        MainActivity main = adminShell();
        click(ShellTest.shown(main).getView().findViewById(R.id.linear_device_history));
        click(ShellTest.shown(main).getView().findViewById(R.id.fab_filter));
        Dialog filter = ShadowDialog.getLatestDialog();
        WheelView<?> devices = filter.findViewById(R.id.wv_device);
        devices.setSelection(2);
        click(filter.findViewById(R.id.card_proceed));
        assertEquals("DG", ReflectionHelpers.getField(ShellTest.shown(main), "selectedFilter"));

        List<FlatStatus> items = rows("[{\"FlatNumber\":\"A-101\",\"PresentLoad\":1.2,\"PresentBalance\":40.0,\"Status\":\"DG\"},"
                + "{\"FlatNumber\":\"A-102\",\"PresentLoad\":0.0,\"PresentBalance\":0.0,\"Status\":\"Not Active\"}]", FlatStatus.class);
        RecyclerView list = show(main, new DeviceHistoryAdapter(main, items));
        // A "DG" status shows the green icon and hides the red one; "Not Active" shows the red
        // one.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.img_green).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.img_red).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.img_red).getVisibility());
    }
}
