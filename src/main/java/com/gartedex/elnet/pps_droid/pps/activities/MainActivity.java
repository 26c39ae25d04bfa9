package com.gartedex.elnet.pps_droid.pps.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.frontui.activities.LoginActivity;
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

    AppPreferences session;
    /**
     * Login hands the labels over; a start from the splash reuses the last stored list, as
     * PasswordUpdateActivity does.
     */
    ArrayList<String> digitalInputs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        session = new AppPreferences(this);

        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        StringListStore digitalInputStore = new StringListStore(this);
        if (getIntent().hasExtra("DigitalInputs")) {
            digitalInputs.addAll(getIntent().getStringArrayListExtra("DigitalInputs"));
            digitalInputStore.putStringList("DI", digitalInputs);
        } else
            digitalInputs.addAll(digitalInputStore.getStringList("DI"));

        tv_connectedto.setText(Utility.getConnectivityAddress(this));
    }

    public void setViewOnClicks(View view) {
        drawerLayout.closeDrawer(GravityCompat.START);
        switch (view.getId()) {
            case R.id.tv_logout:
                logout();
                break;
        }
    }

    /**
     * Does what HomeUserFragment.logout does: clears the stored login and returns to LoginActivity.
     */
    void logout() {
        session.setText6("");
        session.setFlag3(false);
        session.setText15("");
        session.setText10("");
        Utility.CURRENT_FRAGMENT = "";
        RetrofitClient.retrofit = null;
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
