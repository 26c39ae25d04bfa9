/*
 * Builds the logged-in screen for either role: onCreate binds the views, wires the drawer toggle,
 * restores or stores the label list, and picks the menus and drawer entries from the stored user
 * type. Bottom-tab clicks and selectTab both funnel into loadFragment, which maps a tab title to
 * that role's fragment and hands it to showFragment. Drawer clicks go through setViewOnClicks to
 * activities, to the same showFragment, or to logout. The admin flag is set once in onCreate and
 * read by every later fragment choice, so the menu and the fragments follow the same role.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.frontui.activities.LoginActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.NotificationsActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.SettingsActivity;
import com.gartedex.elnet.pps_droid.pps.fragments.HelpFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.ProfileFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.ComplaintsAdminFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.DashboardAdminFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.HomeAdminFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.admin.LowBalanceFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.ComplaintsUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.DashboardUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.HomeUserFragment;
import com.gartedex.elnet.pps_droid.pps.fragments.user.RechargeFragment;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.StringListStore;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

/**
 * The app's shell after login: toolbar as action bar, drawer menu and bottom tabs whose fragments
 * replace R.id.frame.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; every bound view is null before that call, so
     * nothing may touch these fields earlier.
     */
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;
    @BindView(R.id.navigationView)
    NavigationView navigationView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bottomNavigationView)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.switch_notify_status)
    SwitchCompat switch_notify_status;
    @BindView(R.id.mainView)
    LinearLayout mainView;
    @BindView(R.id.tv_connectedto)
    TextView tv_connectedto;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_deduction)
    TextView tv_deduction;
    @BindView(R.id.tv_slab_details)
    TextView tv_slab_details;
    @BindView(R.id.tv_billing_info)
    TextView tv_billing_info;

    /**
     * Created in onCreate and read for the notification switch, the role and logout; it is null
     * until then.
     */
    AppPreferences session;
    /**
     * Login hands the labels over; a start from the splash reuses the last stored list, as
     * PasswordUpdateActivity does.
     */
    ArrayList<String> digitalInputs = new ArrayList<>();
    /**
     * The role login stores: "Admin" gets the admin tabs, "User" and "Demo" the resident tabs.
     */
    boolean admin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, since the bound ids are looked up in the layout it
        // just inflated.
        ButterKnife.bind(this);
        session = new AppPreferences(this);

        setSupportActionBar(toolbar);
        // The toggle makes the toolbar's navigation icon open and close the drawer; the app name
        // serves as both accessibility texts.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        // syncState draws the icon to match the drawer's current open or closed state.
        toggle.syncState();

        StringListStore digitalInputStore = new StringListStore(this);
        // A list from the intent is copied into the field and also saved under "DI", so a later
        // start without the extra gets the same labels back.
        if (getIntent().hasExtra("DigitalInputs")) {
            digitalInputs.addAll(getIntent().getStringArrayListExtra("DigitalInputs"));
            digitalInputStore.putStringList("DI", digitalInputs);
        } else
            digitalInputs.addAll(digitalInputStore.getStringList("DI"));

        tv_connectedto.setText(Utility.getConnectivityAddress(this));
        switch_notify_status.setChecked(session.isNotificationEnabled());
        // The listener is attached after setChecked, so loading the stored value does not write it
        // straight back.
        switch_notify_status.setOnCheckedChangeListener((button, checked) -> session.setNotificationEnabled(checked));

        // An empty user type, as logout leaves it, is not "Admin" and so yields the resident
        // layout.
        admin = session.getUserType().equalsIgnoreCase("Admin");
        // The meter's own bill, deduction and slab screens are for residents.
        int residentOnly = admin ? View.GONE : View.VISIBLE;
        tv_billing_info.setVisibility(residentOnly);
        tv_deduction.setVisibility(residentOnly);
        tv_slab_details.setVisibility(residentOnly);

        // The inflated menu's item titles are the keys loadFragment switches on, so they must
        // match its case labels exactly; any other title lands on the home fragment.
        bottomNavigationView.inflateMenu(admin ? R.menu.bottom_menu_admin : R.menu.bottom_menu_user);
        Utility.disableShiftMode(bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            loadFragment(item.getTitle().toString());
            return true;
        });
        // After a rotation the fragment manager brings back the screen that was shown.
        if (savedInstanceState == null)
            loadFragment("HOME");

        // A push notification that opened the app is shown once it is up.
        if (getIntent().hasExtra("TITLE"))
            new AlertDialog.Builder(this).setTitle(getIntent().getStringExtra("TITLE"))
                    .setMessage(getIntent().getStringExtra("BODY")).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Selects the bottom tab of that name, which loads its fragment.
     */
    public void selectTab(String name) {
        // Walks every menu item and selects each one whose title equals the name; selecting fires
        // the listener above, which calls loadFragment. A name that matches no title changes
        // nothing.
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++)
            if (bottomNavigationView.getMenu().getItem(i).getTitle().toString().equals(name))
                bottomNavigationView.setSelectedItemId(bottomNavigationView.getMenu().getItem(i).getItemId());
    }

    /**
     * Puts the fragment of a tab (HOME, DASHBOARD, RECHARGE, LOWBALANCE, COMPLAINTS) for this role
     * into R.id.frame.
     */
    public void loadFragment(String name) {
        Fragment fragment;
        // The string switch compares exact, case-sensitive text: "Dashboard" falls through to the
        // default and shows home.
        switch (name) {
            case "DASHBOARD":
                fragment = admin ? new DashboardAdminFragment() : new DashboardUserFragment();
                break;
            case "RECHARGE":
                fragment = new RechargeFragment();
                break;
            case "LOWBALANCE":
                fragment = new LowBalanceFragment();
                break;
            case "COMPLAINTS":
                // Only the resident complaints screen receives the label list, through its
                // newInstance factory.
                fragment = admin ? new ComplaintsAdminFragment() : ComplaintsUserFragment.newInstance(digitalInputs);
                break;
            // Covers "HOME" and every unknown name.
            default:
                fragment = admin ? new HomeAdminFragment() : new HomeUserFragment();
                break;
        }
        showFragment(fragment);
    }

    /**
     * Home shortcuts push their screen on the back stack; a tab or a drawer screen starts from an
     * empty one, so that Back never brings a shortcut's screen back beside it.
     */
    void showFragment(Fragment fragment) {
        // The pop is queued before the replace, and the fragment manager runs queued operations in
        // order, so the stack is emptied first and the new fragment is never popped along with it.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // replace removes whatever is in R.id.frame; the transaction is not added to the back
        // stack, so Back from here leaves the activity instead of restoring the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    public void setViewOnClicks(View view) {
        // The drawer closes for every click, so a view id with no case below only closes it.
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (view.getId()) {
            case R.id.tv_logout:
                logout();
                break;
            case R.id.tv_billing_info:
                startActivity(new Intent(this, BillingActivity.class));
                break;
            case R.id.tv_deduction:
                startActivity(new Intent(this, DeductionActivity.class));
                break;
            case R.id.tv_slab_details:
                startActivity(new Intent(this, SlabActivity.class));
                break;
            case R.id.tv_tariff:
                startActivity(new Intent(this, TariffActivity.class));
                break;
            case R.id.tv_notification:
                startActivity(new Intent(this, NotificationsActivity.class));
                break;
            case R.id.tv_pps_setting:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.tv_setting:
                // The phone's own settings for this app (permissions, notifications).
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                break;
            case R.id.tv_editprofile:
                // Drawer screens use the same frame as the tabs but do not change the selected
                // bottom tab.
                showFragment(new ProfileFragment());
                break;
            case R.id.tv_help_support:
                showFragment(new HelpFragment());
                break;
        }
    }

    /**
     * Does what HomeUserFragment.logout does: clears the stored login and returns to LoginActivity.
     */
    void logout() {
        // Clears the four login fields; the notification choice and the "DI" list stay stored.
        session.setUserName("");
        session.setLoggedIn(false);
        session.setLoginName("");
        session.setUserType("");
        // Resets two process-wide statics, which would otherwise outlive this activity and carry
        // into the next login.
        Utility.CURRENT_FRAGMENT = "";
        RetrofitClient.retrofit = null;
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes the shell from the task, so Back on the login screen does not return
        // here.
        finish();
    }
}
