/*
 * Shared helpers for the Robolectric tests. They set up the shadowed network and the app's
 * preferences file before an activity is built, drive views by typing and tapping, and read back
 * what the app did: the newest toast, the progress dialog and the next started activity. click
 * always drains the main looper after a tap, so callers see the result of any work the tap posted,
 * and clickAndToast builds on that. The helpers keep no state of their own and act only on
 * Robolectric's per-test application and shadows.
 */
package com.gartedex.elnet.pps_droid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import lib.strings.codec.StringDecoder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** What the tests do on screens as a person would: type, tap, see the toast and the next screen. */
final class Screens {

    private Screens() {
    }

    /** Robolectric's default network has no type name; a device's Wi-Fi has one. */
    static void connectWifi() {
        // A connected, available network of type TYPE_WIFI with subtype 0, built through
        // Robolectric's factory.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // NetworkInfo has no public setter for its type name, so the field is written by
        // reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        // From here on, getActiveNetworkInfo returns this network until another call replaces it,
        // for example setActiveNetworkInfo(null) in an offline test.
        shadowOf(connectivity()).setActiveNetworkInfo(wifi);
    }

    static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** AppPreferences' own file; keys are the decoder's tokens for the ids AppPreferences uses. */
    static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(StringDecoder.decode(5002654171757429291L), Context.MODE_PRIVATE);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps and lets the main thread run, which also lets ButterKnife's debouncing take the next tap. */
    static void click(View view) {
        // A tap left pending when the previous test ended would keep ButterKnife's taps disabled.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        // Runs every task the tap posted to the main looper, so toasts, fragment transactions and
        // started activities already exist when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String clickAndToast(View view) {
        // Clears older toasts first, so a tap that shows no toast gives null rather than an
        // earlier toast's text.
        ShadowToast.reset();
        click(view);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The app's one progress dialog, as Utility shows and hides it. */
    static boolean progressShowing() {
        // Read by reflection from Utility's static field, which is null until a progress dialog
        // has been created.
        android.app.Dialog progress = ReflectionHelpers.getStaticField(com.gartedex.elnet.pps_droid.utilities.Utility.class, "dialogProgress");
        return progress != null && progress.isShowing();
    }

    static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric hands out started intents one per call, so repeated calls walk through them
        // in order, and null means nothing more was started.
        return intent == null ? null : classOf(intent);
    }

    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A component naming a class that the test classpath lacks fails the test as an
            // assertion rather than as an error.
            throw new AssertionError(e);
        }
    }
}
