/*
 * Carries a refresh-token string that Gson maps to the RefreshTokenData key.
 */
package app.model.token;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenHolder {
    @SerializedName("RefreshTokenData")
    private String refreshTokenData;
}
