/*
 * Collects demo sign-up details from a form, checks them in a fixed order, and sends them
 * encrypted to the server. A successful reply is saved into the preferences session and opens
 * MainActivity with a list of input labels. The field strings are filled by setViewOnClicks and
 * read by register, so register relies on that click handler running first. Back and the home
 * arrow both return to LoginActivity instead of popping the back stack.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

import app.model.InputTypeRequest;
import app.user.ProfileResponse;
import app.user.UserRegistration;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

import java.util.ArrayList;

public class DemoRegisterActivity extends AppCompatActivity {
    @BindView(R.id.edt_username)
    EditText edt_username;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.edt_password)
    ShowHidePasswordEditText edt_password;
    @BindView(R.id.edt_mobile)
    EditText edt_mobile;
    @BindView(R.id.edt_cmp_name)
    EditText edt_cmp_name;
    @BindView(R.id.edt_address1)
    EditText edt_address1;
    @BindView(R.id.edt_address2)
    EditText edt_address2;
    @BindView(R.id.card_proceed_demo)
    CardView card_proceed_demo;
    /**
     * These start empty and are overwritten from the edit texts on every proceed click, so
     * register always sends the values of the latest click.
     */
    String username = "";
    String mobile = "";
    String password = "";
    String companyName = "";
    String address1 = "";
    String address2 = "";
    String email = "";
    APIService apiService;
    /**
     * Created in onCreate. register reads the Firebase token from it, and the response callback
     * writes the profile into it.
     */
    AppPreferences session;

    @OnClick({R.id.card_proceed_demo})
    public void setViewOnClicks(View view) {
        if (view.getId() == R.id.card_proceed_demo) {
            this.username = this.edt_username.getText().toString();
            this.password = this.edt_password.getText().toString();
            this.mobile = this.edt_mobile.getText().toString();
            this.companyName = this.edt_cmp_name.getText().toString();
            this.address1 = this.edt_address1.getText().toString();
            this.address2 = this.edt_address2.getText().toString();
            this.email = this.edt_email.getText().toString();
            String toastMsg = "";
            // Checks run in a fixed order and only the first failure is shown. A blank username is
            // reported even if every other field is also invalid.
            if (this.username.equalsIgnoreCase("")) {
                toastMsg = "Enter valid Username";
            } else if (!this.password.equalsIgnoreCase("") && this.password.length() >= 4) {
                // This only needs both characters somewhere in the text, in any order, so "a.b@c"
                // passes and "ab@c" fails.
                if (this.email.contains("@") && this.email.contains(".")) {
                    // Only the length is checked, at ten or more characters; digits are not
                    // enforced. Company name and address2 are never validated.
                    if (!this.mobile.equalsIgnoreCase("") && this.mobile.length() >= 10) {
                        if (this.address1.equalsIgnoreCase("")) {
                            toastMsg = "Enter valid Address";
                        } else {
                            // The return skips the toast on success. Only exceptions thrown before
                            // the call is enqueued reach the catch, such as encryption or JSON
                            // failures; the server reply is handled in the callback.
                            try {
                                this.register();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // register shows the progress dialog as its first step, so a
                                // failure after that must hide it here.
                                Utility.hideProgress();
                                toastMsg = "Registration Error! Try again after some time!";
                            }
                        }
                    } else {
                        toastMsg = "Enter valid Mobile Number";
                    }
                } else {
                    toastMsg = "Enter valid Email Id";
                }
            } else {
                toastMsg = "Password should be greater than 4 characters!";
            }

            Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT).show();
        }

    }

    public void register() throws Exception {
        Utility.showProgress(this);
        Utility.getConnectivityAddress(this);
        this.apiService = RetrofitClient.getBaseClient(Utility.TEMP_URL).create(APIService.class);
        UserRegistration registration = new UserRegistration();
        registration.setUserName(this.username);
        registration.setMobileNo(this.mobile);
        registration.setPassword(this.password);
        registration.setAddress1(this.address1);
        registration.setAddress2(this.address2);
        registration.setCompanyName(this.companyName);
        registration.setEmail(this.email);
        registration.setFcmId(this.session.getFirebaseToken());
        // The registration object is turned into JSON, encrypted by the AesEncryptor singleton,
        // and wrapped in an InputTypeRequest as the request body.
        InputTypeRequest inputTypeRequest = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(registration)));
        Call<ProfileResponse> call = this.apiService.sendDemoRegister(inputTypeRequest);
        // Retrofit runs the call in the background and delivers these callbacks on the Android
        // main thread, so they can show toasts and start activities directly.
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                // Retrofit gives a null body for non-2xx replies, so that case falls through to
                // parsing errorBody instead.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        session.setLoginName(response.body().getData().getUserName());
                        session.setUserId(response.body().getData().getUserId());
                        // The stored user name is the flat name and the meter id is the flat id,
                        // exactly as the server data provides them.
                        session.setUserName(response.body().getData().getFlatName());
                        session.setMeterId(response.body().getData().getFlatId());
                        session.setAddress2(response.body().getData().getAddress2());
                        session.setEmail(response.body().getData().getEmailId());
                        session.setMobile(response.body().getData().getMobileNo());
                        session.setAccessToken(response.body().getData().getAuthToken());
                        session.setAddress1(response.body().getData().getAddress1());
                        session.setGoalAmount("" + response.body().getData().getGoalAmount());
                        session.setLoggedIn(true);
                        session.setUserType("Demo");
                        session.setNotificationEnabled(true);
                        // The two fixed energy labels always come first, followed by one label per
                        // digital input in server order. With two inputs the list has four
                        // entries.
                        ArrayList<String> demoLabels = new ArrayList<>();
                        demoLabels.add("Energy (EB)");
                        demoLabels.add("Energy (DG)");

                        for (int i = 0; i < response.body().getData().getDigitalInputs().size(); ++i) {
                            demoLabels.add(response.body().getData().getDigitalInputs().get(i).getName());
                        }

                        Utility.hideProgress();
                        Intent intent = new Intent(DemoRegisterActivity.this, MainActivity.class);
                        intent.putStringArrayListExtra("DigitalInputs", demoLabels);
                        startActivity(intent);
                        // Finishing removes the registration form from the back stack, so Back
                        // from MainActivity does not return to it.
                        finish();

                    } else {
                        Utility.hideProgress();
                        Toast.makeText(DemoRegisterActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Utility.hideProgress();

                    try {
                        // Tries "Message", then "message", then "Error". If none is present, or
                        // the error body is not readable JSON, the generic unauthorized toast is
                        // shown.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        if (jsonObject.has("Message")) {
                            Toast.makeText(DemoRegisterActivity.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("message")) {
                            Toast.makeText(DemoRegisterActivity.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("Error")) {
                            Toast.makeText(DemoRegisterActivity.this, jsonObject.getString("Error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DemoRegisterActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(DemoRegisterActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                Utility.hideProgress();
                Toast.makeText(DemoRegisterActivity.this, "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Always opens LoginActivity and closes this screen, whatever activity started it.
     */
    public void onBackPressed() {
        this.startActivity(new Intent(this, LoginActivity.class));
        this.finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_demo_register);
        ButterKnife.bind(this);
        this.session = new AppPreferences(this);
        // These calls assume the activity's theme supplies an action bar; getSupportActionBar
        // would otherwise return null.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        this.getSupportActionBar().setTitle("Registration for Demo");
    }

    /**
     * The toolbar home arrow behaves like Back and goes to LoginActivity. super is still called
     * for every item.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.startActivity(new Intent(this, LoginActivity.class));
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
