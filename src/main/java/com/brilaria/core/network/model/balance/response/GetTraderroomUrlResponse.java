/*
 * Carries one URL string and can be passed between Android components as a Parcelable.
 * writeToParcel writes that single string, and the Parcel constructor reads it back.
 */
package com.brilaria.core.network.model.balance.response;

import android.os.Parcel;
import android.os.Parcelable;

public class GetTraderroomUrlResponse implements Parcelable {

    private String mUrl;

    public GetTraderroomUrlResponse(String url) {
        mUrl = url;
    }

    /**
     * Reads the one string that writeToParcel wrote; a null URL comes back as null.
     */
    protected GetTraderroomUrlResponse(Parcel in) {
        mUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUrl);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public String getUrl() {
        return mUrl;
    }

    public static final Creator<GetTraderroomUrlResponse> CREATOR = new Creator<GetTraderroomUrlResponse>() {
        @Override
        public GetTraderroomUrlResponse createFromParcel(Parcel in) {
            return new GetTraderroomUrlResponse(in);
        }

        @Override
        public GetTraderroomUrlResponse[] newArray(int size) {
            return new GetTraderroomUrlResponse[size];
        }
    };
}
