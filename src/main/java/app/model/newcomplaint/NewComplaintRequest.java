/*
 * Request body for a new complaint, filled through setters and written by Gson under UserId,
 * Category and Message. Unset fields stay null, and Gson leaves null fields out by default.
 */
package app.model.newcomplaint;

import com.google.gson.annotations.SerializedName;

public class NewComplaintRequest {
    @SerializedName("UserId")
    private Integer userId;

    @SerializedName("Category")
    private Integer category;

    @SerializedName("Message")
    private String message;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
