/*
 * Gson model of one low-balance row: flat, customer name and id, amount and mobile, mapped from
 * the capitalized JSON keys and read through getters only. Absent keys leave null, including the
 * boxed id and amount.
 */
package app.model.lowbalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LowBalanceItem {

@SerializedName("FlatNumber")
@Expose
private String flatNumber;
@SerializedName("CustomerName")
@Expose
private String customerName;
@SerializedName("CustomerId")
@Expose
private Integer customerId;
@SerializedName("Amount")
@Expose
private Double amount;
@SerializedName("Mobile")
@Expose
private String mobile;

public String getFlatNumber() {
return flatNumber;
}

public String getCustomerName() {
return customerName;
}

public Integer getCustomerId() {
return customerId;
}

public Double getAmount() {
return amount;
}

public String getMobile() {
return mobile;
}
}
