/*
 * Decides where the app goes at launch, after checking whether a newer build is published.
 * onCreate keeps any TITLE/BODY extras and calls checkConnectionAndStart. Offline, that shows a
 * retry card, which calls it again. Online, fetchRemoteConfig reads "latest_app_version" from
 * Firebase Remote Config and hands off to checkForUpdate. An older installed versionCode opens a
 * blocking update dialog; otherwise proceedAfterDelay waits three seconds and navigateToNextScreen
 * picks Main, Demo or Login from the AppPreferences session flags. The fields latestVersion, title
 * and body carry state between these steps.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.NetworkUtils;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

public class NewSplashScreenActivity extends AppCompatActivity {

    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.progress_horizontal)
    ProgressBar progress_horizontal;
    @BindView(R.id.card_retry)
    CardView card_retry;

    AppPreferences session;
    String latestVersion;
    int currentVersionCode;

    /**
     * Both start empty, so navigateToNextScreen attaches no extras when the launch intent had no
     * TITLE.
     */
    String title="",body="";

    /**
     * Rebuilt on every fetchRemoteConfig call, so a retry never reuses an older default.
     */
    private HashMap<String, Object> remoteConfigDefaults;

    /**
     * Compares the installed versionCode with latestVersion as an integer: installed 12 with
     * remote "15" gives 12 < 15 and the update dialog; remote "12" or "9" proceeds. A null or
     * empty latestVersion also proceeds. Any exception, including from parseInt, reaches the
     * caller in fetchRemoteConfig, which then proceeds anyway.
     */
    public void checkForUpdate() throws Exception {


        if (latestVersion!=null && !latestVersion.isEmpty()){
            currentVersionCode = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionCode;


            // A non-numeric config string makes parseInt throw NumberFormatException, which ends
            // this method before any dialog is shown.
            final int latestVersionCode = Integer.parseInt(latestVersion);
            if (currentVersionCode < latestVersionCode) {
                Toast.makeText(this, "New Update Available on PlayStore!", Toast.LENGTH_SHORT).show();
                showUpdateDialog();
            }
            else{
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        proceedAfterDelay();

                    }
                });
            }

        }
        else{
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    proceedAfterDelay();

                }
            });
        }


    }


    public void fetchRemoteConfig() {

        remoteConfigDefaults = new HashMap<>();

        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder configBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A fetch within 3600 seconds of the last successful one is served from cached values
        // rather than the network.
        configBuilder.setMinimumFetchIntervalInSeconds(3600);
        remoteConfig.setConfigSettingsAsync(configBuilder.build());

        try {
            // The default is the installed versionCode itself. When the server has no value for
            // the key, getString returns that number as text, the two codes compare equal and no
            // update is offered.
            remoteConfigDefaults.put("latest_app_version", this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        remoteConfig.setDefaultsAsync(remoteConfigDefaults);

        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {

                // After a failed fetch, latestVersion keeps its previous value, which is null on a
                // first launch, so checkForUpdate goes straight on to navigation.
                if (task.isSuccessful()) {
                    Log.d("NewSplash", "Config params updated: " + task.getResult());

                    latestVersion = remoteConfig.getString("latest_app_version");
                }
                else {
                    Log.d("NewSplash", "Config params updated: Fetch Failed!");
                }

                try {
                    checkForUpdate();
                } catch (Exception e) {
                    e.printStackTrace();
                    proceedAfterDelay();
                }
            }
        });
    }

    public void proceedAfterDelay(){
        // new Handler() binds to the calling thread's Looper. That is why checkForUpdate posts its
        // calls through runOnUiThread before reaching here. The next screen opens 3000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                navigateToNextScreen();
            }
        }, 3000L);
    }

    /**
     * Logged-in users go to MainActivity, carrying the notification TITLE/BODY when one arrived.
     * Otherwise users who have not finished the demo go to DemoActivity, and the rest go to
     * LoginActivity.
     */
    public void navigateToNextScreen(){
        Intent intent;

        if (session.isLoggedIn()){
            intent = new Intent(NewSplashScreenActivity.this, MainActivity.class);
            if (!title.equalsIgnoreCase("")) {
                intent.putExtra("TITLE",title);
                intent.putExtra("BODY",body);
            }
        }
        else{
            if (!session.isDemoCompleted()){
                intent = new Intent(NewSplashScreenActivity.this, DemoActivity.class);
            }
            else{
                if (!session.isLoggedIn()){
                    intent = new Intent(NewSplashScreenActivity.this, LoginActivity.class);
                }
                else{
                    intent = new Intent(NewSplashScreenActivity.this, MainActivity.class);
                    if (!title.equalsIgnoreCase("")) {
                        intent.putExtra("title",title);
                        intent.putExtra("body",body);
                    }
                }
            }

        }
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    public void checkConnectionAndStart(){
        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchRemoteConfig();

        }
        else{
            // Nothing navigates from this state; only a tap on the retry card starts the check
            // again.
            progress_horizontal.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "Check Your Internet Connection!", Toast.LENGTH_SHORT).show();
            card_retry.setVisibility(View.VISIBLE);
        }
    }

    public void showUpdateDialog(){

        final Dialog dialog = new Dialog(this,R.style.WideDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_update);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        // Back and outside touches cannot dismiss the dialog. The user leaves only through the
        // close icon, which also finishes the activity, or through the store.
        dialog.setCancelable(false);

        CardView card_update = dialog.findViewById(R.id.card_update);
        ImageView img_close = dialog.findViewById(R.id.img_close);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                NewSplashScreenActivity.this.finish();
            }
        });

        card_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                try {
                    // The market: URI opens the store app. If no activity handles it, the web URL
                    // is used instead. The dialog stays open either way.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

            }
        });

        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_new);
        ButterKnife.bind(this);

        session = new AppPreferences(NewSplashScreenActivity.this);

        Utility.CURRENT_FRAGMENT = "";

        Bundle bundle = getIntent().getExtras();
        // BODY is read only when TITLE is present; otherwise both fields keep their empty
        // defaults.
        if (bundle != null && bundle.containsKey("TITLE")) {
            title = bundle.getString("TITLE");
            body = bundle.getString("BODY");
        }

        // The update check ends in proceedAfterDelay, or in the update dialog, so it is the one
        // route to the next screen.
        checkConnectionAndStart();

    }

    @OnClick(R.id.card_retry)
    public void setViewOnClicks(View view){
        
        // Restores the progress bar and hides the retry card before checking the connection again,
        // so repeated taps follow the same path as the first launch.
        if(view.getId() == R.id.card_retry) {
            progress_horizontal.setVisibility(View.VISIBLE);
            card_retry.setVisibility(View.GONE);
            checkConnectionAndStart();
        }
    }
}
