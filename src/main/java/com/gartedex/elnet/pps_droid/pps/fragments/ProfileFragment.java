/*
 * Profile screen that shows the stored user details, lets the user edit and submit them, choose a
 * gender, change the picture and open password update. onCreateView binds the views, creates the
 * preferences wrapper and then calls populateFields, which needs both, to fill the fields and
 * install the gender toggle listener. Taps go through setViewOnClicks: the update card copies the
 * inputs into fields, validates them and calls updateProfile, which sends them encrypted and, on
 * success, writes the same fields back to preferences. The picture goes through a chooser dialog,
 * a permission request, onRequestPermissionsResult starting camera or gallery, and
 * onActivityResult loading the result with Glide.
 */
package com.gartedex.elnet.pps_droid.pps.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;
import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.frontui.activities.PasswordUpdateActivity;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.FileUtils;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.google.android.material.textfield.TextInputLayout;

import app.model.InputTypeRequest;
import app.model.dashboard2.StatusMessageResponse;
import app.model.user.UserProfile;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    @BindView(R.id.card_update)
    CardView card_update;

    @BindView(R.id.edt_userid) EditText edt_userid;
    @BindView(R.id.edt_username) EditText edt_username;
    @BindView(R.id.edt_mobile) EditText edt_mobile;
    @BindView(R.id.edt_email) EditText edt_email;
    @BindView(R.id.edt_address1) EditText edt_address1;
    @BindView(R.id.edt_address2) EditText edt_address2;

    @BindView(R.id.switch_gender)
    ToggleSwitch switch_gender;

    @BindView(R.id.til_mobile) TextInputLayout til_mobile;
    @BindView(R.id.til_email) TextInputLayout til_email;

    @BindView(R.id.img_userprofile)
    ImageView img_userprofile;

    /**
     * These fields are shared by the update click, which fills them from the inputs, the toggle
     * listener, which sets gender, and the response callback, which saves them; gender stays
     * "Female" until the toggle reports a position.
     */
    String gender = "Female", name = "", mobile = "", address1 = "", address2 = "", email = "";
    /**
     * Loaded into the picture view when a camera result (request 101) arrives.
     */
    Uri imageUri;

    /**
     * Rebuilt on each updateProfile call from the current connectivity address.
     */
    APIService apiService;
    /**
     * Source of the stored profile, user type and access token; created in onCreateView before
     * populateFields reads it.
     */
    AppPreferences sessionManager;

    // 101: camera capture, 102: gallery pick
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A gallery result is used only with resultCode -1, which is Activity.RESULT_OK, so a
        // cancelled pick leaves the picture unchanged.
        if (requestCode == 101) {
            Glide.with(getActivity()).load(imageUri).into(img_userprofile);
        } else if (requestCode == 102 && resultCode == -1) {
            Uri uri = data.getData();
            // FileUtils.getPath resolves the returned content URI to a path; Glide loads from the
            // URI itself.
            File file = new File(FileUtils.getPath(getActivity(), data.getData()));
            Glide.with(getActivity()).load(uri).into(img_userprofile);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_profile, null);

        // Must precede populateFields, which writes to the bound views.
        ButterKnife.bind(this, v);
        Utility.updateTitleBar(getActivity(), "ElNet PPS - Profile");
        Utility.CURRENT_FRAGMENT = "PROFILE";

        sessionManager = new AppPreferences(getActivity());

        populateFields();
        return v;
    }

    /**
     * Each branch may set a toast, and at most one is shown at the end.
     */
    @OnClick({R.id.card_update, R.id.card_change_pswd, R.id.img_userprofile})
    public void setViewOnClicks(View view) {

        Toast toast = null;
        switch (view.getId()) {
            case R.id.card_update:
                name = edt_username.getText().toString();
                mobile = edt_mobile.getText().toString();
                email = edt_email.getText().toString();
                address1 = edt_address1.getText().toString();
                address2 = edt_address2.getText().toString();

                if (name.equals("")) {
                    toast = Toast.makeText(getActivity(), "Enter valid Name!", Toast.LENGTH_SHORT);
                } else if (mobile.equals("") || mobile.length() < 10) {
                    toast = Toast.makeText(getActivity(), "Invalid Mobile Number", Toast.LENGTH_SHORT);
                } else if (email.equals("") || !(email.contains("@") && email.contains("."))) {
                    toast = Toast.makeText(getActivity(), "Invalid Email ID", Toast.LENGTH_SHORT);
                } else if (address1.equals("")) {
                    toast = Toast.makeText(getActivity(), "Invalid Address", Toast.LENGTH_SHORT);
                } else {
                    // Exceptions from updateProfile, including its declared cryptographic ones,
                    // are printed and no toast is set.
                    try {
                        updateProfile();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.img_userprofile:
                // The picture comes from the camera (permission request 1001) or the gallery
                // (1002); onRequestPermissionsResult opens the one granted.
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"Camera", "Gallery"}, (dialog, which) ->
                        requestPermissions(new String[]{which == 0 ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE},
                                which == 0 ? 1001 : 1002)).show();
                break;
            case R.id.card_change_pswd:
                // Only user type "User" may change the password, and one non-empty field is
                // enough: a mobile with a blank email still opens the screen.
                if (sessionManager.getUserType().equals("User")) {
                    if (!edt_mobile.getText().toString().equals("") || !edt_email.getText().toString().equals("")) {
                        Intent intent = new Intent(getActivity(), PasswordUpdateActivity.class);
                        // Passes "PROFILE" under the "Screen" extra key.
                        intent.putExtra("Screen", "PROFILE");
                        startActivity(intent);
                    } else {
                        toast = Toast.makeText(getActivity(), "Please update your Mobile & EmailId", Toast.LENGTH_SHORT);
                    }
                } else {
                    toast = Toast.makeText(getActivity(), "Password Update only for Live Users!", Toast.LENGTH_SHORT);
                }
                break;
        }

        // The toast stays null on the update and picture paths, whose feedback comes later from
        // callbacks.
        if (toast != null) {
            toast.show();
        }
    }

    public void updateProfile() throws NoSuchPaddingException, UnsupportedEncodingException,
            InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            IllegalBlockSizeException, BadPaddingException, InvalidKeyException {
        // The progress indicator shown here is hidden in both callbacks below.
        Utility.showProgress(getActivity());
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(getActivity()))
                    .create(APIService.class);

        // The request carries user id, user type in upper case ("User" becomes "USER"), email,
        // mobile and both addresses.
        UserProfile profile = new UserProfile(sessionManager.getUserId(),
                sessionManager.getUserType().toUpperCase(), email, mobile, address1, address2);

        // The profile becomes JSON, is encrypted by the AesEncryptor singleton and is wrapped;
        // encrypt's checked exceptions reach the caller.
        final InputTypeRequest requestData = new InputTypeRequest(
                AesEncryptor.getInstance().encrypt(Utility.convertToJSON(profile)));
        // The stored access token goes out as a Bearer authorization value.
        Call<StatusMessageResponse> call = apiService.updateProfileNew(requestData,"Bearer " + sessionManager.getAccessToken());
        call.enqueue(new Callback<StatusMessageResponse>() {
            @Override
            public void onResponse(Call<StatusMessageResponse> call, Response<StatusMessageResponse> response) {

                Toast toast = null;
                Utility.hideProgress();

                // Retrofit leaves body null for unsuccessful HTTP responses, so the error body is
                // read instead.
                if (response.body() != null) {
                    // Status is compared case-insensitively; on success name and gender, which the
                    // request did not carry, are saved too, so populateFields shows them next
                    // time.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        sessionManager.setGender(gender);
                        sessionManager.setUserName(name);
                        sessionManager.setMobile(mobile);
                        sessionManager.setEmail(email);
                        sessionManager.setAddress1(address1);
                        sessionManager.setAddress2(address2);
                        toast = Toast.makeText(getActivity(), "Profile update Success", Toast.LENGTH_SHORT);
                    } else {
                        toast = Toast.makeText(getActivity(), "Profile update Failed! Try Again After Some Time!", Toast.LENGTH_SHORT);
                    }
                } else {

                    // The first present key among Message, message and Error supplies the text, so
                    // {"Error":"x"} shows "x". A body that is not JSON lands in the catch, and its
                    // toast is shown below.
                    try {
                        String err = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(err);

                        if (jsonObject.has("Message")) {
                            toast = Toast.makeText(getActivity(), jsonObject.getString("Message"), Toast.LENGTH_SHORT);
                        } else if (jsonObject.has("message")) {
                            toast = Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT);
                        } else if (jsonObject.has("Error")) {
                            toast = Toast.makeText(getActivity(), jsonObject.getString("Error"), Toast.LENGTH_SHORT);
                        } else {
                            toast = Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT);
                        }
                        toast.show();
                        return;
                    } catch (Exception e) {
                        toast = Toast.makeText(getActivity(), "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT);
                    }
                }

                toast.show();
            }

            @Override
            public void onFailure(Call<StatusMessageResponse> call, Throwable t) {

                Utility.hideProgress();
                Toast.makeText(getActivity(), "Connection Error!", Toast.LENGTH_LONG).show();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Request 1001 starts the camera with code 101 and 1002 the gallery with code 102; an
        // empty result array counts as denied.
        switch (requestCode) {
            case 1001: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "camera permission granted", Toast.LENGTH_LONG).show();
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, 101);
                } else {
                    Toast.makeText(getActivity(), "camera permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }

            case 1002: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "gallery permission granted", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 102);
                } else {
                    Toast.makeText(getActivity(), "gallery permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * Sets up the gender toggle, selects the stored position and copies stored values into the
     * text fields.
     */
    public void populateFields() {

        ArrayList<String> labels = new ArrayList<>();
        labels.add("Mr.");
        labels.add("Mrs.");

        switch_gender.setLabels(labels);
        switch_gender.setTextSize(10);
        switch_gender.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {

                // The label is overwritten by the switch, so gender ends up as "MALE" for position
                // 0 or "FEMALE" for position 1.
                gender = labels.get(position);
                switch (position) {
                    case 0:
                        gender = "MALE";
                        img_userprofile.setImageDrawable(getResources().getDrawable(R.drawable.ic_boy));
                        break;
                    case 1:
                        gender = "FEMALE";
                        img_userprofile.setImageDrawable(getResources().getDrawable(R.drawable.ic_girl));
                        break;
                }
            }
        });

        // Any stored value other than "male" in any case, "Female" included, selects position 1
        // and the girl icon.
        if (sessionManager.getGender().equalsIgnoreCase("male")) {
            switch_gender.setCheckedTogglePosition(0);
            img_userprofile.setImageDrawable(getResources().getDrawable(R.drawable.ic_boy));
        } else {
            switch_gender.setCheckedTogglePosition(1);
            img_userprofile.setImageDrawable(getResources().getDrawable(R.drawable.ic_girl));
        }

        // A login name "user1" with id 42 shows as "user1 (ID : 42)".
        edt_userid.setText(sessionManager.getLoginName() + " (ID : " + sessionManager.getUserId() + ")");
        edt_username.setText(sessionManager.getUserName());
        edt_mobile.setText(sessionManager.getMobile());
        edt_email.setText(sessionManager.getEmail());
        edt_address1.setText(sessionManager.getAddress1());
        edt_address2.setText(sessionManager.getAddress2());
    }

}
