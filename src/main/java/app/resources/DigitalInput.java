/*
 * Serializable Gson model holding one digital input's name, read from the JSON key Name.
 */
package app.resources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DigitalInput implements Serializable {

    @SerializedName(value = "Name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
