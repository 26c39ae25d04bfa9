/*
 * One entry of the Resources list: an Axis string paired with a nested ResourceValues object that
 * holds that entry's DI1 to DI4 values.
 */
package app.resources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResourceItem implements Serializable {

    @SerializedName(value = "Axis")
    @Expose
    private String axis;

    @SerializedName(value = "Value")
    @Expose
    private ResourceValues value;

    public String getAxis() {
        return axis;
    }

    public ResourceValues getValue() {
        return value;
    }
}
