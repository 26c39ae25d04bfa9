/*
 * Gson model for the Data part of a balance reply, holding one Balance number.
 */
package app.model.balance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceData {

@SerializedName("Balance")
@Expose
private Double balance;

public Double getBalance() {
return balance;
}
}
