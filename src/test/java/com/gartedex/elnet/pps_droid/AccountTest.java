/*
 * Robolectric tests of the sign-in, demo registration and password screens. Each test builds a
 * real activity and drives its views through the static helpers from Screens. Most tests click one
 * button repeatedly and change one field between clicks, so each assertion pins which check fires
 * first; the toast text that clickAndToast returns is what gets compared. Stored results are read
 * back from settings() under keys produced by StringDecoder, and next() or getNextStartedActivity
 * show which screen, if any, was started.
 */
package com.gartedex.elnet.pps_droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.gartedex.elnet.pps_droid.frontui.activities.DemoRegisterActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.LoginActivity;
import com.gartedex.elnet.pps_droid.frontui.activities.PasswordUpdateActivity;

import lib.strings.codec.StringDecoder;

import static com.gartedex.elnet.pps_droid.Screens.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Each click fixes one more field, so the messages prove the order: both fields empty, then a
     * username with a space ("flat 12"), then a three-letter password; four characters pass.
     */
    @Test
    public void signInChecksRunInOrderThenLoginStopsAtTheHiddenAddress() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View signIn = login.findViewById(R.id.btn_signin);
        assertEquals("EmailId & Password are mandatory", clickAndToast(signIn));
        type(login, R.id.edt_username, "flat 12");
        type(login, R.id.edt_pswd, "secret");
        assertEquals("Enter Valid Username", clickAndToast(signIn));
        type(login, R.id.edt_username, "flat12");
        type(login, R.id.edt_pswd, "abc");
        assertEquals("Password must be >= 4 characters", clickAndToast(signIn));
        type(login, R.id.edt_pswd, "abcd");
        // The server address is a hidden value, so the request stops before anything is sent.
        String stop = clickAndToast(signIn);
        assertTrue(stop, stop.startsWith("Expected URL scheme"));
        // No activity was started, because the request never left.
        assertEquals(null, next(login));
    }

    /**
     * Forgot-password refuses an empty username; once one is typed, it starts the password screen
     * in FORGET_PASSWORD mode and keeps the name in settings.
     */
    @Test
    public void linksOpenTheirScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Please enter username to proceed with forgot password...", clickAndToast(login.findViewById(R.id.tv_forgotpswd)));
        type(login, R.id.edt_username, "flat12");
        click(login.findViewById(R.id.tv_forgotpswd));
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals(PasswordUpdateActivity.class, classOf(forgot));
        assertEquals("FORGET_PASSWORD", forgot.getStringExtra("Screen"));
        assertEquals("flat12", settings().getString(StringDecoder.decode(5002653944124162603L), null));

        // The know-more link fires an ACTION_VIEW intent; only the action is checked, not its
        // target.
        click(login.findViewById(R.id.tv_knowmore));
        assertEquals(Intent.ACTION_VIEW, shadowOf(login).getNextStartedActivity().getAction());

        click(login.findViewById(R.id.tv_register_demo));
        assertEquals(DemoRegisterActivity.class, next(login));
        // Going to demo registration also closes the login screen.
        assertTrue(login.isFinishing());
    }

    /**
     * Creating the login screen and idling the main looper lets a posted token callback run, after
     * which the token setting is non-null.
     */
    @Test
    public void fcmTokenFromTheStandInIsStored() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(settings().getString(StringDecoder.decode(5002653441612988971L), null));
    }

    /**
     * The dialog opens on the live page; the two toggle children switch between the demo and live
     * layouts.
     */
    @Test
    public void serverSettingsDialogChecksAndSaves() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.fab_settings));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View demo = dialog.findViewById(R.id.linear_demo), live = dialog.findViewById(R.id.linear_live);
        assertEquals(View.VISIBLE, live.getVisibility());

        ToggleSwitch toggle = dialog.findViewById(R.id.switch_demo_live);
        click(toggle.getChildAt(0));
        assertEquals(View.VISIBLE, demo.getVisibility());
        assertEquals(View.GONE, live.getVisibility());
        click(toggle.getChildAt(1));
        assertEquals(View.VISIBLE, live.getVisibility());

        EditText ip = dialog.findViewById(R.id.edt_ipaddress_port), url = dialog.findViewById(R.id.edt_url);
        View save = dialog.findViewById(R.id.card_save_setting);
        // The fields start with the stored addresses, which are hidden defaults here.
        url.setText("");
        ip.setText("");
        assertEquals("Please enter IP:PORT or URL Path", clickAndToast(save));
        ip.setText("10.0.0.5");
        url.setText("w");
        // Typing into the URL field clears the IP field, so the two fields are not filled
        // together.
        assertEquals("", ip.getText().toString());
        url.setText("www.example.org");
        // A URL without an http scheme is rejected, and a popup window is left showing.
        assertEquals("Please enter valid URL Path", clickAndToast(save));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        url.setText("http://www.example.org/");
        // A full http URL is saved to settings and closes the dialog.
        assertEquals("URL Address Saved", clickAndToast(save));
        assertEquals("http://www.example.org/", settings().getString(StringDecoder.decode(5002654047203377707L), null));
        assertFalse(dialog.isShowing());

        // The reopened dialog needs fresh lookups, because the old views belong to the closed one.
        click(login.findViewById(R.id.fab_settings));
        dialog = ShadowDialog.getLatestDialog();
        ip = dialog.findViewById(R.id.edt_ipaddress_port);
        save = dialog.findViewById(R.id.card_save_setting);
        ((EditText) dialog.findViewById(R.id.edt_url)).setText("");
        ip.setText("10.0.0.5");
        assertEquals("Please enter a port number seperated by : ", clickAndToast(save));
        // The IP pattern is a hidden value, so no address passes it.
        ip.setText("10.0.0.5:8080");
        assertEquals("InValid Ip Address", clickAndToast(save));
        // Clearing empties the stored URL, which the last assertion reads back as an empty string.
        assertEquals("IP Address Clear Success\nNow login as a Demo User", clickAndToast(dialog.findViewById(R.id.card_clear_setting)));
        assertEquals("", settings().getString(StringDecoder.decode(5002654047203377707L), null));
    }

    /**
     * Checking the live radio button writes "Live" to settings at once, with no save step;
     * didTapButton then starts an animation on the settings button.
     */
    @Test
    public void settingsButtonBouncesWhenModeRadioChanges() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.RadioButton) login.findViewById(R.id.rbtn_live)).setChecked(true);
        assertEquals("Live", settings().getString(StringDecoder.decode(5002652977756521003L), null));
        login.didTapButton(login.findViewById(R.id.fab_settings));
        assertNotNull(login.findViewById(R.id.fab_settings).getAnimation());
    }

    /**
     * Every rejected click names the first failing field: username, a three-character password, an
     * email without @, a five-digit mobile, an empty address. The request then fails before
     * sending.
     */
    @Test
    public void demoRegistrationChecksFieldsInOrderAndGoesBackToLogin() {
        DemoRegisterActivity register = Robolectric.buildActivity(DemoRegisterActivity.class).setup().get();
        View proceed = register.findViewById(R.id.card_proceed_demo);
        assertEquals("Enter valid Username", clickAndToast(proceed));
        type(register, R.id.edt_username, "ravi");
        type(register, R.id.edt_password, "abc");
        assertEquals("Password should be greater than 4 characters!", clickAndToast(proceed));
        // Four characters are enough, as "abcd" passes the password check here.
        type(register, R.id.edt_password, "abcd");
        type(register, R.id.edt_email, "ravi-at-example");
        assertEquals("Enter valid Email Id", clickAndToast(proceed));
        type(register, R.id.edt_email, "ravi@example.org");
        type(register, R.id.edt_mobile, "12345");
        assertEquals("Enter valid Mobile Number", clickAndToast(proceed));
        type(register, R.id.edt_mobile, "9876543210");
        assertEquals("Enter valid Address", clickAndToast(proceed));
        type(register, R.id.edt_address1, "Block A");
        // The demo server's address is a hidden value: the request stops before it is sent.
        assertEquals("Registration Error! Try again after some time!", clickAndToast(proceed));

        // Back from registration starts the login screen and finishes this one.
        register.onBackPressed();
        assertEquals(LoginActivity.class, next(register));
        assertTrue(register.isFinishing());
    }

    /**
     * Builds the password screen with its mode passed as the "Screen" extra, which the tests below
     * vary.
     */
    static PasswordUpdateActivity passwordScreen(String mode) {
        Intent intent = new Intent().putExtra("Screen", mode);
        return Robolectric.buildActivity(PasswordUpdateActivity.class, intent).setup().get();
    }

    /**
     * Generate OTP checks depend on the two checkboxes: with both checked, an empty form gives the
     * either message, then a five-digit mobile fails, then an email without @.
     */
    @Test
    public void otpAndNewPasswordChecks() {
        PasswordUpdateActivity screen = passwordScreen("FORGET_PASSWORD");
        View generate = screen.findViewById(R.id.card_generateotp);
        android.widget.CheckBox mobile = screen.findViewById(R.id.cb_mobile), email = screen.findViewById(R.id.cb_email);
        email.setChecked(true);
        mobile.setChecked(true);
        assertEquals("Either Mobile or Email is required to generate OTP", clickAndToast(generate));
        type(screen, R.id.edt_mobile, "12345");
        assertEquals("Enter valid 10-Digit Mobile", clickAndToast(generate));
        type(screen, R.id.edt_mobile, "9876543210");
        type(screen, R.id.edt_email, "ravi");
        assertEquals("Enter valid Email-Id", clickAndToast(generate));
        // Only mobile is checked now, so the invalid email text left in its field no longer
        // matters.
        email.setChecked(false);
        type(screen, R.id.edt_mobile, "");
        assertEquals("Mobile number is required to generate OTP", clickAndToast(generate));
        mobile.setChecked(false);
        // With neither box checked, the OTP section is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_genotp).getVisibility());
        email.setChecked(true);
        assertEquals("Email-Id is required to generate OTP", clickAndToast(generate));

        // Submit checks run in order: empty password, three characters, a mismatch between the
        // fields, then an OTP shorter than six digits.
        View submit = screen.findViewById(R.id.card_submit);
        assertEquals("Please enter valid password", clickAndToast(submit));
        type(screen, R.id.edt_create_pswd, "abc");
        type(screen, R.id.edt_confirm_pswd, "abc");
        assertEquals("Password requires min. 4 characters...", clickAndToast(submit));
        type(screen, R.id.edt_create_pswd, "abcd");
        assertEquals("Password Mismatch...", clickAndToast(submit));
        type(screen, R.id.edt_confirm_pswd, "abcd");
        type(screen, R.id.edt_otp, "123");
        assertEquals("Enter valid 6-Digit OTP", clickAndToast(submit));
    }

    /**
     * The close button and Back depend on the mode: LOGIN disables the email box and blocks Back
     * but lets close return to login, HOME blocks close, and PROFILE closes without starting
     * anything.
     */
    @Test
    public void closeAndBackFollowTheMode() {
        PasswordUpdateActivity login = passwordScreen("LOGIN");
        assertFalse(login.findViewById(R.id.cb_email).isEnabled());
        login.onBackPressed();
        assertEquals("Password updation is mandatory", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        click(login.findViewById(R.id.img_close));
        assertEquals(LoginActivity.class, next(login));
        assertTrue(login.isFinishing());

        PasswordUpdateActivity home = passwordScreen("HOME");
        assertEquals("Password updation is mandatory", clickAndToast(home.findViewById(R.id.img_close)));
        assertFalse(home.isFinishing());

        PasswordUpdateActivity profile = passwordScreen("PROFILE");
        click(profile.findViewById(R.id.img_close));
        assertTrue(profile.isFinishing());
        assertEquals(null, next(profile));
    }
}
