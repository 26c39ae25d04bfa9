/*
 * Gson model of the present meter reading, split into EB and DG values.
 */
package app.model.bill;

import com.google.gson.annotations.SerializedName;

public class PresentReading {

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
