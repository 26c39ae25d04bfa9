/*
 * Gson request body carrying one string, written under the JSON key InputType.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class InputTypeRequest {

@SerializedName("InputType")
private String inputType;

public InputTypeRequest(String inputType) {
this.inputType = inputType;
}
}
