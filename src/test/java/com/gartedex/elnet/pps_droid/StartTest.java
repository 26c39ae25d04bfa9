/*
 * Robolectric tests of the start-up path. The new splash waits and then goes to onboarding when
 * online, or shows a retry card when offline. The older splash fills a progress bar before taking
 * the same route, onboarding has three pages that lead to login, and login opens with its layout.
 * Time passes by idling the main looper for set durations, so the splash timers fire without real
 * waiting.
 */
package com.gartedex.elnet.pps_droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gartedex.elnet.pps_droid.frontui.activities.DemoActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.LoginActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.NewSplashScreenActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.SplashScreenActivity;

import java.time.Duration;
import java.util.Calendar;

import static com.gartedex.elnet.pps_droid.Screens.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashRoutesToDemoOnFirstStart() {
        connectWifi();
        NewSplashScreenActivity splash = Robolectric.buildActivity(NewSplashScreenActivity.class).setup().get();
        // Advances the main looper's clock four seconds, so the splash's delayed routing runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // With the fresh preferences that each test starts with, the splash routes to onboarding.
        assertEquals(DemoActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashOfflineShowsRetryAndRetryChecksAgain() {
        // With no active network, the splash finds itself offline.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        NewSplashScreenActivity splash = Robolectric.buildActivity(NewSplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Even after the delay, nothing is started while offline.
        assertNull(shadowOf(splash).getNextStartedActivity());
        View retry = splash.findViewById(R.id.card_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());

        connectWifi();
        click(retry);
        // Wi-Fi is back before the tap, and the retry card hides at once, before any delay runs
        // again.
        assertEquals(View.GONE, retry.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // A second four-second wait then routes just as it does on a first start.
        assertEquals(DemoActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldSplashRunsItsProgressThenRoutes() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ProgressBar progress = splash.findViewById(R.id.progress_horizontal);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        // At 900 ms the bar is partway, above 20 and below 100, so it fills in steps over time
        // rather than all at once.
        assertTrue(progress.getProgress() > 20 && progress.getProgress() < 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(DemoActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Three more seconds finish the progress, after which the splash starts onboarding and
        // finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onboardingSwipesThreePagesAndContinuesToLogin() {
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        ViewPager pager = demo.findViewById(R.id.pager_demo);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps straight to the last page without animation, and the idle settles the pager before
        // continue is tapped.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(demo.findViewById(R.id.linear_continue));
        assertEquals(LoginActivity.class.getName(), shadowOf(demo).getNextStartedActivity().getComponent().getClassName());
        assertTrue(demo.isFinishing());
    }

    @Test
    public void loginScreenOpensWithItsLayout() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView copyright = login.findViewById(R.id.tv_copyright);
        assertTrue(copyright.getText().toString().startsWith(Calendar.getInstance().get(Calendar.YEAR) + " - "));
        assertEquals(View.VISIBLE, login.findViewById(R.id.edt_username).getVisibility());
    }
}
