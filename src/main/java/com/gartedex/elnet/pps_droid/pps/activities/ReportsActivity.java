/*
 * Lets the user pick a start and end month and year on four wheels, then asks the server for a
 * report of the type passed in the launching intent and saves the returned PDF. onCreate sets
 * default month and year text to the current ones, builds the database and fills the wheels; the
 * wheel listeners keep the text and numeric period fields current. A click on the generate card
 * calls generateReport, whose callback calls downloadFile when a report URL comes back.
 * downloadFile hands the body to saveResponseToFile, which writes the file, records it in the
 * downloads table and opens the downloads screen.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.frontui.activities.DownloadsActivity;
import com.gartedex.elnet.pps_droid.roomdb.DatabaseProvider;
import com.gartedex.elnet.pps_droid.roomdb.Download;
import com.gartedex.elnet.pps_droid.roomdb.PPSDatabase;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import app.model.InputTypeRequest;
import app.model.report.ReportRequest;
import app.model.report.ReportResponse;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class ReportsActivity extends AppCompatActivity {
    ArrayList<String> months, years;
    /**
     * Index 0 to 11 matches Calendar.MONTH, so onCreate can index this array directly. The month
     * wheels add 1 to their position to get the 1-based month sent to the server.
     */
    String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    @BindView(R.id.wv_smonth)
    WheelView wv_smonth;

    @BindView(R.id.wv_syear)
    WheelView wv_syear;

    @BindView(R.id.wv_emonth)
    WheelView wv_emonth;

    @BindView(R.id.wv_eyear)
    WheelView wv_eyear;

    /**
     * Taken from the "for" intent extra; it sets the title, picks the report type id and starts
     * the saved file name.
     */
    String reportType = "";
    AppPreferences session;
    APIService apiService;
    String startYearText, endYearText, startMonthText, endMonthText;
    /**
     * The numeric period fields are assigned only inside the wheel listeners. reportTypeId keeps
     * its last value (0 at start) when generateReport meets a type or user type with no case.
     */
    int startYear, startMonth, endYear, endMonth, reportTypeId;
    PPSDatabase database;
    DatabaseProvider dbHelper;

    /**
     * Streams the body into the app's external files directory under a name built from the type
     * and both month/year texts, e.g. RechargeHistory_From_Mar_YYYY_To_May_YYYY.pdf. Returns true
     * once all bytes are flushed and false on a write error, after showing the failure dialog.
     */
    private boolean saveResponseToFile(ResponseBody response) {
        try {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            File pdf = new File(getExternalFilesDir(null) + File.separator + reportType + "_From_" + startMonthText + "_" + startYearText + "_To_" + endMonthText + "_" + endYearText + ".pdf");
            boolean saved = false;
            try {
                // Copies in 4096-byte chunks; read returns -1 at end of stream, and only the bytes
                // actually read are written, since the last chunk is usually partial.
                byte[] fileReader = new byte[4096];

                inputStream = response.byteStream();
                outputStream = new FileOutputStream(pdf);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                outputStream.flush();
                // Set before the return so the finally block, which runs after the return value is
                // fixed, knows the file is complete.
                saved = true;
                return true;
            } catch (IOException e) {
                showStatusDialog("Failed");
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }

                // A complete file is only recorded and the downloads screen only opened when read
                // permission is held. Otherwise a toast is shown instead.
                if (saved && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(ReportsActivity.this, "Enable Storage permission to open pdf file", Toast.LENGTH_SHORT).show();
                } else if (saved) {
                    // getUriForFile needs a FileProvider registered under this exact authority
                    // that covers the external files directory, or it throws.
                    Uri fileUri = FileProvider.getUriForFile(
                            ReportsActivity.this,
                            "com.gartedex.elnet.pps_droid",
                            pdf);

                    // The date is stored as e.g. 05-Mar-YYYY and the time as 24-hour HH:mm:ss,
                    // both as plain strings.
                    Date currentTime = Calendar.getInstance().getTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                    String date = sdf.format(currentTime);
                    String time = new SimpleDateFormat("HH:mm:ss").format(new Date());

                    // The insert runs on a worker thread, and the toast and the move to
                    // DownloadsActivity are posted back with runOnUiThread, since UI calls belong
                    // on the main thread.
                    Thread thread = new Thread(new Runnable() {
                        public void run() {
                            // Record the saved file in the downloads table
                            Download download = new Download();
                            download.setFilePath(fileUri.toString());
                            download.setDate(date);
                            download.setTime(time);
                            download.setTitle(reportType);

                            database.downloadDao().insert(download);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
// UI thread can be used to notify current activity that the download is complete
                                    Toast.makeText(ReportsActivity.this, "Download Success", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(ReportsActivity.this, DownloadsActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    });

                    thread.start();
                }
            }
        } catch (IOException e) {
            showStatusDialog("Failed");
            return false;
        }
    }

    /**
     * Sends the chosen period and type to the server; the progress indicator shown here is hidden
     * again in every branch of the callback.
     */
    public void generateReport() throws Exception {
        Utility.showProgress(this);
        apiService = RetrofitClient
                .getBaseClient(Utility.getConnectivityAddress(this))
                .create(APIService.class);

        ReportRequest request = new ReportRequest();
        // Months are not zero-padded: start March gives "-3-01 00:00:00". The end bound is the
        // last day of the end month at 23:59:59.
        request.setStartDate(startYear + "-" + startMonth + "-01 00:00:00");
        // Finds the last day of the end month: for May, set(year, 4, 1) and getActualMaximum give
        // 31, so the end date is "YYYY-5-31 23:59:59"; February gives 28 or 29 by year.
        Calendar lastDay = Calendar.getInstance();
        lastDay.set(endYear, endMonth - 1, 1);
        request.setEndDate(endYear + "-" + endMonth + "-" + lastDay.getActualMaximum(Calendar.DAY_OF_MONTH) + " 23:59:59");
        request.setReportFor(session.getUserType());
        // Both roles map ComplaintHistory to 1 and RechargeHistory to 2; id 3 means LowBalance for
        // Admin but EnergyConsumption for User or Demo. Any other user type sets no report id.
        if (session.getUserType().equalsIgnoreCase("Admin")) {
            request.setReportId(session.getUserId());

            switch (reportType) {
                case "LowBalance":
                    reportTypeId = 3;
                    break;

                case "ComplaintHistory":
                    reportTypeId = 1;
                    break;

                case "RechargeHistory":
                    reportTypeId = 2;
                    break;

                default:
                    break;

            }
        } else if (session.getUserType().equalsIgnoreCase("User") || session.getUserType().equalsIgnoreCase("Demo")) {
            request.setReportId(session.getUserId());
            switch (reportType) {

                case "EnergyConsumption":
                    reportTypeId = 3;
                    break;

                case "ComplaintHistory":
                    reportTypeId = 1;
                    break;

                case "RechargeHistory":
                    reportTypeId = 2;
                    break;

                default:
                    break;
            }
        }

        request.setReportType(reportTypeId);

        // The request goes over the wire only as encrypted JSON wrapped in InputTypeRequest, with
        // the session token as a Bearer header.
        InputTypeRequest inputRequest = new InputTypeRequest(
                AesEncryptor.getInstance()
                        .encrypt(Utility.convertToJSON(request))
        );

        Call<ReportResponse> call = apiService.GenerateReport(
                inputRequest,
                "Bearer " + session.getAccessToken()
        );

        call.enqueue(new Callback<ReportResponse>() {
            @Override
            public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
                // Retrofit gives a null body for a non-2xx reply, so that branch reads the error
                // body instead.
                if (response.body() != null) {
                    boolean isSuccess = response.body().getStatus().equalsIgnoreCase("success");
                    Utility.hideProgress();
                    if (isSuccess) {
                        // An empty report URL is how the server says the range holds no data.
                        if(! response.body().getData().getReportUrl().equalsIgnoreCase("")){
                            // If permission is missing, checkStoragePermission has just asked for
                            // it, so the user has to tap generate again after granting.
                            if (checkStoragePermission()) {
                                downloadFile(response.body().getData().getReportUrl());
                            } else {
                                Toast.makeText(ReportsActivity.this, "Please Enable Storage Access Permission!", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(ReportsActivity.this, "No Reports Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        showStatusDialog("Failed");
                    }
                } else {
                    Utility.hideProgress();
                    showStatusDialog("Failed");
                    // Error bodies are tried for "Message", then "message", then "Error"; a body
                    // that isn't JSON, or has none of these keys, shows the login-again toast.
                    try {
                        String error = response.errorBody().string();
                        JSONObject obj = new JSONObject(error);
                        if (obj.has("Message")) {
                            Toast.makeText(ReportsActivity.this, obj.getString("Message"), Toast.LENGTH_SHORT).show();
                        } else if (obj.has("message")) {
                            Toast.makeText(ReportsActivity.this, obj.getString("message"), Toast.LENGTH_SHORT).show();
                        } else if (obj.has("Error")) {
                            Toast.makeText(ReportsActivity.this, obj.getString("Error"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ReportsActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(ReportsActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportResponse> call, Throwable error) {
                Utility.hideProgress();
                Toast.makeText(ReportsActivity.this, "Connection Error!", Toast.LENGTH_SHORT).show();
                showStatusDialog("Failed");
            }
        });
    }

    /**
     * "Success" and "Failed" each show their own icon and text; any other string leaves the
     * layout's defaults. Tapping the OK card or cancelling closes the dialog.
     */
    public void showStatusDialog(String type) {
        final Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_reports_success_failed);
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.DialogTheme;
        dialog.setCancelable(true);

        ImageView img_success = dialog.findViewById(R.id.img_success);
        ImageView img_failed = dialog.findViewById(R.id.img_failed);
        TextView main_text_msg = dialog.findViewById(R.id.tv_status);
        CardView card_ok = dialog.findViewById(R.id.card_ok);

        switch (type) {
            case "Success":
                img_failed.setVisibility(View.GONE);
                img_success.setVisibility(View.VISIBLE);
                main_text_msg.setText("Report has been generated successfully.\nCheck your mail for detailed report.");
                break;

            case "Failed":
                img_failed.setVisibility(View.VISIBLE);
                img_success.setVisibility(View.GONE);
                main_text_msg.setText("Report generation has been failed.\nTry again after some time.");
                break;

            default:
                break;
        }

        card_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * On API 21 and above, a missing read permission triggers a request for read and write with
     * request code 101 and returns false at once, without waiting for the answer. Older versions
     * always get true.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(ReportsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(ReportsActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        101);
                return false;
            }
        }
        return true;
    }

    /**
     * fileName is the report path returned by the server; it is joined to the connectivity base
     * address with "/" to form the full download URL.
     */
    public void downloadFile(String fileName) {
        String baseUrl = Utility.getConnectivityAddress(this);
        apiService = RetrofitClient
                .getBaseClient(baseUrl)
                .create(APIService.class);

        Call<ResponseBody> call = apiService.downloadFileWithDynamicUrlSync(
                baseUrl + "/" + fileName
        );

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The boolean result is ignored here, since saveResponseToFile already shows
                    // its own failure dialog or success navigation.
                    saveResponseToFile(response.body());
                } else {
                    showStatusDialog("Failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                showStatusDialog("Failed");
                Toast.makeText(ReportsActivity.this, "Connection Error!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the wheels and installs the listeners that copy each selection into the period fields
     * read by generateReport and saveResponseToFile. Both year wheels share one list, and both
     * month wheels share another.
     */
    public void setupWheels() {
        years = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Holds the current year first, then the ten years before it: 11 entries in descending
        // order, so index 0 is the current year.
        years.add(year + "");
        for (int i = 0; i < 10; i++) {
            years.add((--year) + "");
        }

        wv_syear.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        wv_syear.setSkin(WheelView.Skin.Holo);
        wv_syear.setWheelData(years);  // 数据集合

        wv_syear.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // Each listener reads the wheel's current position and ignores the position
                // argument.
                Toast.makeText(ReportsActivity.this, "Start Year : " + (years.get(wv_syear.getCurrentPosition())), Toast.LENGTH_SHORT).show();
                startYearText = years.get(wv_syear.getCurrentPosition());
                startYear = Integer.parseInt(startYearText);
            }
        });

        months = new ArrayList<>();
        months.addAll(Arrays.asList(monthNames));

        wv_smonth.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        wv_smonth.setSkin(WheelView.Skin.Holo);
        wv_smonth.setWheelData(months);  // 数据集合

        wv_smonth.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                Toast.makeText(ReportsActivity.this, "Start Month : " + (monthNames[wv_smonth.getCurrentPosition()]), Toast.LENGTH_SHORT).show();
                startMonthText = monthNames[wv_smonth.getCurrentPosition()];
                startMonth = wv_smonth.getCurrentPosition() + 1;
            }
        });

        wv_eyear.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        wv_eyear.setSkin(WheelView.Skin.Holo);
        wv_eyear.setWheelData(years);  // 数据集合

        wv_eyear.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                Toast.makeText(ReportsActivity.this, "End Year : " + (years.get(wv_eyear.getCurrentPosition())), Toast.LENGTH_SHORT).show();
                endYearText = years.get(wv_eyear.getCurrentPosition());
                endYear = Integer.parseInt(endYearText);
            }
        });

        wv_emonth.setWheelAdapter(new ArrayWheelAdapter(this)); // 文本数据源
        wv_emonth.setSkin(WheelView.Skin.Holo);
        wv_emonth.setWheelData(months);  // 数据集合

        wv_emonth.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                Toast.makeText(ReportsActivity.this, "End Month : " + (monthNames[wv_emonth.getCurrentPosition()]), Toast.LENGTH_SHORT).show();
                endMonthText = monthNames[wv_emonth.getCurrentPosition()];
                endMonth = wv_emonth.getCurrentPosition() + 1;
            }
        });

        // Runs after the listeners are set and moves each wheel to the text default from onCreate.
        // For the years that is index 0, the current year.
        wv_syear.setSelection(years.indexOf(startYearText));
        wv_smonth.setSelection(months.indexOf(startMonthText));
        wv_eyear.setSelection(years.indexOf(endYearText));
        wv_emonth.setSelection(months.indexOf(endMonthText));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        // Binding must come before setupWheels, since the wheel fields stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this);

        session = new AppPreferences(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Requires a "for" extra in the launching intent; its value drives the title, the type id
        // mapping and the file name.
        reportType = getIntent().getExtras().getString("for");
        getSupportActionBar().setTitle("Reports for " + reportType);
        // The text defaults must be set before setupWheels, which selects them on the wheels by
        // indexOf.
        startYearText = Calendar.getInstance().get(Calendar.YEAR) + "";
        endYearText = Calendar.getInstance().get(Calendar.YEAR) + "";
        startMonthText = monthNames[Calendar.getInstance().get(Calendar.MONTH)];
        endMonthText = monthNames[Calendar.getInstance().get(Calendar.MONTH)];

        dbHelper = new DatabaseProvider();
        // Built before any download can finish, since saveResponseToFile inserts into it.
        database = dbHelper.buildDatabase(this);

        setupWheels();
        checkStoragePermission();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.card_generate})
    public void setViewOnClicks(View view) {
        if (view.getId() == R.id.card_generate) {
            try {
                // generateReport declares Exception, for instance from encryption; here it is only
                // printed and the user sees nothing.
                generateReport();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
