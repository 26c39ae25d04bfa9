/*
 * Gson model of the previous meter reading, split into EB and DG values, the same shape as
 * PresentReading.
 */
package app.model.bill;

import com.google.gson.annotations.SerializedName;

public class PreviousReading {

@SerializedName("EB")
private Double eb;
@SerializedName("DG")
private Double dg;

public Double getDg() {
return dg;
}

public Double getEb() {
return eb;
}

}
