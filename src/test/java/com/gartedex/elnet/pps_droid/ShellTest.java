/*
 * Robolectric tests of the signed-in shell, MainActivity, and the screens it opens: tab switching,
 * drawer items, home shortcuts, profile, help, notifications and settings. With no role stored the
 * shell shows the resident screens, and role("Admin") switches it to the admin set. Each test gets
 * its shell through shellController, which forces Wi-Fi and passes two digital-input names. The
 * tests then assert on the fragment in R.id.frame, on started intents, on toasts and on dialogs.
 * Any setting the shell reads must be committed before the shell is built.
 */
package com.gartedex.elnet.pps_droid;

import static com.gartedex.elnet.pps_droid.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.gartedex.elnet.pps_droid.frontui.activities.LoginActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.NotificationsActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.PasswordUpdateActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.SettingsActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.adapters.NotificationsAdapter;
import com.gartedex.elnet.pps_droid.frontui.activities.models.notifications.NotificationItem;
import com.gartedex.elnet.pps_droid.pps.activities.BillingActivity;
import com.gartedex.elnet.pps_droid.pps.activities.DeductionActivity;
import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.gartedex.elnet.pps_droid.pps.activities.SlabActivity;
import com.gartedex.elnet.pps_droid.pps.activities.TariffActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.HelpFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.ProfileFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.ComplaintsAdminFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.DashboardAdminFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.DeviceHistoryFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.HomeAdminFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.LowBalanceFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.OccupancyFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.RCHistoryAdminFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.BillsGoalsUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.ComparativeAnalysisFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.ComplaintsUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.DashboardUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.HomeUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.LiveUpdatesUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.RechargeFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.TrendsEnergyFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import lib.strings.codec.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shell after login, for each role, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /** The role as the user-type setting that login stores holds it. */
    static void role(String type) {
        // commit writes synchronously, so the role is already stored when a shell built afterwards
        // reads it.
        settings().edit().putString(StringDecoder.decode(5002653016411226667L), type).commit();
    }

    static MainActivity shell() {
        return shellController().get();
    }

    /**
     * Builds the shell the way the other tests need it: online, with the input list, and with
     * posted start-up work already run.
     */
    static ActivityController<MainActivity> shellController() {
        // Comes before the activity is built, so the activity starts with a connected Wi-Fi
        // network.
        connectWifi();
        // These two names come back as the COMPLAINTS fragment's param1 argument, which
        // residentTabsSwitchFragmentsAndTitles checks.
        Intent login = new Intent().putStringArrayListExtra("DigitalInputs", new ArrayList<>(Arrays.asList("Energy (EB)", "Energy (DG)")));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, login).setup();
        // Drains any main-thread work still posted after setup, such as the first fragment
        // transaction.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static Fragment shown(MainActivity main) {
        // Idles first so a fragment transaction committed by the last tap, selectTab or
        // loadFragment is applied before the lookup; otherwise the previous fragment would still
        // be found.
        shadowOf(Looper.getMainLooper()).idle();
        // R.id.frame is the shell's one fragment container, and the lookup gives null while no
        // fragment is attached there.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    static String title(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Before
    public void resetToasts() {
        // ShadowToast collects toasts across calls, so clearing it here keeps one test's toast
        // from being read in the next.
        ShadowToast.reset();
    }

    @Test
    public void residentTabsSwitchFragmentsAndTitles() {
        MainActivity main = shell();
        assertTrue(shown(main) instanceof HomeUserFragment);
        // For residents the billing drawer item is visible; adminTabsSwitchFragments checks that
        // it is GONE for Admin.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_billing_info).getVisibility());
        main.selectTab("DASHBOARD");
        assertTrue(shown(main) instanceof DashboardUserFragment);
        assertEquals("PPS - Dashboard", title(main));
        main.selectTab("RECHARGE");
        assertTrue(shown(main) instanceof RechargeFragment);
        main.selectTab("COMPLAINTS");
        assertTrue(shown(main) instanceof ComplaintsUserFragment);
        // The complaints fragment receives the shell's digital-input list as its param1 argument,
        // in the same order as it was passed.
        assertEquals(Arrays.asList("Energy (EB)", "Energy (DG)"), shown(main).getArguments().getStringArrayList("param1"));
    }

    @Test
    public void adminTabsSwitchFragments() {
        // Must be stored before shell() is called, so MainActivity chooses the admin fragments as
        // it starts.
        role("Admin");
        MainActivity main = shell();
        assertTrue(shown(main) instanceof HomeAdminFragment);
        assertEquals(View.GONE, main.findViewById(R.id.tv_billing_info).getVisibility());
        main.selectTab("DASHBOARD");
        assertTrue(shown(main) instanceof DashboardAdminFragment);
        main.selectTab("LOWBALANCE");
        assertTrue(shown(main) instanceof LowBalanceFragment);
        main.selectTab("COMPLAINTS");
        assertTrue(shown(main) instanceof ComplaintsAdminFragment);
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = shell();
        // ids and screens are parallel arrays: tapping ids[i] must start screens[i], so any change
        // to one must be made to the other as well.
        int[] ids = {R.id.tv_billing_info, R.id.tv_deduction, R.id.tv_slab_details, R.id.tv_tariff, R.id.tv_notification, R.id.tv_pps_setting};
        Class<?>[] screens = {BillingActivity.class, DeductionActivity.class, SlabActivity.class, TariffActivity.class, NotificationsActivity.class, SettingsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(main.findViewById(ids[i]));
            // next consumes one started intent per tap, so each check sees only the activity that
            // this tap started.
            assertEquals(screens[i], next(main));
        }
        click(main.findViewById(R.id.tv_setting));
        // App settings opens the system's application-details screen, so the check is on the
        // intent's action rather than on an app class.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        click(main.findViewById(R.id.tv_editprofile));
        // Profile and help replace the fragment in the frame instead of starting an activity.
        assertTrue(shown(main) instanceof ProfileFragment);
        click(main.findViewById(R.id.tv_help_support));
        assertTrue(shown(main) instanceof HelpFragment);
        click(main.findViewById(R.id.tv_logout));
        assertEquals(LoginActivity.class, next(main));
        // Logout both starts LoginActivity and finishes the shell, and the test checks both.
        assertTrue(main.isFinishing());
    }

    @Test
    public void notifySwitchAndPushTextFromTheSplash() {
        // With the TITLE and BODY extras, the shell shows a dialog as it starts.
        Intent push = new Intent().putExtra("TITLE", "Low Balance").putExtra("BODY", "Balance is 40");
        // Built directly, without connectWifi or the DigitalInputs extra, because only the dialog
        // and the notify switch are checked here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.widget.SwitchCompat) main.findViewById(R.id.switch_notify_status)).setChecked(true);
        // The default false makes this fail unless checking the switch actually wrote true under
        // that key.
        assertTrue(settings().getBoolean(StringDecoder.decode(5002652316331557419L), false));
    }

    @Test
    public void residentHomeShortcuts() {
        MainActivity main = shell();
        View home = shown(main).getView();
        // The home pager holds three pages, and adminHomeShortcuts expects the same count for
        // admin.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        click(home.findViewById(R.id.linear_dashboard));
        // The dashboard shortcut leads to the same fragment that the DASHBOARD tab shows.
        assertTrue(shown(main) instanceof DashboardUserFragment);
        int[] ids = {R.id.linear_trends, R.id.linear_analysis, R.id.linear_liveupdates, R.id.linear_billsgoals};
        Class<?>[] opened = {TrendsEnergyFragment.class, ComparativeAnalysisFragment.class, LiveUpdatesUserFragment.class, BillsGoalsUserFragment.class};
        for (int i = 0; i < ids.length; i++) {
            // Each round reloads HOME, because the previous shortcut replaced the home fragment
            // and its shortcut row.
            main.loadFragment("HOME");
            // shown is called again after loadFragment, so the views come from the new home
            // fragment rather than the replaced one.
            click(shown(main).getView().findViewById(ids[i]));
            assertEquals(opened[i], shown(main).getClass());
        }
        main.loadFragment("HOME");
        // clickAndToast gives the newest toast after the tap, here the spends shortcut's message.
        assertEquals("Coming Soon!", clickAndToast(shown(main).getView().findViewById(R.id.linear_spends)));
    }

    @Test
    public void tabAfterAHomeShortcutLeavesOneScreenForBack() {
        MainActivity main = shell();
        // Opens trends as a shortcut from home; the tab switch that follows must not keep home or
        // trends behind it.
        click(shown(main).getView().findViewById(R.id.linear_trends));
        main.selectTab("DASHBOARD");
        // Called only for its idle, so the tab's transaction is applied before Back is pressed.
        shown(main);
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // After one Back the frame holds a single child view and the shell is finishing, so no
        // earlier screen was kept for Back to return to.
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.frame)).getChildCount());
        assertTrue(main.isFinishing());
    }

    @Test
    public void residentHomeMeterDetailsAndPowerSwitch() {
        MainActivity main = shell();
        HomeUserFragment home = (HomeUserFragment) shown(main);
        click(home.getView().findViewById(R.id.img_meter_info));
        // The meter-info dialog is recognised by its unit-number view.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_unit_number) != null);
        click(home.getView().findViewById(R.id.btn_power_switch));
        // The power button asks for confirmation first; the newest dialog is taken to be that
        // prompt.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal that the negative button triggered run before the dialog's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
    }

    @Test
    public void powerToggleThatIsNotSentShowsTheMetersStateAgain() {
        HomeUserFragment home = (HomeUserFragment) shown(shell());
        click(home.getView().findViewById(R.id.btn_power_switch));
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming sends the toggle request.
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request stops at the hidden server address, so the relay stays off.
        assertEquals("Power OFF", ((TextView) home.getView().findViewById(R.id.tv_power_status)).getText().toString());
        // After the request fails, the switch is shown unchecked again and no progress dialog is
        // left showing.
        assertFalse(((androidx.appcompat.widget.SwitchCompat) home.getView().findViewById(R.id.switch_power)).isChecked());
        assertFalse(progressShowing());
    }

    @Test
    public void adminHomeShortcuts() {
        role("Admin");
        MainActivity main = shell();
        int[] ids = {R.id.linear_rchistory, R.id.linear_device_history, R.id.linear_occupancy, R.id.linear_dashboard, R.id.linear_lowbalance, R.id.linear_complaints};
        Class<?>[] opened = {RCHistoryAdminFragment.class, DeviceHistoryFragment.class, OccupancyFragment.class, DashboardAdminFragment.class, LowBalanceFragment.class, ComplaintsAdminFragment.class};
        for (int i = 0; i < ids.length; i++) {
            main.loadFragment("HOME");
            // Every fresh home is checked for its three-page pager before its shortcut is tapped.
            assertEquals(3, ((ViewPager) shown(main).getView().findViewById(R.id.pager)).getAdapter().getCount());
            click(shown(main).getView().findViewById(ids[i]));
            assertEquals(opened[i], shown(main).getClass());
        }
    }

    @Test
    public void profileShowsChecksAndLinks() {
        // Both values go in one commit before the shell starts, so the profile finds the User role
        // and the stored name when it loads.
        settings().edit().putString(StringDecoder.decode(5002653016411226667L), "User")
                .putString(StringDecoder.decode(5002653617706648107L) /* what the profile reads as the name */, "Ravi").commit();
        MainActivity main = shell();
        click(main.findViewById(R.id.tv_editprofile));
        View profile = shown(main).getView();
        assertEquals("Ravi", ((EditText) profile.findViewById(R.id.edt_username)).getText().toString());

        ToggleSwitch gender = profile.findViewById(R.id.switch_gender);
        ImageView picture = profile.findViewById(R.id.img_userprofile);
        click(gender.getChildAt(0));
        // Tapping the first gender label sets the boy picture; getCreatedFromResId tells which
        // drawable resource the image was made from.
        assertEquals(R.drawable.ic_boy, shadowOf(picture.getDrawable()).getCreatedFromResId());

        ((EditText) profile.findViewById(R.id.edt_username)).setText("");
        View update = profile.findViewById(R.id.card_update);
        // An empty name is rejected with this toast.
        assertEquals("Enter valid Name!", clickAndToast(update));
        ((EditText) profile.findViewById(R.id.edt_username)).setText("Ravi");
        ((EditText) profile.findViewById(R.id.edt_mobile)).setText("123");
        // With a valid name restored, a three-digit mobile is the next check to fail.
        assertEquals("Invalid Mobile Number", clickAndToast(update));

        click(profile.findViewById(R.id.card_change_pswd));
        Intent change = shadowOf(main).getNextStartedActivity();
        assertEquals(PasswordUpdateActivity.class, classOf(change));
        // The password screen learns through the Screen extra that it was opened from the profile.
        assertEquals("PROFILE", change.getStringExtra("Screen"));

        click(profile.findViewById(R.id.img_userprofile));
        // Tapping the picture opens a dialog, and only the fact that it shows is checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void changePasswordIsForLiveUsersOnly() {
        // No User role is stored here, unlike in profileShowsChecksAndLinks, and the password card
        // then answers with a toast.
        MainActivity main = shell();
        click(main.findViewById(R.id.tv_editprofile));
        assertEquals("Password Update only for Live Users!", clickAndToast(shown(main).getView().findViewById(R.id.card_change_pswd)));
    }

    @Test
    public void helpOpensMailAndWeb() {
        MainActivity main = shell();
        click(main.findViewById(R.id.tv_help_support));
        View help = shown(main).getView();
        click(help.findViewById(R.id.tv_web_link));
        // The web link starts a VIEW intent; only its action is checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        click(help.findViewById(R.id.tv_email));
        Intent mail = shadowOf(main).getNextStartedActivity();
        // The mail intent may go out directly as SEND or wrapped in a chooser, so either action
        // passes.
        assertTrue(mail.getAction().equals(Intent.ACTION_SEND) || mail.getAction().equals(Intent.ACTION_CHOOSER));
    }

    /**
     * Builds an item the way Gson parses one from JSON, using the Type, Message and ScanTime keys.
     * The strings are concatenated without escaping, so a quote or backslash in an argument would
     * break the JSON.
     */
    static NotificationItem item(String type, String message, String time) {
        return new Gson().fromJson("{\"Type\":\"" + type + "\",\"Message\":\"" + message + "\",\"ScanTime\":\"" + time + "\"}", NotificationItem.class);
    }

    @Test
    public void notificationRowsByTypeAndBalanceRowClose() {
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // The adapter is built and attached here, so the rows do not depend on the screen loading
        // a list of its own.
        NotificationsAdapter adapter = new NotificationsAdapter(screen, Arrays.asList(
                item("Low Balance", "40 left", "2026-12-01T10:15:00"), item("ChangeOver", "DG on", "2026-12-02T11:00:00")));
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.rcv_notifications);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(screen));
        list.setAdapter(adapter);
        list.measure(0, 0);
        // Measuring and laying out in a 1080 by 1920 box makes the RecyclerView create and bind
        // both rows, which getChildAt then reads.
        list.layout(0, 0, 1080, 1920);
        View balance = list.getChildAt(0), change = list.getChildAt(1);
        // The message is prefixed by its type: Low Balance gives "Low Balance Alert : " and
        // ChangeOver gives "EBDG ChangeOver : ".
        assertEquals("Low Balance Alert : 40 left", ((TextView) balance.findViewById(R.id.tv_message)).getText().toString());
        // The scan time is shown with its T replaced by a space, as in 2026-12-01T10:15:00 giving
        // 2026-12-01 10:15:00.
        assertEquals("2026-12-01 10:15:00", ((TextView) balance.findViewById(R.id.tv_date_time)).getText().toString());
        assertEquals("EBDG ChangeOver : DG on", ((TextView) change.findViewById(R.id.tv_message)).getText().toString());
        change.findViewById(R.id.card_notification).performClick();
        // Tapping a ChangeOver row leaves the screen open.
        assertFalse(screen.isFinishing());
        // The raw Adapter type lets bindViewHolder take the holder exactly as getChildViewHolder
        // returns it, without a cast to the adapter's own holder type.
        androidx.recyclerview.widget.RecyclerView.Adapter recycled = adapter;
        // Rebinding the first row's holder to position 1 turns it into a ChangeOver row.
        recycled.bindViewHolder(list.getChildViewHolder(balance), 1);
        balance.findViewById(R.id.card_notification).performClick();
        assertFalse(screen.isFinishing());
        recycled.bindViewHolder(list.getChildViewHolder(balance), 0);
        balance.findViewById(R.id.card_notification).performClick();
        // Only after the row is bound back to position 0, the Low Balance item, does a tap finish
        // the screen, so closing depends on the bound item's type and not on the row view.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingsSwitchesStoreAlertsAndCurrencyListIsEmpty() {
        // Each switch stores its setting as it changes, and reading with a default of true means a
        // false result must really have been written.
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((android.widget.Switch) screen.findViewById(R.id.sw_lb_alert)).setChecked(false);
        assertFalse(settings().getBoolean(StringDecoder.decode(5002652260496982571L), true));
        ((android.widget.Switch) screen.findViewById(R.id.sw_rch_alert)).setChecked(false);
        assertFalse(settings().getBoolean(StringDecoder.decode(5002652054338552363L), true));
        ((android.widget.Switch) screen.findViewById(R.id.sw_sc_alert)).setChecked(false);
        assertFalse(settings().getBoolean(StringDecoder.decode(5002652166007702059L), true));
        // The currency list is an asset under a hidden name.
        assertEquals(null, ((android.widget.Spinner) screen.findViewById(R.id.sp_currency)).getAdapter());
    }
}
