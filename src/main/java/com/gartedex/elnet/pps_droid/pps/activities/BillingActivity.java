/*
 * Shows a monthly bill for the stored meter. Month and year spinners pick the period, and both the
 * first screen setup and the search card send an encrypted BillRequest, then fill the bill card
 * from the reply. onCreate must call initDateOptions before setupSpinners, because the spinners
 * are built from the lists and defaults it fills. selectedMonth and selectedYear are the state
 * shared between the spinner listeners and fetchBillingDetails; the month stays zero-based until
 * the request is built. Each fetch shows a progress indicator that every response and failure
 * callback branch hides.
 */
package com.gartedex.elnet.pps_droid.pps.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.apinetwork.APIService;
import com.gartedex.elnet.pps_droid.apinetwork.RetrofitClient;
import com.gartedex.elnet.pps_droid.utilities.AesEncryptor;
import com.gartedex.elnet.pps_droid.utilities.AppPreferences;
import com.gartedex.elnet.pps_droid.utilities.Utility;

import app.model.InputTypeRequest;
import app.model.bill.BillRequest;
import app.model.bill.BillResponse;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class BillingActivity extends AppCompatActivity {
    @BindView(R.id.sp_month)
    Spinner sp_month;

    @BindView(R.id.sp_year)
    Spinner sp_year;

    @BindView(R.id.linear_bill)
    LinearLayout linear_bill;


    /**
     * Customer header values, each shown after a ": " prefix.
     */
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_customerid)
    TextView tv_customerid;
    @BindView(R.id.tv_meternumber)
    TextView tv_meternumber;

    /**
     * The eb and dg reading, consumption and cost cells are filled as plain text from the matching
     * fields of the reply.
     */
    @BindView(R.id.tv_previous_eb)
    TextView tv_previous_eb;

    @BindView(R.id.tv_previous_dg)
    TextView tv_previous_dg;

    @BindView(R.id.tv_present_eb)
    TextView tv_present_eb;

    @BindView(R.id.tv_present_dg)
    TextView tv_present_dg;

    @BindView(R.id.tv_consump_eb)
    TextView tv_consump_eb;

    @BindView(R.id.tv_consump_dg)
    TextView tv_consump_dg;

    @BindView(R.id.tv_cost_eb)
    TextView tv_cost_eb;

    @BindView(R.id.tv_cost_dg)
    TextView tv_cost_dg;

    @BindView(R.id.tv_cost_others)
    TextView tv_cost_others;

    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_cosumption)
    TextView tv_cosumption;

    /**
     * Supplies the meter id, access token, currency symbol and energy unit on each fetch.
     */
    AppPreferences session;

    /**
     * Spinner labels whose index matches Calendar.MONTH, so index 0 is "Jan" and index 11 is
     * "Dec".
     */
    ArrayList<String> months;
    /**
     * Zero-based month, 0 to 11, as held by both Calendar and the spinner.
     */
    int selectedMonth;
    ArrayList<String> years;
    /**
     * Year as a number, parsed from the chosen spinner label.
     */
    int selectedYear;

    APIService apiService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);
        ButterKnife.bind(this);
        session = new AppPreferences(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Billing Info");
        initDateOptions();
        setupSpinners();
    }
    public void initDateOptions()
    {
        // Defaults are the current month and year, so the first fetch asks for the current period.
        Calendar c = Calendar.getInstance();
        selectedMonth = c.get(Calendar.MONTH);
        selectedYear = c.get(Calendar.YEAR);
        months = new ArrayList<>();
        months.add("Jan");
        months.add("Feb");
        months.add("Mar");
        months.add("Apr");
        months.add("May");
        months.add("Jun");
        months.add("Jul");
        months.add("Aug");
        months.add("Sep");
        months.add("Oct");
        months.add("Nov");
        months.add("Dec");
        // The year spinner offers only these labels; its default selection is found by matching
        // the current year's string among them.
        years = new ArrayList<>();
        years.add("2018");
        years.add("2019");
        years.add("2020");
        years.add("2021");
        years.add("2022");
        years.add("2023");
        years.add("2024");
        years.add("2025");
        years.add("2026");
        years.add("2027");
        years.add("2028");
        years.add("2029");
        years.add("2030");
    }

    public void setupSpinners()
    {
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, months);
        sp_month.setAdapter(monthAdapter);
        // Works because months is ordered like Calendar.MONTH; for example, March is 2 and shows
        // "Mar".
        sp_month.setSelection(selectedMonth);
        sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedMonth = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, years);
        sp_year.setAdapter(yearAdapter);
        // The int year is turned into a string so it can be matched against the string labels.
        sp_year.setSelection(years.indexOf(selectedYear+""));
        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Labels are plain digits, so parseInt gives the year directly.
                selectedYear = Integer.parseInt(years.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // The first fetch runs once both spinners are set, using the defaults. If building or
        // queuing the request throws, the progress indicator is hidden here, because no callback
        // will run.
        try
        {
            fetchBillingDetails();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Utility.hideProgress();
        }


    }

    public void fetchBillingDetails() throws Exception{
        Utility.showProgress(this);
        // The client is built from the configured connectivity address on every fetch, so a
        // changed address takes effect on the next search.
        apiService = RetrofitClient.getBaseClient(Utility.getConnectivityAddress(this)).create(APIService.class);
        BillRequest billRequest = new BillRequest();
        billRequest.setMeterId(session.getMeterId());
        // Converts to one-based: spinner index 0 ("Jan") is sent as 1 and index 11 ("Dec") as 12.
        billRequest.setBillMonth(selectedMonth+1);
        billRequest.setBillYear(selectedYear);
        // the request body is sent encrypted
        InputTypeRequest request = new InputTypeRequest(AesEncryptor.getInstance().encrypt(Utility.convertToJSON(billRequest)));
        // The access token goes in a Bearer header. Retrofit delivers these callbacks on the main
        // thread, so they can update views directly.
        apiService.BillingDetails(request,"Bearer " + session.getAccessToken()).enqueue(new Callback<BillResponse>() {
            @Override
            public void onResponse(Call<BillResponse> call, Response<BillResponse> response) {
                // Only a non-null body() reaches the status check. Any other reply goes to the else
                // branch.
                if(response.body() != null) {
                    // Compared ignoring case, so "Success" and "SUCCESS" also count as success.
                    boolean status = response.body().getStatus().equalsIgnoreCase("success");
                    Utility.hideProgress();
                    if(status)
                    {
                   // The card is shown first, then every field is filled from Data; numeric values
                   // become text through concatenation with "".
                   linear_bill.setVisibility(View.VISIBLE);
                   tv_meternumber.setText(": " + response.body().getData().getMeterNumber());
                   tv_customerid.setText(": " + response.body().getData().getCustomerId());
                   tv_customer_name.setText(": " + response.body().getData().getName());
                   tv_previous_eb.setText(""+response.body().getData().getPreviousReading().getEb());
                   tv_previous_dg.setText(""+response.body().getData().getPreviousReading().getDg());
                   tv_present_eb.setText(""+response.body().getData().getPresentReading().getEb());
                   tv_present_dg.setText(""+response.body().getData().getPresentReading().getDg());
                   tv_consump_eb.setText(""+response.body().getData().getConsumption().getEb());
                   tv_consump_dg.setText(""+response.body().getData().getConsumption().getDg());
                   tv_cost_eb.setText(""+response.body().getData().getCost().getEb());
                   tv_cost_dg.setText(""+response.body().getData().getCost().getDg());
                   tv_cost_others.setText(""+response.body().getData().getCost().getOthers());
                   // Column headers take their units from preferences, with the currency symbol
                   // and the energy unit each placed in brackets.
                   tv_cost.setText("Cost ("+session.getCurrencySymbol()+")");
                   tv_cosumption.setText("Consumption ("+session.getEnergyUnit()+")");
                   // The total is the amount, a space, then the currency symbol, unlike the
                   // header, where the symbol sits in brackets.
                   tv_total_amount.setText( response.body().getData().getTotalAmount()+" "+ session.getCurrencySymbol());

                    }
                    else
                    {
                        Toast.makeText(BillingActivity.this, "Billing Not Available", Toast.LENGTH_SHORT).show();
                        // Hiding the card keeps an earlier period's bill off the screen when the
                        // chosen period has none.
                        linear_bill.setVisibility(View.GONE);
                    }
                }
                else
                {
                    Utility.hideProgress();
                    // The error body is read as JSON. The keys "Message", "message" and "Error"
                    // are tried in that order, and the first one present becomes the toast text.
                    linear_bill.setVisibility(View.GONE);
                    try {
                        String errorString = response.errorBody().string();
                        JSONObject jsonObj = new JSONObject(errorString);
                        Toast toast=null;
                        if (jsonObj.has("Message"))
                        {
                            String message = jsonObj.getString("Message");
                            toast = Toast.makeText(BillingActivity.this, message, Toast.LENGTH_SHORT);
                        }
                        else if (jsonObj.has("message"))
                        {
                            String message = jsonObj.getString("message");
                            toast = Toast.makeText(BillingActivity.this, message, Toast.LENGTH_SHORT);
                        }
                        else if (jsonObj.has("Error"))
                        {
                            String error = jsonObj.getString("Error");
                            toast = Toast.makeText(BillingActivity.this, error, Toast.LENGTH_SHORT);
                        }
                        else {
                            // An error JSON with none of the known keys falls back to the login
                            // prompt text.
                            toast = Toast.makeText(BillingActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    }
                    catch (Exception e) {
                        // Reached when the error body is missing, cannot be read or is not JSON;
                        // it shows the same login prompt.
                        Toast.makeText(BillingActivity.this, "UnAuthorized Access! Login Again!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<BillResponse> call, Throwable throwable) {
                // Network or conversion failure: the bill card is hidden so stale data does not
                // stay on screen.
                Utility.hideProgress();
                Toast.makeText(BillingActivity.this, "Connection Error", Toast.LENGTH_SHORT).show();
                linear_bill.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            // The up arrow behaves like back and closes the screen.
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.card_search)
    public void setViewOnClicks(View view)
    {
        // Fetches again for whatever month and year the spinners hold now; exceptions thrown here
        // are only logged.
        if (view.getId() == R.id.card_search)
        {
            try
            {
            fetchBillingDetails();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
