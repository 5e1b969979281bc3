/*
 * Holds the token string returned by an authorization call and can cross Android component
 * boundaries as a Parcelable. writeToParcel writes only the token, and the Parcel constructor
 * reads it back from the same position, so the two must change together.
 */
package com.brilaria.core.network.model.auth.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorizationResponse implements Parcelable {

    private String mToken;

    public AuthorizationResponse(String token) {
        mToken = token;
    }

    protected AuthorizationResponse(Parcel in) {
        // Reads the single string written by writeToParcel; a null token survives the round trip,
        // because writeString and readString carry null.
        mToken = in.readString();
    }

    public static final Creator<AuthorizationResponse> CREATOR = new Creator<AuthorizationResponse>() {
        @Override
        public AuthorizationResponse createFromParcel(Parcel in) {
            return new AuthorizationResponse(in);
        }

        @Override
        public AuthorizationResponse[] newArray(int size) {
            return new AuthorizationResponse[size];
        }
    };

    public String getToken() {
        return mToken;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(mToken);
    }
}
