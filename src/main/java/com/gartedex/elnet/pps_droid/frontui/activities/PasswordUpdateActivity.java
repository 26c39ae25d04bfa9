/*
 * Lets a user set a new password after confirming a one-time code sent to their mobile number,
 * email, or both. onCreate reads the "Screen" extra and the digital-input list, and for LOGIN,
 * PROFILE and HOME it fills and locks the contact fields from AppPreferences. setViewClicks
 * validates input and calls sendOtp; on success, sendOtp reveals the password section and calls
 * startOtpTimer, whose timerRunning flag stops checkbox changes until the countdown ends and the
 * resend button appears. Submit validation then calls updatePassword, whose result decides where
 * to go based on screenName. Both requests are JSON encrypted with AesEncryptor and sent through
 * Retrofit, and failures are shown as toasts.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.StringListStore;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.google.android.material.textfield.TextInputLayout;

import app.model.InputTypeRequest;
import app.passwordupdate.PasswordUpdateRequest;
import app.signup.BooleanResponse;
import app.signup.SignupRequest;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

/**
 * Form state sits in fields shared by the click handler and the network callbacks: mobileNumber,
 * emailAddress, newPassword and otp are copied from the views just before a request and read when
 * the request object is built.
 */
public class PasswordUpdateActivity extends Activity {


    /**
     * Every view field below is filled when ButterKnife.bind runs in onCreate and stays null
     * before that.
     */
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.card_generateotp)
    CardView card_generateotp;
    @BindView(R.id.card_resendotp)
    CardView card_resendotp;
    @BindView(R.id.fl_timer)
    FrameLayout fl_timer;
    @BindView(R.id.tv_seconds)
    TextView tv_seconds;
    @BindView(R.id.layout_genotp)
    LinearLayout layout_genotp;
    @BindView(R.id.til_mobile)
    TextInputLayout til_mobile;
    @BindView(R.id.til_email)
    TextInputLayout til_email;
    @BindView(R.id.linear_newpswd)
    LinearLayout linear_newpswd;
    @BindView(R.id.edt_mobile)
    EditText edt_mobile;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.edt_create_pswd)
    EditText edt_create_pswd;
    @BindView(R.id.edt_confirm_pswd)
    EditText edt_confirm_pswd;
    @BindView(R.id.edt_otp)
    EditText edt_otp;
    @BindView(R.id.cb_email)
    CheckBox cb_email;
    @BindView(R.id.cb_mobile)
    CheckBox cb_mobile;


    /**
     * Holds the most recently started countdown so onDestroy can cancel it.
     */
    CountDownTimer otpTimer;
    /**
     * Set true on the timer's first tick and false in onFinish. While it is true, both checkbox
     * listeners put any toggle back to its previous state.
     */
    boolean timerRunning = false;

    /**
     * An empty string means that contact is not used; it is still sent in the request as an empty
     * value.
     */
    String mobileNumber = "";
    String emailAddress = "";
    String newPassword = "";
    String confirmPassword = "";
    String otp = "";
    /**
     * Taken from the "Screen" extra. The code compares it with LOGIN, PROFILE, HOME and
     * FORGET_PASSWORD to decide the back, close and success behaviour.
     */
    String screenName;

    Bundle intentExtras;
    /**
     * Passed on to MainActivity after a successful update from LOGIN, and saved under "DI" so a
     * later launch without the extra can restore it.
     */
    ArrayList<String> digitalInputs = new ArrayList<String>();

    AppPreferences session;
    StringListStore digitalInputStore;
    APIService apiService;

    /**
     * Back is refused for LOGIN and HOME, so the user cannot leave those flows without updating
     * the password.
     */
    @Override
    public void onBackPressed() {
        if (screenName.equals("LOGIN") || screenName.equals("HOME")) {
            Toast.makeText(PasswordUpdateActivity.this, "Password updation is mandatory", Toast.LENGTH_SHORT).show();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_update);
        ButterKnife.bind(this);
        session = new AppPreferences(this);
        digitalInputStore = new StringListStore(this);
        // Marks the profile flow as current. updatePassword clears it after a successful update
        // from PROFILE or HOME.
        Utility.CURRENT_FRAGMENT = "PROFILE";

        screenName = getIntent().getExtras().getString("Screen");
        intentExtras = this.getIntent().getExtras();

        if (intentExtras != null) {
            // A caller that passes DigitalInputs refreshes the saved copy. Otherwise the last
            // saved list under "DI" is reloaded.
            if (intentExtras.containsKey("DigitalInputs")) {
                digitalInputs.addAll(intentExtras.getStringArrayList("DigitalInputs"));
                digitalInputStore.putStringList("DI", digitalInputs);
            } else
                digitalInputs.addAll(digitalInputStore.getStringList("DI"));
        } else
            digitalInputs.addAll(digitalInputStore.getStringList("DI"));

        // With neither an email nor a mobile stored in the session, the OTP section starts hidden.
        if (session.getEmail().equals("") && session.getMobile().equals(""))
            layout_genotp.setVisibility(View.GONE);
        else
            layout_genotp.setVisibility(View.VISIBLE);

        // For these three screens, the stored contacts are shown, their boxes are checked, and
        // every contact control is then disabled, so the OTP can only go to the session's own
        // mobile and email. Other screens, such as FORGET_PASSWORD, leave the fields editable.
        switch (screenName) {
            case "LOGIN":
            case "PROFILE":
            case "HOME":
                if (session.getMobile().equals(""))
                    til_mobile.setVisibility(View.GONE);
                else {
                    // The listeners are attached further down, so these setChecked calls do not
                    // run the listener logic.
                    cb_mobile.setChecked(true);
                    cb_mobile.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    til_mobile.setVisibility(View.VISIBLE);
                    edt_mobile.setText(session.getMobile());
                    mobileNumber = session.getMobile();
                }
                if (session.getEmail().equals(""))
                    til_email.setVisibility(View.GONE);
                else {
                    cb_email.setChecked(true);
                    cb_email.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    til_email.setVisibility(View.VISIBLE);
                    edt_email.setText(session.getEmail());
                    emailAddress = edt_email.getText().toString();
                }
                cb_email.setEnabled(false);
                cb_mobile.setEnabled(false);
                edt_mobile.setEnabled(false);
                edt_mobile.setClickable(false);
                edt_mobile.setFocusable(false);
                edt_email.setEnabled(false);
                edt_email.setClickable(false);
                edt_email.setFocusable(false);
                break;
        }

        // While the countdown runs, a toggle is reversed and a toast is shown. Otherwise,
        // unchecking clears both the field and mobileNumber. If both boxes end up unchecked, the
        // OTP section is hidden; if not, it resets to the Generate button, with the timer and
        // Resend hidden.
        cb_mobile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (timerRunning) {
                    Toast.makeText(PasswordUpdateActivity.this, "Wait for timer to end", Toast.LENGTH_SHORT).show();
                    if (cb_mobile.isChecked())
                        cb_mobile.setChecked(false);
                    else
                        cb_mobile.setChecked(true);
                } else {
                    til_mobile.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    if (isChecked) {
                        mobileNumber = edt_mobile.getText().toString();
                    } else {
                        mobileNumber = "";
                        edt_mobile.setText("");
                    }
                    if (!cb_mobile.isChecked() && !cb_email.isChecked())
                        layout_genotp.setVisibility(View.GONE);
                    else {
                        layout_genotp.setVisibility(View.VISIBLE);
                        card_generateotp.setVisibility(View.VISIBLE);
                        fl_timer.setVisibility(View.GONE);
                        card_resendotp.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Mirrors the mobile listener for the email box and emailAddress.
        cb_email.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (timerRunning) {
                    Toast.makeText(PasswordUpdateActivity.this, "Wait for timer to end", Toast.LENGTH_SHORT).show();
                    if (cb_email.isChecked())
                        cb_email.setChecked(false);
                    else
                        cb_email.setChecked(true);
                } else {
                    til_email.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    if (isChecked) {
                        emailAddress = edt_email.getText().toString();
                    } else {
                        emailAddress = "";
                        edt_email.setText("");
                    }
                    if (!cb_mobile.isChecked() && !cb_email.isChecked())
                        layout_genotp.setVisibility(View.GONE);
                    else {
                        layout_genotp.setVisibility(View.VISIBLE);
                        card_generateotp.setVisibility(View.VISIBLE);
                        fl_timer.setVisibility(View.GONE);
                        card_resendotp.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Cancelling stops onTick and onFinish from touching views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (otpTimer != null)
            otpTimer.cancel();
    }

    /**
     * One handler serves the close, generate, resend and submit views, which the binding class
     * routes here.
     */
    @OnClick({R.id.img_close, R.id.card_generateotp, R.id.card_submit, R.id.card_resendotp})
    public void setViewClicks(View v) {
        switch (v.getId()) {
            // LOGIN opens LoginActivity and then closes this screen. HOME only shows a toast and
            // stays open. Every other screen simply closes.
            case R.id.img_close:
                if (screenName.equals("LOGIN"))
                    startActivity(new Intent(PasswordUpdateActivity.this, LoginActivity.class));
                else if (screenName.equals("HOME")) {
                    Toast.makeText(PasswordUpdateActivity.this, "Password updation is mandatory", Toast.LENGTH_SHORT).show();
                    break;
                }
                finish();
                break;

            case R.id.card_generateotp:
            case R.id.card_resendotp:
                // Both fields are read again because unlocked screens can edit them. With both
                // boxes checked, the mobile must have at least 10 characters and the email must
                // contain "." and "@"; for example, "98765" gives the 10-digit message. The final
                // else branch covers the email-only case with the same "." and "@" test.
                try {
                    mobileNumber = edt_mobile.getText().toString();
                    emailAddress = edt_email.getText().toString();
                    hideKeyboard(this);
                    String toastMsg = "";
                    if (cb_mobile.isChecked() && cb_email.isChecked()) {
                        if (mobileNumber.equals("") && emailAddress.equals(""))
                            toastMsg = "Either Mobile or Email is required to generate OTP";
                        else if (mobileNumber.length() < 10)
                            toastMsg = "Enter valid 10-Digit Mobile";
                        else if (emailAddress.contains(".") && emailAddress.contains("@"))
                            sendOtp();
                        else
                            toastMsg = "Enter valid Email-Id";
                    } else if (cb_mobile.isChecked()) {
                        if (mobileNumber.equals(""))
                            toastMsg = "Mobile number is required to generate OTP";
                        else if (mobileNumber.length() < 10)
                            toastMsg = "Enter valid 10-Digit Mobile";
                        else
                            sendOtp();
                    } else {
                        if (emailAddress.equals("") || !(emailAddress.contains(".") && emailAddress.contains("@")))
                            toastMsg = "Email-Id is required to generate OTP";
                        else
                            sendOtp();
                    }
                    // This break leaves the switch, which has the same effect as the break after
                    // the catch.
                    if (!toastMsg.equals("")) {
                        Toast.makeText(PasswordUpdateActivity.this, toastMsg, Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.card_submit:
                // The checks run in this order: both password fields filled, at least 4
                // characters, matching, then an OTP of exactly 6 characters. For example, "abc"
                // fails the length check, "abcd" against "abce" gives the mismatch message, and
                // OTP "12345" gives the 6-digit message. Only the OTP's length is checked, not
                // whether it is digits.
                try {
                    newPassword = edt_create_pswd.getText().toString();
                    confirmPassword = edt_confirm_pswd.getText().toString();
                    otp = edt_otp.getText().toString();
                    hideKeyboard(this);
                    String toastMsg = "";
                    if (newPassword.equals("") || confirmPassword.equals("")) {
                        toastMsg = "Please enter valid password";
                    } else if (newPassword.length() < 4)
                        toastMsg = "Password requires min. 4 characters...";
                    else {
                        if (newPassword.equals(confirmPassword)) {
                            if (otp.length() != 6)
                                toastMsg = "Enter valid 6-Digit OTP";
                            else
                                updatePassword();
                        } else
                            toastMsg = "Password Mismatch...";
                    }
                    if (!toastMsg.equals("")) {
                        Toast.makeText(PasswordUpdateActivity.this, toastMsg, Toast.LENGTH_SHORT).show();
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Static, so any activity can use it. It needs a window token, which it takes from the focused
     * view when there is one.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds a SignupRequest from the current email, mobile and session login name, turns it into
     * JSON, encrypts it, and posts it through generateOTPData using a client made for the current
     * connectivity address. The progress indicator shown here is hidden in both callbacks. Crypto
     * exceptions are thrown to setViewClicks, which prints them.
     */
    public void sendOtp() throws NoSuchPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException {
        Utility.showProgress(PasswordUpdateActivity.this);
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(PasswordUpdateActivity.this)).create(APIService.class);
        SignupRequest sgnReq = new SignupRequest(emailAddress, mobileNumber, session.getLoginName());
        InputTypeRequest req = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(sgnReq)));
        apiService.generateOTPData(req).enqueue(new Callback<BooleanResponse>() {
            @Override
            public void onResponse(Call<BooleanResponse> call, Response<BooleanResponse> response) {
                Utility.hideProgress();
                // A null body means a non-success HTTP response. The error body is read as JSON
                // and the first of "Message", "message" or "Error" that is present is shown.
                // Unreadable JSON, or none of those keys, gives the generic message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        Toast.makeText(PasswordUpdateActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // After a successful send, both buttons are hidden and the countdown and
                        // new-password section are shown. Resend comes back only when the timer
                        // finishes.
                        card_generateotp.setVisibility(View.GONE);
                        card_resendotp.setVisibility(View.GONE);
                        fl_timer.setVisibility(View.VISIBLE);
                        linear_newpswd.setVisibility(View.VISIBLE);
                        startOtpTimer();
                    } else
                        Toast.makeText(PasswordUpdateActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String res = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(res);
                        if (jObjError.has("Message"))
                            Toast.makeText(PasswordUpdateActivity.this, jObjError.getString("Message"), Toast.LENGTH_SHORT).show();
                        else if (jObjError.has("message"))
                            Toast.makeText(PasswordUpdateActivity.this, jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                        else if (jObjError.has("Error"))
                            Toast.makeText(PasswordUpdateActivity.this, jObjError.getString("Error"), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(PasswordUpdateActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(PasswordUpdateActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BooleanResponse> call, Throwable t) {
                Utility.hideProgress();
                Toast.makeText(PasswordUpdateActivity.this, "Connection Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void startOtpTimer() {
        // Runs for 60 * 2000 = 120000 ms, which is two minutes, ticking every 1000 ms. The label
        // shows whole seconds left; for example, 119500 ms shows "119".
        otpTimer = new CountDownTimer(60 * 2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerRunning = true;
                tv_seconds.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Shows only Resend, which goes through the same validation and sendOtp path as
                // Generate.
                timerRunning = false;
                card_generateotp.setVisibility(View.GONE);
                fl_timer.setVisibility(View.GONE);
                card_resendotp.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Uses the same transport and encryption as sendOtp, but sends a PasswordUpdateRequest
     * carrying the new password, contacts, OTP and login name to passwordUpdateData.
     */
    public void updatePassword() throws Exception {
        Utility.showProgress(PasswordUpdateActivity.this);
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(PasswordUpdateActivity.this)).create(APIService.class);
        PasswordUpdateRequest passwordRequest = new PasswordUpdateRequest(newPassword, emailAddress, otp, mobileNumber, session.getLoginName());
        InputTypeRequest req = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(passwordRequest)));
        apiService.passwordUpdateData(req).enqueue(new Callback<BooleanResponse>() {
            @Override
            public void onResponse(Call<BooleanResponse> call, Response<BooleanResponse> response) {
                Utility.hideProgress();
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // LOGIN marks the session logged in and opens MainActivity with the
                        // digital inputs. FORGET_PASSWORD marks it logged out. PROFILE and HOME
                        // clear CURRENT_FRAGMENT. Any other screen returns before finish, so the
                        // activity stays open. PROFILE is compared ignoring case, but HOME is
                        // compared exactly.
                        if (screenName.equalsIgnoreCase("LOGIN")) {
                            session.setLoggedIn(Boolean.TRUE);
                            Toast.makeText(PasswordUpdateActivity.this, "OTP Validated! Password Updated Successfully!", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(PasswordUpdateActivity.this, MainActivity.class);
                            intent.putStringArrayListExtra("DigitalInputs", digitalInputs);
                            startActivity(intent);
                        } else if (screenName.equalsIgnoreCase("FORGET_PASSWORD")) {
                            session.setLoggedIn(Boolean.FALSE);
                            Toast.makeText(PasswordUpdateActivity.this, "OTP Validated! Password Updated Successfully!", Toast.LENGTH_SHORT).show();
                        } else if (screenName.equalsIgnoreCase("PROFILE") || screenName.equals("HOME")) {
                            Utility.CURRENT_FRAGMENT = "";
                            Toast.makeText(PasswordUpdateActivity.this, "OTP Validated! Password Updated Successfully!", Toast.LENGTH_SHORT).show();
                        } else
                            return;
                        finish();
                    } else
                        Toast.makeText(PasswordUpdateActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String res = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(res);
                        if (jObjError.has("Message"))
                            Toast.makeText(PasswordUpdateActivity.this, jObjError.getString("Message"), Toast.LENGTH_SHORT).show();
                        else if (jObjError.has("message"))
                            Toast.makeText(PasswordUpdateActivity.this, jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                        else if (jObjError.has("Error"))
                            Toast.makeText(PasswordUpdateActivity.this, jObjError.getString("Error"), Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(PasswordUpdateActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(PasswordUpdateActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BooleanResponse> call, Throwable t) {
                Utility.hideProgress();
                Toast.makeText(PasswordUpdateActivity.this, "Connection Error", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
