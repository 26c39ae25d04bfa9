/*
 * Shows the notification history for the signed-in user's meter. onCreate clears the session's
 * new-notification flag, sets up the action bar and calls loadNotifications. That method encrypts
 * a user and meter request, posts it with the bearer token, and on success fills a vertical
 * RecyclerView and a result count. Every response and failure path hides the progress indicator
 * and reports the outcome in a toast or the count label.
 */
package com.gartedex.elnet.pps_droid.frontui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.frontui.activities.adapters.NotificationsAdapter;
import com.gartedex.elnet.pps_droid.frontui.activities.models.notifications.NotificationItem;
import com.gartedex.elnet.pps_droid.frontui.activities.models.notifications.NotificationResponse;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.MeterRequest;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class NotificationsActivity extends AppCompatActivity {

    @BindView(R.id.tv_total_result)
    TextView tv_total_result;
    @BindView(R.id.rcv_notifications)
    RecyclerView rcv_notifications;

    /**
     * DATA FROM SESSION
     */
    AppPreferences session;


    APIService apiService;

    List<NotificationItem> notifications;

    /**
     * The MeterRequest is serialized to JSON and AES-encrypted, then wrapped in InputTypeRequest
     * before it is sent. Encryption exceptions are thrown before the call is queued and reach
     * onCreate.
     */
    public void loadNotifications() throws NoSuchPaddingException, UnsupportedEncodingException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, InvalidKeyException {
        Utility.showProgress(NotificationsActivity.this);
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(NotificationsActivity.this)).create(APIService.class);

        MeterRequest meterRequest = new MeterRequest(session.getUserId(), session.getMeterId());

        String dataEncrypted = AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest));

        InputTypeRequest request = new InputTypeRequest(dataEncrypted);
        apiService.GetNotifications(request, "Bearer " + session.getAccessToken()).enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                // Retrofit leaves the body null for non-2xx responses, so that case falls through
                // to reading errorBody.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        Utility.hideProgress();
                        // A fresh list is built on each success, and the adapter and layout
                        // manager are replaced along with it.
                        notifications = new ArrayList<>();

                        notifications.addAll(response.body().getData());
                        tv_total_result.setText("Total Results : " + notifications.size());
                        NotificationsAdapter notificationsAdapter = new NotificationsAdapter(NotificationsActivity.this, notifications);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NotificationsActivity.this,
                                LinearLayoutManager.VERTICAL, false);

                        rcv_notifications.setLayoutManager(linearLayoutManager);
                        rcv_notifications.setAdapter(notificationsAdapter);
                    } else {
                        Utility.hideProgress();
                        Toast.makeText(NotificationsActivity.this, "Notifications History not available", Toast.LENGTH_SHORT).show();
                        tv_total_result.setText("No Results Found!");
                    }
                } else {
                    Utility.hideProgress();
                    try {
                        String errorBody = response.errorBody().string();

                        // org.json's getString throws when the key is absent. An error body with
                        // neither "Message" nor "message", or one that is not JSON, ends in the
                        // catch below and shows the unauthorized message.
                        JSONObject object = new JSONObject(errorBody);
                        if (object.has("Message")) {
                            Toast.makeText(NotificationsActivity.this, object.getString("Message"), Toast.LENGTH_SHORT).show();

                        } else {
                            if (object.getString("message") == null)
                                return;
                            Toast.makeText(NotificationsActivity.this, object.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        //handle failure to read error
                        Toast.makeText(NotificationsActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                // Reached on transport failures such as no connection or a timeout, not on HTTP
                // error codes.
                Utility.hideProgress();
                Toast.makeText(NotificationsActivity.this, "Connection Error!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        ButterKnife.bind(this);

        session = new AppPreferences(NotificationsActivity.this);
        // The flag is cleared as soon as the screen opens, before the request completes.
        session.setNewNotification(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Notifications");
        try {
            loadNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // After the back press, the result of the superclass handler is still returned.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
