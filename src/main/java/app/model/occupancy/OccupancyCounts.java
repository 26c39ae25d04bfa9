/*
 * Gson model for occupancy figures: owner and tenant totals plus occupied and unoccupied counts,
 * all Integers taken as sent.
 */
package app.model.occupancy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccupancyCounts {

@SerializedName("TotalOwners")
@Expose
private Integer totalOwners;
@SerializedName("TotalTenants")
@Expose
private Integer totalTenants;
@SerializedName("Occupied")
@Expose
private Integer occupied;
/**
 * The JSON key is UnOccupied with a capital O, and it must match exactly for Gson to fill this
 * field.
 */
@SerializedName("UnOccupied")
@Expose
private Integer unOccupied;

public Integer getOccupied() {
return occupied;
}

public Integer getTotalOwners() {
return totalOwners;
}

public Integer getTotalTenants() {
return totalTenants;
}

public Integer getUnOccupied() {
return unOccupied;
}
}
