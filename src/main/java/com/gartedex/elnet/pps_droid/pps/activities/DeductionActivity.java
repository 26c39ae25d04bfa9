/*
 * Shows which deduction plan applies to the user's meter. On creation it sends an encrypted
 * request built from the stored user and meter ids. When the reply arrives, it highlights the
 * matching monthly, weekly or daily row together with the amount, or only the type row when
 * deductions are disabled. The stored preferences supply the ids, the access token and the
 * currency symbol used by both the request and the display. The call runs asynchronously, so the
 * views keep their layout defaults and a zero amount until a response or a failure closes the
 * progress indicator.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.MeterRequest;
import app.deduction.DeductionResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class DeductionActivity extends AppCompatActivity {

  /**
   * Supplies the user id, meter id, access token and currency symbol; it is created in onCreate
   * before any of them is read.
   */
  AppPreferences sessionManager;

  /**
   * ButterKnife.bind fills these fields through DeductionActivity_ViewBinding. Each plan has a
   * label view and a value view, and only the value views ever receive text.
   */
  @BindView(R.id.tv_type)
  TextView tv_type;
  @BindView(R.id.tv_monthly)
  TextView tv_monthly;
  @BindView(R.id.tv_month_value)
  TextView tv_month_value;
  @BindView(R.id.tv_weekly)
  TextView tv_weekly;
  @BindView(R.id.tv_week_value)
  TextView tv_week_value;
  @BindView(R.id.tv_daily)
  TextView tv_daily;
  @BindView(R.id.tv_daily_value)
  TextView tv_daily_value;
  @BindView(R.id.tv_amount)
  TextView tv_amount;
  @BindView(R.id.tv_amount_value)
  TextView tv_amount_value;

  /**
   * Rebuilt on every loadDeductions call, against the base address returned by
   * Utility.getConnectivityAddress.
   */
  APIService apiService;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_deduction);
    // Must run after setContentView, because the views are looked up in the inflated layout, and
    // before loadDeductions, whose callback writes to them.
    ButterKnife.bind(this);
    sessionManager = new AppPreferences(this);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setTitle("Deduction Options");
    // Placeholder amount; it stays on screen when deductions are disabled, the status is not
    // success, or the call fails.
    tv_amount_value.setText(": 0.0 " + sessionManager.getCurrencySymbol());
    // Exceptions raised while building or encrypting the request are only logged, which leaves the
    // screen showing its placeholder values.
    try {
      loadDeductions();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The home arrow in the action bar closes this screen the same way the back button does.
        super.onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Shows progress, builds the request and enqueues it. The method returns before any reply
   * arrives; the reply is handled in the callback below.
   */
  public void loadDeductions() throws Exception {
    Utility.showProgress(this);
    apiService =
            RetrofitClient.getBaseClient(Utility.getConnectivityAddress(this))
                    .create(APIService.class);
    MeterRequest meterRequest = new MeterRequest(sessionManager.getUserId(), sessionManager.getMeterId());
    // The meter request is serialized to JSON, and that JSON is encrypted. Only the cipher text
    // travels, wrapped in InputTypeRequest.
    InputTypeRequest request = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(meterRequest)));
    Call<DeductionResponse> deductionsCall =
            apiService.GetDeductions(request, "Bearer " + sessionManager.getAccessToken());
    deductionsCall.enqueue(new Callback<DeductionResponse>() {

      /** Shows the deduction type and amount from the response, or the server's error message. */
      @Override
      public void onResponse(Call<DeductionResponse> call, Response<DeductionResponse> response) {
        // Retrofit leaves the body null for non-2xx replies, so this branch handles successful
        // HTTP responses and the else branch reads the error body instead.
        if (response.body() != null) {
          boolean isResponseValid = response.body().getStatus().equalsIgnoreCase("success");
          Utility.hideProgress();
          if (isResponseValid) {
            // Type comparisons ignore case. Any type other than Disable, Monthly or Weekly falls
            // through to the daily layout.
            if (!response.body().getData().getDeductionType().equalsIgnoreCase("Disable")) {
              try {
                if (response.body().getData().getDeductionType().equalsIgnoreCase("Monthly")) {
                  tv_type.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_monthly.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_month_value.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_month_value.setText(": " + response.body().getData().getDuration());
                  tv_weekly.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_week_value.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_daily.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_daily_value.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_amount.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_amount_value.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  // For example, an amount of 25.5 is shown as ": 25.5 " followed by the stored
                  // currency symbol.
                  tv_amount_value.setText(": " + response.body().getData().getAmount() + " " + sessionManager.getCurrencySymbol());

                } else if (response.body().getData().getDeductionType().equalsIgnoreCase("Weekly")) {
                  tv_type.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_monthly.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_month_value.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_weekly.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_week_value.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_week_value.setText(": " + response.body().getData().getDuration());
                  tv_daily.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_daily_value.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_amount.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_amount_value.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_amount_value.setText(": " + response.body().getData().getAmount() + " " + sessionManager.getCurrencySymbol());

                } else {
                  tv_type.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_monthly.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_month_value.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_weekly.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_week_value.setTextColor(getResources().getColor(R.color.colorGray));
                  tv_daily.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_daily_value.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_daily_value.setText(": " + response.body().getData().getDuration());
                  tv_amount.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_amount_value.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                  tv_amount_value.setText(": " + response.body().getData().getAmount() + " " + sessionManager.getCurrencySymbol());
                }
              } catch (Exception ex) {
                ex.printStackTrace();
              }
            } else {
              // Disabled: only the type row is highlighted, and no duration or amount text is
              // written, so the placeholder amount remains.
              tv_type.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
              tv_monthly.setTextColor(getResources().getColor(R.color.colorGray));
              tv_month_value.setTextColor(getResources().getColor(R.color.colorGray));
              tv_weekly.setTextColor(getResources().getColor(R.color.colorGray));
              tv_week_value.setTextColor(getResources().getColor(R.color.colorGray));
              tv_daily.setTextColor(getResources().getColor(R.color.colorGray));
              tv_daily_value.setTextColor(getResources().getColor(R.color.colorGray));
              tv_amount.setTextColor(getResources().getColor(R.color.colorGray));
              tv_amount_value.setTextColor(getResources().getColor(R.color.colorGray));
            }
          } else {
            // A readable reply whose status is anything other than success shows only this toast
            // and leaves the views unchanged.
            Toast.makeText(DeductionActivity.this, "Deductions not available!", Toast.LENGTH_SHORT).show();
          }
        } else {
          Utility.hideProgress();
          try {
            // The error body is expected to be a JSON object; a body that is missing or not JSON
            // lands in the catch block below.
            String errorResponse = response.errorBody().string();
            JSONObject errObj = new JSONObject(errorResponse);
            // Keys are tried in this order and the first one present wins. For example, a body
            // holding both Message and Error shows the Message text.
            if (errObj.has("Message")) {
              Toast.makeText(DeductionActivity.this, errObj.getString("Message"), Toast.LENGTH_SHORT).show();
            } else if (errObj.has("message")) {
              Toast.makeText(DeductionActivity.this, errObj.getString("message"), Toast.LENGTH_SHORT).show();
            } else if (errObj.has("Error")) {
              Toast.makeText(DeductionActivity.this, errObj.getString("Error"), Toast.LENGTH_SHORT).show();
            } else {
              // Used when the error object holds none of the three keys.
              Toast.makeText(DeductionActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
            }
          }catch (Exception er) {
            Toast.makeText(DeductionActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
          }
        }
      }

      /** On failure, shows a connection error. */
      @Override
      public void onFailure(Call<DeductionResponse> call, Throwable t) {
        // Called for network failures or errors that occur while the request is being processed;
        // the progress indicator is closed here as well, so it never stays open.
        Utility.hideProgress();
        Toast.makeText(DeductionActivity.this, "Connection Error", Toast.LENGTH_SHORT).show();
      }
    });
  }
}
