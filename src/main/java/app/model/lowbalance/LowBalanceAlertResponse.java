/*
 * Gson shape of a reply with Status, Message and a Data object that carries two low-balance
 * amounts. No getter here reads message.
 */
package app.model.lowbalance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LowBalanceAlertResponse {

@SerializedName("Status")
@Expose
private String status;
@SerializedName("Message")
@Expose
private String message;
@SerializedName("Data")
@Expose
private Amounts data;

public String getStatus() {
return status;
}

public Amounts getData() {
return data;
}

/**
 * Both amounts are boxed Doubles, so a field absent from the reply stays null.
 */
public static class Amounts {

@SerializedName("LowBalance1")
@Expose
private Double lowBalance1;
@SerializedName("LowBalance2")
@Expose
private Double lowBalance2;

public Double getLowBalance1() {
return lowBalance1;
}

public Double getLowBalance2() {
return lowBalance2;
}
}
}
