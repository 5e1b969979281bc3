/*
 * Carries the validation code from a password reset request and can be passed between components
 * as a Parcelable. The private Parcel constructor used by CREATOR reads back exactly the one
 * string that writeToParcel writes, so any added field has to be written and read in the same
 * order in both places.
 */
package com.brilaria.core.network.model.auth.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PassResetRequestOkMessage implements Parcelable {

    private String mValCode;

    public PassResetRequestOkMessage(String valCode) {
        mValCode = valCode;
    }

    public String getValCode() {
        return mValCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mValCode);
    }

    /**
     * Android uses CREATOR to rebuild instances; newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<PassResetRequestOkMessage> CREATOR = new Creator<PassResetRequestOkMessage>() {
        @Override
        public PassResetRequestOkMessage createFromParcel(Parcel parcel) {
            return new PassResetRequestOkMessage(parcel);
        }

        @Override
        public PassResetRequestOkMessage[] newArray(int i) {
            return new PassResetRequestOkMessage[i];
        }
    };

    private PassResetRequestOkMessage(Parcel parcel) {
        mValCode = parcel.readString();
    }
}
