/*
 * Wraps one immutable version string and makes it Parcelable. The public final field is set once
 * by either constructor and travels through the parcel as a single string.
 */
package com.brilaria.core.network.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChartVersion implements Parcelable {

    public final String version;

    public ChartVersion(String version) {
        this.version = version;
    }

    /**
     * Must mirror writeToParcel, which writes only this one string.
     */
    protected ChartVersion(Parcel in) {
        version = in.readString();
    }

    public static final Creator<ChartVersion> CREATOR = new Creator<ChartVersion>() {
        @Override
        public ChartVersion createFromParcel(Parcel in) {
            return new ChartVersion(in);
        }

        @Override
        public ChartVersion[] newArray(int size) {
            return new ChartVersion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
    }
}
