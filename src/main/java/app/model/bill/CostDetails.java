/*
 * Gson model splitting cost into EB, DG and Others numbers; no sum is kept here, and each part is
 * null if missing.
 */
package app.model.bill;

import com.google.gson.annotations.SerializedName;

public class CostDetails {

@SerializedName("EB")
private Double eb;
@SerializedName("DG")
private Double dg;
@SerializedName("Others")
private Double others;

public Double getDg() {
return dg;
}

public Double getEb() {
return eb;
}

public Double getOthers() {
return others;
}
}
