/*
 * Innermost resources model: four Double values that Gson reads from the keys DI1 through DI4,
 * with one getter each. Because Double is boxed, a missing key yields null rather than zero, so
 * unboxing a value without a check can throw.
 */
package app.resources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResourceValues implements Serializable {

    @SerializedName(value = "DI1")
    @Expose
    private Double di1;

    @SerializedName(value = "DI2")
    @Expose
    private Double di2;

    @SerializedName(value = "DI3")
    @Expose
    private Double di3;

    @SerializedName(value = "DI4")
    @Expose
    private Double di4;

    public Double getDi1() {
        return di1;
    }

    public Double getDi2() {
        return di2;
    }

    public Double getDi3() {
        return di3;
    }

    public Double getDi4() {
        return di4;
    }
}
