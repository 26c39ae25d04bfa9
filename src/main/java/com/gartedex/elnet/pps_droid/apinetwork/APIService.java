/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each annotated method into a
 * Call that the caller then executes or enqueues. Apart from the token refresh and the final
 * download, each method POSTs an InputTypeRequest. That request is serialized to JSON by the Gson
 * converter that RetrofitClient installs, and the reply is parsed into the declared response type.
 * Registration, login, token refresh and the two OTP calls take only a body. The rest also take an
 * Authorization header whose full value the caller must supply, since nothing here adds a prefix.
 */
package com.gartedex.elnet.pps_droid.apinetwork;

import androidx.annotation.Keep;

import app.model.InputTypeRequest;
import app.model.balance.BalanceResponse;
import app.model.bill.BillResponse;
import app.model.complaint.ComplaintDetailResponse;
import app.model.complaintstatus.ComplaintStatusResponse;
import app.model.consumption.MonthlyConsumption;
import app.model.dashboard.DashboardResponse;
import app.deduction.DeductionResponse;
import app.flat.status.FlatListResponse;
import app.energy.model.EnergyResponse;
import app.model.dashboard2.StatusMessageResponse;
import app.meter.MeterReadingResponse;
import app.supply.SupplyStatusResponse;
import app.user2.UserProfileResponse;
import app.model.lowbalance.LowBalanceResponse;
import app.model.lowbalance.LowBalanceAlertResponse;
import app.model.occupancy.OccupancyResponse;
import app.signup.BooleanResponse;
import app.model.recharge.RechargeListResponse;
import app.model.recharge2.RechargeResponse;
import app.model.token.RefreshTokenHolder;
import app.user.ProfileResponse;
import app.model.report.ReportResponse;
import app.resources.ResourceResponse;
import app.model.status.StatusResponse;
import app.tariff.TariffResponse;

import com.gartedex.elnet.pps_droid.frontui.activities.models.notifications.NotificationResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit reads these method and parameter annotations by reflection at runtime, so the interface
 * is kept from being removed or renamed by code shrinking.
 */
@Keep
public interface APIService {

    /**
     * None of the five methods from here through ValidateOTPPassword sends an Authorization
     * header, so they work before any token exists.
     */
    @POST("/api/Dashboard/Registration")
     Call<ProfileResponse>  sendDemoRegister(@Body InputTypeRequest user);

     @POST("/api/Dashboard/login")
     Call<UserProfileResponse>  submitLogin(@Body InputTypeRequest user);

    /**
     * Unlike the other POSTs, this sends a RefreshTokenHolder body, and the result is declared as
     * Object, so Gson returns an untyped tree of maps and lists that the caller must pick apart by
     * key.
     */
    @POST("/api/Dashboard/RefreshToken")
    Call<Object>  getRefreshTokenData(@Body RefreshTokenHolder user);

     @POST("/api/Dashboard/GenerateOTP")
     Call<BooleanResponse>  generateOTPData(@Body InputTypeRequest user);

    @POST("/api/Dashboard/ValidateOTPPassword")
    Call<BooleanResponse>  passwordUpdateData(@Body InputTypeRequest user);

     /**
      * The header value is sent exactly as passed; a null token makes Retrofit omit the header
      * rather than send an empty one.
      */
     @POST("/api/Dashboard/PasswordExpired")
     Call<StatusResponse>  getPasswordExpiryData(@Body InputTypeRequest user,@Header("Authorization") String token);

    @POST("/api/Dashboard/GetNotifications")
    Call<NotificationResponse>  GetNotifications(@Body InputTypeRequest user,@Header("Authorization") String token);

    @POST("/api/Dashboard/RelayOnOff")
    Call<StatusMessageResponse> UpdatePowerOnOff(@Body InputTypeRequest user,@Header("Authorization") String token);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while the slash-prefixed paths resolve from the host root. The two forms reach the same
     * place only when the base URL's path is just "/".
     */
    @POST("api/Dashboard/GetNotificationOnOff")
    Call<StatusMessageResponse> SetNotificationOnOff(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetAdminDashboard")
    Call<DashboardResponse> getAdminHomeDashboardData(@Body InputTypeRequest user,@Header("Authorization") String token);

    @POST("/api/Dashboard/GetAdminComplaintsHistory")
    Call<ComplaintDetailResponse> GetComplaintsHistory(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetComplaintsHistory")
    Call<ComplaintStatusResponse> GetComplaintsUser(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetComparativeAnalysis")
    Call<MonthlyConsumption> GetCompAnalysis(@Body InputTypeRequest user,@Header("Authorization") String token);

    @POST("/api/Dashboard/GetReports")
    Call<ReportResponse> GenerateReport(@Body InputTypeRequest user,@Header("Authorization") String token);

    @POST("/api/Dashboard/RechargeHistory")
    Call<RechargeResponse> GetRCHistory(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetAdminRechargeHistory")
    Call<RechargeListResponse> GetRCHistoryAdmin(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetLiveBalance")
    Call<BalanceResponse> GetCurrentBalance(@Body InputTypeRequest user, @Header("Authorization") String token);

    /**
     * The fully qualified type avoids a clash with the imported BalanceResponse used by
     * GetLiveBalance; SlabDetails and GetBillsGoals below do the same for TariffResponse and
     * DashboardResponse.
     */
    @POST("/api/Dashboard/GetDashboardDetails")
    Call<app.balance.BalanceResponse> GetDashboardData(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/BillingDetails")
    Call<BillResponse> BillingDetails(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/SlabDetails")
    Call<app.model.tariff.TariffResponse> SlabDetails(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetLowBalanceInfo")
    Call<LowBalanceResponse> GetLowBalanceDetails(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetLowBalanceAmount")
    Call<LowBalanceAlertResponse> GetLowBalanceAlertInfo(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/TariffMaster")
    Call<TariffResponse> GetTariff(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/DeductionOption")
    Call<DeductionResponse> GetDeductions(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/NewComplaints")
    Call<StatusMessageResponse> NewComplaint(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/UpdatePassword")
    Call<StatusMessageResponse> updatePassword(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/ProfileUpdate")
    Call<StatusMessageResponse> updateProfileNew(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/UpdateComplaints")
    Call<StatusMessageResponse> UpdateComplaint(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/SaveGoalsAmount")
    Call<StatusMessageResponse> UpdateGoalsAmount(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetBillsGoals")
    Call<app.model.dashboard2.DashboardResponse> GetBillsGoalsDetails(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetLiveUpdates")
    Call<SupplyStatusResponse> GetLiveData(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/HomeData")
    Call<MeterReadingResponse> getHomeDataDetails(@Body InputTypeRequest user, @Header("Authorization") String token);

    /**
     * The response is declared as Object, so callers receive Gson's untyped maps and lists instead
     * of a model class.
     */
    @POST("/api/Dashboard/GetFlatDetails")
    Call<Object> getFlatDetails(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetOccupancy")
    Call<OccupancyResponse> GetOccupancyDetails(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetAdminDeviceHistory")
    Call<FlatListResponse> GetDeviceHistoryDetails(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetResourcesDetails")
    Call<ResourceResponse> GetEnergyResourcesValues(@Body InputTypeRequest user, @Header("Authorization") String token);

    @POST("/api/Dashboard/GetEnergyDashboard")
    Call<EnergyResponse> GetEnergyDashboardDetails(@Body InputTypeRequest user, @Header("Authorization") String token);


    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
