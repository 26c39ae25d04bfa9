/*
 * Gson model reading a single Name string from JSON, exposed read-only through getName.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemName {

@SerializedName("Name")
@Expose
private String name;

public String getName() {
return name;
}

}
