/*
 * Opens the drawer's screens directly under Robolectric and checks what they show. That covers
 * spinners defaulting to the current month and year, and list rows filled from Gson-parsed slab
 * and tariff data set into private fields. It also follows the report flow from a saved PDF
 * through the Room download record to the downloads list. Helpers lay out a RecyclerView so its
 * rows exist, run Room calls on a worker thread, and poll the main looper until a condition holds.
 * Screens that post results from background work are read only after waitForMain has let those
 * posts run.
 */
package com.gartedex.elnet.pps_droid;

import static com.gartedex.elnet.pps_droid.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.tariff.SlabRange;
import app.tariff.TariffDetails;

import com.gartedex.elnet.pps_droid.frontui.activities.DownloadsActivity;
import com.gartedex.elnet.pps_droid.pps.activities.BillingActivity;
import com.gartedex.elnet.pps_droid.pps.activities.DeductionActivity;
import com.gartedex.elnet.pps_droid.pps.activities.ReportsActivity;
import com.gartedex.elnet.pps_droid.pps.activities.SlabActivity;
import com.gartedex.elnet.pps_droid.pps.activities.TariffActivity;
import com.gartedex.elnet.pps_droid.roomdb.DatabaseProvider;
import com.gartedex.elnet.pps_droid.roomdb.Download;
import com.gartedex.elnet.pps_droid.roomdb.PPSDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wx.wheelview.widget.WheelView;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The drawer's screens: billing, deduction, slabs, tariff, reports and downloads. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /**
     * Measures with a zero unspecified spec and lays the list out at 1080 by 1920 pixels. Without
     * a layout pass a RecyclerView creates no child rows, so getChildCount would return zero.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs Room work off the main thread, as the screens do, and waits for it. */
    static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                // Any Exception from the work, checked or runtime, is kept and rethrown on the
                // calling thread once the worker has ended.
                result.set(work.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        thread.start();
        // join both waits for the worker and makes the values it stored visible to this thread.
        thread.join();
        if (failure.get() != null)
            throw failure.get();
        return result.get();
    }

    static void waitForMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Checks the condition before each round and gives up after 200 rounds of a 10 ms sleep
        // plus a main-looper idle, roughly two seconds. It returns silently either way, so on
        // timeout it is the caller's next assertion that fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Runs whatever background work has posted to the main looper so far.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void billingStartsAtThisMonthAndSearchStopsAtTheHiddenAddress() {
        BillingActivity billing = Robolectric.buildActivity(BillingActivity.class).setup().get();
        // The spinner position is compared with the zero-based Calendar.MONTH, so position 0 is
        // expected to be January.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), ((Spinner) billing.findViewById(R.id.sp_month)).getSelectedItemPosition());
        // The year spinner holds strings, so the selected item is compared with the year as text.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), ((Spinner) billing.findViewById(R.id.sp_year)).getSelectedItem());
        click(billing.findViewById(R.id.card_search));
        assertEquals("Billing Info", billing.getSupportActionBar().getTitle());
    }

    @Test
    public void deductionOpensAndAsksForItsDetails() {
        DeductionActivity deduction = Robolectric.buildActivity(DeductionActivity.class).setup().get();
        assertEquals("Deduction Options", deduction.getSupportActionBar().getTitle());
    }

    @Test
    public void slabRowsShowRangeAndAmount() {
        SlabActivity slab = Robolectric.buildActivity(SlabActivity.class).setup().get();
        // Gson fills SlabRange from these capitalised keys. Setting the private slabs field and
        // then calling showSlabs skips the screen's own loading.
        List<SlabRange> slabs = new Gson().fromJson("[{\"Range\":\"0-100\",\"Amount\":5.5},{\"Range\":\"101-200\",\"Amount\":7.0}]",
                new TypeToken<List<SlabRange>>() { }.getType());
        ReflectionHelpers.setField(slab, "slabs", slabs);
        slab.showSlabs();
        RecyclerView list = laidOut(slab.findViewById(R.id.rcv_slabs));
        // Two entries give two bound rows, and the second row's amount 7.0 appears as plain double
        // text.
        assertEquals(2, list.getChildCount());
        assertEquals("101-200", text(list.getChildAt(1), R.id.tv_slab));
        assertEquals("7.0", text(list.getChildAt(1), R.id.tv_amount));
    }

    @Test
    public void tariffRowsShowTypeUnitAndCost() {
        TariffActivity tariff = Robolectric.buildActivity(TariffActivity.class).setup().get();
        List<TariffDetails> tariffs = new Gson().fromJson("[{\"TariffType\":\"EB\",\"TariffUnit\":\"kWh\",\"TariffCost\":7.0}]",
                new TypeToken<List<TariffDetails>>() { }.getType());
        ReflectionHelpers.setField(tariff, "tariffs", tariffs);
        tariff.showTariffs();
        View row = laidOut(tariff.findViewById(R.id.rcv_tariff)).getChildAt(0);
        assertEquals("EB", text(row, R.id.tv_type));
        assertEquals("kWh", text(row, R.id.tv_unit));
        // The cost is expected with a space and the rupee sign appended, so 7.0 becomes 7.0 ₹.
        assertEquals("7.0 ₹", text(row, R.id.tv_cost));
    }

    @Test
    public void reportWheelsAndTheDownloadedFileReachDownloads() throws Exception {
        // Grants storage read permission before the screen is built, so any permission check it
        // makes at start passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The for extra names the report, and the same value comes back later as the download's
        // title.
        Intent intent = new Intent().putExtra("for", "RechargeHistory");
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class, intent).setup().get();
        WheelView startMonth = reports.findViewById(R.id.wv_smonth);
        // Selecting index 2 on the start-month wheel is expected to toast the third month, Mar.
        startMonth.setSelection(2);
        assertEquals("Start Month : Mar", ShadowToast.getTextOfLatestToast());
        click(reports.findViewById(R.id.card_generate));

        // A short body with a PDF media type is enough input for saveResponseToFile, which is
        // private and reached through reflection.
        ResponseBody pdf = ResponseBody.create(MediaType.get("application/pdf"), "%PDF-1.4 report");
        ReflectionHelpers.callInstanceMethod(reports, "saveResponseToFile", ClassParameter.from(ResponseBody.class, pdf));
        // Polls the main looper until an activity start is queued, letting work posted by the save
        // run.
        waitForMain(() -> shadowOf(reports).peekNextStartedActivity() != null);
        assertEquals(DownloadsActivity.class, next(reports));

        // A fresh DownloadsActivity reads the record the save stored, so its list starts with the
        // single RechargeHistory entry.
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        TextView total = downloads.findViewById(R.id.tv_total_downloads);
        // The total is filled in by posted work, so the test waits for non-empty text before
        // reading it.
        waitForMain(() -> total.getText().length() > 0);
        assertEquals("Total Report Downloads : 1", total.getText().toString());
        View row = laidOut(downloads.findViewById(R.id.rcv_downloads)).getChildAt(0);
        assertEquals("RechargeHistory", text(row, R.id.tv_title));
        // The stored path is expected to be a content URI under the app's own authority rather
        // than a file path.
        assertTrue(text(row, R.id.tv_filepath).startsWith("content://com.gartedex.elnet.pps_droid/"));
        row.findViewById(R.id.card_open).performClick();
        // The first open is only recorded by Robolectric, and no app is needed to handle it.
        Intent open = shadowOf(downloads).getNextStartedActivity();
        assertEquals("application/pdf", open.getType());
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // matches. The screen is expected to turn that into the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals("No app found to open the pdf", clickAndToast(row.findViewById(R.id.card_open)));
    }

    @Test
    public void reportThatFailsToSaveIsNotRecorded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class, new Intent().putExtra("for", "LowBalance")).setup().get();
        // Every read from this source fails, so the body throws IOException as soon as the save
        // reads it.
        okio.Source broken = new okio.Source() {
            @Override
            public long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
                throw new java.io.IOException("connection reset");
            }

            @Override
            public okio.Timeout timeout() {
                return okio.Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
        // The declared length of 100 is never delivered, because the first read throws.
        ResponseBody pdf = ResponseBody.create(MediaType.get("application/pdf"), 100, okio.Okio.buffer(broken));
        // saveResponseToFile returns a boolean, and false marks the failed write.
        assertFalse(ReflectionHelpers.callInstanceMethod(reports, "saveResponseToFile", ClassParameter.from(ResponseBody.class, pdf)));
        // Nothing should start here, so this wait runs its full two seconds by design.
        waitForMain(() -> shadowOf(reports).peekNextStartedActivity() != null);
        assertEquals(null, next(reports));
        // A second Room instance built the same way reads what the screen stored. It is queried
        // off the main thread, as Room requires.
        PPSDatabase database = new DatabaseProvider().buildDatabase(RuntimeEnvironment.getApplication());
        assertEquals(0, (int) offMain(() -> database.downloadDao().getAllDownloads().size()));
    }

    @Test
    public void downloadsClearAllAfterConfirming() throws Exception {
        PPSDatabase database = new DatabaseProvider().buildDatabase(RuntimeEnvironment.getApplication());
        Download stored = new Download();
        stored.setTitle("LowBalance");
        stored.setFilePath("content://com.gartedex.elnet.pps_droid/reports/a.pdf");
        // Stores one download before the screen opens, so the list and total have something to
        // clear.
        offMain(() -> { database.downloadDao().insert(stored); return null; });

        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        TextView total = downloads.findViewById(R.id.tv_total_downloads);
        waitForMain(() -> total.getText().length() > 0);
        click(downloads.findViewById(R.id.card_clear_downloads));
        // The clear card must raise an AppCompat AlertDialog, otherwise this cast fails.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls until the screen finishes, which it is expected to do once the confirmed clear has
        // completed.
        waitForMain(downloads::isFinishing);
        assertEquals("Download List Cleared Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) offMain(() -> database.downloadDao().getAllDownloads().size()));
    }
}
