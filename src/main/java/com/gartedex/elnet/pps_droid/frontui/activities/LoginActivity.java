/*
 * Signs the user in by checking the typed username and password, encrypting a login request built
 * from them, the stored push token and the Demo/Live mode, and posting it to the server address
 * saved in preferences. AppPreferences is the shared state: onCreate, the radio buttons and the
 * configuration dialog all write the user type there, and the sign-in path reads it with the saved
 * IP or URL before calling login. The configuration dialog stores either an IP:port or a URL,
 * blanks the other, and sets RetrofitClient.retrofit to null after each change. A successful
 * response copies the profile into preferences and opens MainActivity or PasswordUpdateActivity
 * with a list of digital input labels.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import app.model.InputTypeRequest;
import app.user2.LoginRequest;
import app.user2.UserProfileResponse;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.ElasticInterpolator;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import me.piruin.quickaction.ActionItem;
import me.piruin.quickaction.QuickAction;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * Created in onCreate; every click handler and the login callback read and write through this
     * one instance.
     */
    AppPreferences preferences;
    /**
     * username and password are copied from the edit texts only when sign-in is tapped; serverMode
     * is "Demo" or "Live" and goes into the login request; ipPort and urlAddress hold the dialog's
     * input at save time.
     */
    String username = "", password = "", serverMode = "", ipPort = "", urlAddress = "";
    @BindView(R.id.edt_username)
    EditText edt_username;
    @BindView(R.id.edt_pswd)
    EditText edt_pswd;

    @BindView(R.id.fab_settings)
    FloatingActionButton fab_settings;
    @BindView(R.id.tv_copyright)
    TextView tv_copyright;

    /**
     * Replaced on every showTooltip call. The click handlers call tooltip.show right after
     * showTooltip, so the field must be assigned first.
     */
    private QuickAction tooltip;

    /**
     * Rebuilt on every login call from the current connectivity address, so a changed IP or URL is
     * picked up on the next attempt.
     */
    APIService apiService;

    /**
     * Returns before the token arrives. The token is stored through setFirebaseToken only when the task
     * succeeds. On failure nothing is stored and only a warning is logged.
     */
    public void fetchFcmToken()throws Exception{
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                // A failed task leaves any previously stored setFirebaseToken value as it is.
                if (!task.isSuccessful()) {
                    Log.w("FCM_TOKEN", "getInstanceId failed", task.getException());
                    return;
                }

                // Get new Instance ID token
                String token = task.getResult().getToken();

                // Set the token
                preferences.setFirebaseToken(token);

                // Log the token
                Log.d("FCM_TOKEN", token);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks the views up in
        // the inflated layout and the bound fields stay null until then.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Must exist before the user-type check below and before fetchFcmToken, whose listener
        // writes into it.
        preferences = new AppPreferences(this);

        // The year comes from the device clock each time the screen is created.
        tv_copyright.setText(Calendar.getInstance().get(Calendar.YEAR) + " - Acme Instruments Co.");

        // An empty getUserType counts the same as "Demo", so with nothing saved the screen starts in
        // Demo mode.
        if (preferences.getUserType().equalsIgnoreCase("Demo") || preferences.getUserType().equalsIgnoreCase("")) {
            serverMode = "Demo";
            // Writing "Demo" back means later reads no longer see an empty value.
            preferences.setUserType("Demo");
        } else {
            serverMode = "Live";
            // Any stored type other than Demo is rewritten to "User" here, whereas the radio
            // buttons and the dialog store "Live"; both count as non-Demo in setViewOnClicks.
            preferences.setUserType("User");
        }
        try {
            // The token request is asynchronous, so a sign-in tapped right after launch may send
            // whatever getFirebaseToken held before.
            fetchFcmToken();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One handler serves five views and dispatches on the clicked view's id.
     */
    @OnClick(value = {R.id.btn_signin, R.id.tv_register_demo, R.id.fab_settings, R.id.tv_knowmore, R.id.tv_forgotpswd})
    public void setViewOnClicks(View view) {
        switch (view.getId()) {

            case R.id.tv_forgotpswd:
                // The stored login name is cleared first, so it ends empty when no username is
                // typed and holds the typed username when PasswordUpdateActivity is opened.
                preferences.setLoginName("");
                if(edt_username.getText().toString().equals("")) {
                    Toast.makeText(this, "Please enter username to proceed with forgot password...", Toast.LENGTH_SHORT).show();
                }else {
                    preferences.setLoginName(edt_username.getText().toString());
                    Intent intent2 = new Intent(this, PasswordUpdateActivity.class);
                    // The same screen is opened with "LOGIN" after a login that requires a
                    // password change; this extra tells the two cases apart.
                    intent2.putExtra("Screen","FORGET_PASSWORD");
                    startActivity(intent2);
                }
                break;

            case R.id.tv_knowmore:
                // Hands the address to whichever app handles ACTION_VIEW; startActivity throws
                // ActivityNotFoundException if no app does.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
                startActivity(intent);
                break;

            case R.id.tv_register_demo:
                startActivity(new Intent(LoginActivity.this, DemoRegisterActivity.class));
                // finish removes this screen, so Back from the registration screen does not return
                // here.
                finish();
                break;

            case R.id.fab_settings:
                showConfigDialog();
                break;

            case R.id.btn_signin:
                // The checks below run in order and only the first failing one shows a toast; for
                // example username "a b" with password "12" reports the username, not the short
                // password.
                username = edt_username.getText().toString();
                password = edt_pswd.getText().toString();

                if (username.equals("") || password.equals("")) {
                    Toast.makeText(this, "EmailId & Password are mandatory", Toast.LENGTH_SHORT).show();
                } else if (username.contains(" ")) {
                    Toast.makeText(this, "Enter Valid Username", Toast.LENGTH_SHORT).show();
                } else if (password.length() < 4) {
                    Toast.makeText(this, "Password must be >= 4 characters", Toast.LENGTH_SHORT).show();
                } else if (serverMode.equals("")) {
                    Toast.makeText(this, "Please Select Demo or Live User", Toast.LENGTH_SHORT).show();
                    // Bounces the settings button to point the user at where the mode is chosen.
                    didTapButton(fab_settings);
                } else {
                    // Outside Demo, login is refused while both getUrlAddress and getIpAddress are empty.
                    // Demo mode skips this check and logs in directly.
                    if (!preferences.getUserType().equalsIgnoreCase("Demo")) {
                        if (preferences.getUrlAddress().equals("") && preferences.getIpAddress().equals("")) {
                            didTapButton(fab_settings);
                            Toast.makeText(this, "Please enter URL Address or IP Address", Toast.LENGTH_SHORT).show();
                            // On API 26 and later a 300 ms one-shot effect is used, where -1 is
                            // VibrationEffect.DEFAULT_AMPLITUDE; older devices use the plain
                            // vibrate(long) call with the same length.
                            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                                v.vibrate(VibrationEffect.createOneShot(300, -1));
                            else
                                v.vibrate(300);
                        } else {
                            try {
                                // login throws synchronously only while encrypting the request;
                                // network results arrive later in its callback, not here.
                                login();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(this, "" + e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        try {
                            login();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "" + e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.rbtn_demo, R.id.rbtn_live})
    public void onRadioButtonCheckChanged(CompoundButton button, boolean checked) {
        // Only the button that became checked acts; the event for a button being unchecked returns
        // at once.
        if (!checked) return;
        switch (button.getId()) {
            case R.id.rbtn_demo:
                serverMode = "Demo";
                preferences.setUserType("Demo");
                break;

            case R.id.rbtn_live:
                serverMode = "Live";
                // This path stores "Live", while onCreate stores "User" for the same non-Demo
                // case.
                preferences.setUserType("Live");
                break;
        }
    }

    /**
     * Shows progress, builds the client, serializes and encrypts the request, then enqueues it;
     * the result is handled in the callback, and each of its four outcome branches calls
     * Utility.hideProgress.
     */
    public void login() throws NoSuchPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            IllegalBlockSizeException, BadPaddingException, InvalidKeyException {
        Utility.showProgress(this);

        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(this)).create(APIService.class);
        // getFirebaseToken is sent as stored.
        LoginRequest loginRequest = new LoginRequest(username, password, preferences.getFirebaseToken(), serverMode);
        // The request is turned into JSON and then encrypted by AesEncryptor, so only the
        // encrypted text is sent, wrapped in InputTypeRequest.
        String requestStr = Utility.convertToJSON(loginRequest);

        String encryptedString = AesEncryptor.getInstance().encrypt(requestStr);

        InputTypeRequest request = new InputTypeRequest(encryptedString); // make request object

        // enqueue returns at once; Retrofit on Android delivers onResponse and onFailure on the
        // main thread, so the toasts and startActivity calls below run there.
        apiService.submitLogin(request).enqueue(new Callback<UserProfileResponse>() {
            @Override
            public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                // Retrofit gives a body only for a successful HTTP code; other codes leave body
                // null and fill errorBody, handled in the else branch.
                if (response.body() != null) {
                    // An HTTP success can still carry a non-success status, which is checked
                    // case-insensitively.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        preferences.setLoginName(response.body().getData().getUserName());
                        preferences.setUserId(response.body().getData().getUserId());
                        preferences.setUserName(response.body().getData().getFlatName());
                        preferences.setMeterId(response.body().getData().getFlatId());
                        preferences.setAddress2(response.body().getData().getAddress2());
                        preferences.setEmail(response.body().getData().getEmailId());
                        preferences.setMobile(response.body().getData().getMobileNo());
                        preferences.setAccessToken(response.body().getData().getAuthToken());
                        preferences.setAddress1(response.body().getData().getAddress1());
                        // The server's access value replaces the Demo or Live type chosen on this
                        // screen.
                        preferences.setUserType(response.body().getData().getAccess());
                        preferences.setGoalAmount(response.body().getData().getGoalAmount() + "");
                        preferences.setNotificationEnabled(true);

                        // Digital Input List added.
                        ArrayList<String> digitalInputList = new ArrayList<>();
                        // Two fixed entries always come first, then one per digital input numbered
                        // from 1: inputs named Pump and Gate give Energy (EB), Energy (DG),
                        // Pump(DI 1), Gate(DI 2).
                        digitalInputList.add("Energy (EB)");
                        digitalInputList.add("Energy (DG)");
                        for (int i = 0; i < response.body().getData().getDigitalInputs().size(); i++) {
                            digitalInputList.add(response.body().getData().getDigitalInputs().get(i).getName() + "(DI " + (i + 1) + ")");
                        }

                        // Login callback success.
                        Utility.hideProgress();

                        // Leaving this screen needs getMobile or getEmail to be non-empty.
                        // Otherwise the user stays here with the stored profile.
                        if (preferences.getMobile().equals("") && preferences.getEmail().equals("")) {
                            Toast.makeText(LoginActivity.this, "Mobile or Email is mandatory.. Check with yout flat admin...", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent;
                            // When isChangePassword() is true, the user goes to PasswordUpdateActivity in "LOGIN"
                            // mode instead of MainActivity. setLoggedIn is set only on the
                            // MainActivity path.
                            if(response.body().getData().isChangePassword()){
                                intent = new Intent(LoginActivity.this, PasswordUpdateActivity.class);
                                intent.putStringArrayListExtra("DigitalInputs", digitalInputList);
                                intent.putExtra("Screen","LOGIN");
                            }else {
                                preferences.setLoggedIn(true);
                                intent = new Intent(LoginActivity.this, MainActivity.class);
                                intent.putStringArrayListExtra("DigitalInputs", digitalInputList);
                            }
                            // finish keeps Back from returning to the login screen after moving
                            // on.
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        Utility.hideProgress();
                        // A non-success status writes nothing to preferences and leaves the user
                        // on this screen.
                        Toast.makeText(LoginActivity.this, "Invalid! Please contact Acme Instruments Co. ", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utility.hideProgress();
                    try {
                        // The error body is read as JSON and the first key found of Message,
                        // message and Error is shown; a missing or unparseable body falls to the
                        // catch and shows the generic text.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        if (jObjError.has("Message")) {
                            Toast.makeText(LoginActivity.this, jObjError.getString("Message"), Toast.LENGTH_SHORT).show();
                        } else if (jObjError.has("message")) {
                            Toast.makeText(LoginActivity.this, jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                        } else if (jObjError.has("Error")) {
                            Toast.makeText(LoginActivity.this, jObjError.getString("Error"), Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(LoginActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(LoginActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserProfileResponse> call, Throwable error) {
                Utility.hideProgress();
                // Covers network failures and responses that could not be converted; nothing is
                // stored.
                Toast.makeText(LoginActivity.this, "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * QuickAction's default colours are set again before each instance is built. Nothing is shown
     * until the caller invokes tooltip.show with an anchor view.
     */
    public void showTooltip(String type) {
        QuickAction.setDefaultColor(ResourcesCompat.getColor(getResources(), R.color.colorWhite, null));
        QuickAction.setDefaultTextColor(Color.BLACK);


        tooltip = new QuickAction(this, QuickAction.VERTICAL);
        tooltip.setColorRes(R.color.colorWhite);
        tooltip.setTextColorRes(R.color.colorBlack);
        tooltip.setEnabledDivider(true);
        tooltip.setDividerColor(Color.GRAY);

        ActionItem obj;
        // "IP" in any case picks the IP example; any other type gets the URL example.
        if (type.equalsIgnoreCase("IP"))
            obj = new ActionItem(1, "Eg: 123.456.789.556:808", R.drawable.ic_ip_icon);
        else
            obj = new ActionItem(1, "Eg: http://www.test.com/", R.drawable.ic_domain_url);

        tooltip.setTextColor(Color.BLACK);
        tooltip.addActionItem(obj);
        tooltip.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
            @Override
            public void onItemClick(ActionItem tip) {
                // Dismisses whatever QuickAction the field holds when the item is tapped.
                tooltip.dismiss();
            }
        });
    }

    /**
     * The dialog is full screen and not cancelable, so it closes only through cancel, OK, a
     * successful save or clear; a failed save keeps it open.
     */
    public void showConfigDialog() {
        final Dialog dialog = new Dialog(LoginActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.setTitle("Configuration");
        dialog.setTitle(null);
        dialog.setContentView(R.layout.dialog_login_ip_content);
        // A transparent window background lets linear_bg's translucent colour form the visible
        // backdrop.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(false);

        CardView card_cancel = dialog.findViewById(R.id.card_cancel);
        CardView card_save_setting = dialog.findViewById(R.id.card_save_setting);
        CardView card_clear_setting = dialog.findViewById(R.id.card_clear_setting);
        CardView card_ok = dialog.findViewById(R.id.card_ok);
        LinearLayout linear_bg = dialog.findViewById(R.id.linear_bg);
        LinearLayout linear_demo = dialog.findViewById(R.id.linear_demo);
        LinearLayout linear_live = dialog.findViewById(R.id.linear_live);
        ImageView img_ipinfo = dialog.findViewById(R.id.img_ipinfo);
        ImageView img_urlinfo = dialog.findViewById(R.id.img_urlinfo);

        ToggleSwitch switch_demo_live = dialog.findViewById(R.id.switch_demo_live);
        // Label order matters: position 0 is DEMO and position 1 is LIVE, matching
        // setCheckedTogglePosition and the listener below.
        ArrayList<String> labels = new ArrayList<>();
        labels.add("DEMO");
        labels.add("LIVE");

        switch_demo_live.setLabels(labels);
        switch_demo_live.setTextSize(10);

        // Uses the same empty-means-Demo rule as onCreate. Opening the dialog rewrites serverMode
        // and setUserType even if the user then cancels.
        if (preferences.getUserType().equalsIgnoreCase("Demo") || preferences.getUserType().equalsIgnoreCase("")) {
            switch_demo_live.setCheckedTogglePosition(0);
            linear_demo.setVisibility(View.VISIBLE);
            linear_live.setVisibility(View.GONE);
            serverMode = "Demo";
            preferences.setUserType("Demo");
        } else {
            switch_demo_live.setCheckedTogglePosition(1);
            linear_demo.setVisibility(View.GONE);
            linear_live.setVisibility(View.VISIBLE);
            serverMode = "Live";
            preferences.setUserType("Live");
        }

        switch_demo_live.setOnToggleSwitchChangeListener(new belka.us.androidtoggleswitch.widgets.BaseToggleSwitch.OnToggleSwitchChangeListener() {

            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                // Any position other than 0 is treated as Live.
                if (position == 0) {
                    serverMode = "Demo";
                    preferences.setUserType("Demo");
                    linear_demo.setVisibility(View.VISIBLE);
                    linear_live.setVisibility(View.GONE);
                } else {
                    serverMode = "Live";
                    preferences.setUserType("Live");
                    linear_demo.setVisibility(View.GONE);
                    linear_live.setVisibility(View.VISIBLE);
                }
            }
        });

        linear_bg.setBackgroundColor(getResources().getColor(R.color.colorTransWhite));

        TextView tv_touch = dialog.findViewById(R.id.tv_touch);
        EditText edt_ipaddress_port = dialog.findViewById(R.id.edt_ipaddress_port);
        EditText edt_url = dialog.findViewById(R.id.edt_url);

        if (!preferences.getIpAddress().equals(""))
            edt_ipaddress_port.setText(preferences.getIpAddress().replace("http://", ""));

        if (!preferences.getUrlAddress().equals(""))
            edt_url.setText(preferences.getUrlAddress());

        // Typing here empties the URL field when it has text; the URL watcher below does the same
        // for this field, so the two address kinds are entered one at a time.
        edt_ipaddress_port.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edt_url.getText().toString().equals(""))
                    edt_url.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_url.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edt_ipaddress_port.getText().toString().equals(""))
                    edt_ipaddress_port.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Cancel and OK only close the dialog; a mode change made with the toggle has already been
        // written to preferences and stays.
        card_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        card_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        img_ipinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip("IP");
                tooltip.show(v);
            }
        });

        img_urlinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTooltip("URL");
                tooltip.show(v);
            }
        });

        card_save_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read at save time; an IP:port is checked only when the URL field
                // is empty, and a URL only when the IP field is empty.
                ipPort = edt_ipaddress_port.getText().toString();
                urlAddress = edt_url.getText().toString();
                if (ipPort.equals("") && urlAddress.equals(""))
                    Toast.makeText(LoginActivity.this, "Please enter IP:PORT or URL Path", Toast.LENGTH_SHORT).show();
                else {
                    if (ipPort.equals("")) {
                        // contains is used, so the scheme must appear somewhere in the text, not
                        // necessarily at the start.
                        if (urlAddress.contains("http://") || urlAddress.contains("https://")) {
                            // The client reference is set to null whenever the saved address
                            // changes.
                            RetrofitClient.retrofit = null;
                            // Saving one kind of address blanks the other, so after a save at most
                            // one of getIpAddress and getUrlAddress is non-empty.
                            preferences.setIpAddress("");
                            preferences.setUrlAddress(urlAddress);
                            Toast.makeText(LoginActivity.this, "URL Address Saved", Toast.LENGTH_SHORT).show();

                            dialog.dismiss();
                        } else {
                            showTooltip("URL");
                            tooltip.show(img_urlinfo);
                            Toast.makeText(LoginActivity.this, "Please enter valid URL Path", Toast.LENGTH_SHORT).show();
                        }
                    } else if (urlAddress.equals("")) {
                        if (ipPort.equalsIgnoreCase("")) {
                            showTooltip("IP");
                            Toast.makeText(LoginActivity.this, "Please enter Ip Address \neg: 123.456.789.012:8080", Toast.LENGTH_LONG).show();
                        } else if (!ipPort.contains(":")) {
                            showTooltip("IP");
                            tooltip.show(img_ipinfo);
                            Toast.makeText(LoginActivity.this, "Please enter a port number seperated by : ", Toast.LENGTH_SHORT).show();
                        } else {
                            String parts[] = ipPort.split(":");
                            if (Utility.validate(parts[0]) && parts.length == 2) {
                                RetrofitClient.retrofit = null;
                                preferences.setUrlAddress("");
                                preferences.setIpAddress("http://" + ipPort);
                                Toast.makeText(LoginActivity.this, "IP:PORT Saved", Toast.LENGTH_SHORT).show();

                                dialog.dismiss();
                            } else {
                                showTooltip("IP");
                                tooltip.show(img_ipinfo);
                                Toast.makeText(LoginActivity.this, "InValid Ip Address", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });

        card_clear_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets the client reference to null and empties both fields and both
                // stored addresses, but leaves the stored user type unchanged.
                RetrofitClient.retrofit = null;

                edt_ipaddress_port.setText("");
                edt_url.setText("");
                preferences.setIpAddress("");
                preferences.setUrlAddress("");

                dialog.dismiss();

                Toast.makeText(LoginActivity.this, "IP Address Clear Success\nNow login as a Demo User", Toast.LENGTH_LONG).show();
            }
        });

        // Shown only after every listener is attached.
        dialog.show();
    }

    /**
     * Plays the bubble_bounce animation through an ElasticInterpolator so the given view visibly
     * bounces; used to draw attention to the settings button.
     */
    public void didTapButton(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bubble_bounce);
        // Use custom animation interpolator to achieve the bubble effect
        final double amplitude = 0.2;
        final double frequency = 40;
        ElasticInterpolator interpolator = new ElasticInterpolator(amplitude, frequency);
        myAnim.setInterpolator(interpolator);
        view.startAnimation(myAnim);
    }
}
