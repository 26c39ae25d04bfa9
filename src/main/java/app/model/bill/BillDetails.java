/*
 * Gson model for one bill's Data payload: customer name, ids and billing month as strings, plus
 * nested previous and present readings, consumption and cost, each split into EB and DG parts, and
 * a TotalAmount. Nothing here computes the total from the parts or checks one against the other;
 * every value is taken as the JSON gives it.
 */
package app.model.bill;

import com.google.gson.annotations.SerializedName;

public class BillDetails {

@SerializedName("Name")
private String name;
@SerializedName("CustomerID")
private String customerId;
@SerializedName("MeterNumber")
private String meterNumber;
@SerializedName("BillingMonth")
private String billingMonth;
@SerializedName("PreviousReading")
private PreviousReading previousReading;
@SerializedName("PresentReading")
private PresentReading presentReading;
@SerializedName("Consumption")
private ConsumptionDetails consumption;
@SerializedName("Cost")
private CostDetails cost;
@SerializedName("TotalAmount")
private Double totalAmount;

public ConsumptionDetails getConsumption() {
return consumption;
}

public CostDetails getCost() {
return cost;
}

public String getCustomerId() {
return customerId;
}

public String getMeterNumber() {
return meterNumber;
}

public String getName() {
return name;
}

public PresentReading getPresentReading() {
return presentReading;
}

public PreviousReading getPreviousReading() {
return previousReading;
}

/**
 * A boxed Double, so a missing TotalAmount comes back as null rather than 0.
 */
public Double getTotalAmount() {
return totalAmount;
}
}
