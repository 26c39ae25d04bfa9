/*
 * Shows a splash progress bar that counts from 20 to 100, then routes to the main, demo or login
 * screen from the stored login and demo flags, passing on a notification title and body from the
 * launch intent. onCreate reads those extras into pendingTitle and pendingBody before starting the
 * ticker, which reads them when it routes.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;

public class SplashScreenActivity extends AppCompatActivity {

    @BindView(R.id.progress_horizontal)ProgressBar progress_horizontal;
    @BindView(R.id.img_logo)ImageView img_logo;

    AppPreferences session;
    int progressValue = 20,progressMax=100;
    String pendingBody="",pendingTitle="";

    /**
     * A Handler on the main thread reruns the same Runnable every 30 ms; each run adds one, so the
     * bar shows 21 through 100 across 80 delays, about 2.4 seconds, and the run that reaches 101
     * starts the next screen and finishes this one.
     */
    protected void runProgressAndNavigate(){
        final Handler h = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {
                // Back or leaving ends the splash, and with it the progress and the routing.
                if (isFinishing())
                    return;
                progressValue++;
                if(progressValue>progressMax){
                    Intent i;
                    // Logged-in users go straight to MainActivity, with the extras added only when
                    // a title arrived, under the same "TITLE" and "BODY" keys that onCreate reads.
                    if(session.isLoggedIn()){
                        i = new Intent(SplashScreenActivity.this,MainActivity.class);
                        if(!pendingTitle.equalsIgnoreCase("")){
                            i.putExtra("TITLE",pendingTitle);
                            i.putExtra("BODY",pendingBody);
                        }
                    }else if(!session.isDemoCompleted()){
                        i = new Intent(SplashScreenActivity.this,DemoActivity.class);
                    }
                    else if(!session.isLoggedIn()){
                        i = new Intent(SplashScreenActivity.this,LoginActivity.class);
                    }else{
                        i = new Intent(SplashScreenActivity.this,MainActivity.class);
                        if(!pendingTitle.equalsIgnoreCase("")){
                            i.putExtra("title",pendingTitle);
                            i.putExtra("body",pendingBody);
                        }
                    }
                    startActivity(i);
                    finish();
                }else {
                    progress_horizontal.setProgress(progressValue);
                    h.postDelayed(this, 30);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        session = new AppPreferences(SplashScreenActivity.this);
        Utility.CURRENT_FRAGMENT = "";

        Bundle b = getIntent().getExtras();
        if(b!=null){
            // BODY is read only when TITLE is present, so a body sent without a title is ignored.
            if(b.containsKey("TITLE")){
                pendingTitle=b.getString("TITLE");
                pendingBody=b.getString("BODY");
            }
        }
        runProgressAndNavigate();
    }
}
