/*
 * Payload of the resources reply: two lists that Gson fills from DigitalInputs and Resources, each
 * element mapped to its own model class.
 */
package app.resources;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResourceData implements Serializable {

    /**
     * The null initialiser stays when the key is missing, so both getters may return null.
     */
    @SerializedName(value = "DigitalInputs")
    @Expose
    private List<DigitalInput> digitalInputs = null;

    @SerializedName(value = "Resources")
    @Expose
    private List<ResourceItem> resources = null;

    public List<DigitalInput> getDigitalInputs() {
        return digitalInputs;
    }

    public List<ResourceItem> getResources() {
        return resources;
    }
}
