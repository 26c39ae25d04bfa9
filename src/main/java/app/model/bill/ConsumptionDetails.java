/*
 * Gson model splitting consumption into EB and DG numbers, each null when its key is absent.
 */
package app.model.bill;

import com.google.gson.annotations.SerializedName;

public class ConsumptionDetails {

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
