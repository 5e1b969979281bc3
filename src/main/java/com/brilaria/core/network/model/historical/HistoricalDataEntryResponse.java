/*
 * Holds one historical data point: a float amount, four double price values named open, high, low
 * and close, and the long mTs. It is passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order and types (a float, then
 * four doubles, then a long) because a Parcel is read back by position.
 */
package com.brilaria.core.network.model.historical;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoricalDataEntryResponse implements Parcelable {

    /**
     * The amount is a float while the prices are doubles, so the amount keeps only about seven
     * significant digits.
     */
    private float mAmount;
    private double mClose;
    private double mHigh;
    private double mLow;
    private double mOpen;
    private long mTs;

    public HistoricalDataEntryResponse(float amount, double close, double high, double low, double open, long ts) {
        mAmount = amount;
        mClose = close;
        mHigh = high;
        mLow = low;
        mOpen = open;
        mTs = ts;
    }

    /**
     * Mirrors the write order exactly. Swapping two of the double reads would still parse, but
     * would silently put, for example, the high value into mLow.
     */
    protected HistoricalDataEntryResponse(Parcel in) {
        mAmount = in.readFloat();
        mClose = in.readDouble();
        mHigh = in.readDouble();
        mLow = in.readDouble();
        mOpen = in.readDouble();
        mTs = in.readLong();
    }

    /**
     * Android's Parcel machinery uses this static CREATOR field to rebuild instances; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<HistoricalDataEntryResponse> CREATOR = new Creator<HistoricalDataEntryResponse>() {
        @Override
        public HistoricalDataEntryResponse createFromParcel(Parcel in) {
            return new HistoricalDataEntryResponse(in);
        }

        @Override
        public HistoricalDataEntryResponse[] newArray(int size) {
            return new HistoricalDataEntryResponse[size];
        }
    };

    public float getAmount() {
        return mAmount;
    }

    public double getClose() {
        return mClose;
    }

    public double getHigh() {
        return mHigh;
    }

    public double getLow() {
        return mLow;
    }

    public double getOpen() {
        return mOpen;
    }

    public long getTs() {
        return mTs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mAmount);
        dest.writeDouble(mClose);
        dest.writeDouble(mHigh);
        dest.writeDouble(mLow);
        dest.writeDouble(mOpen);
        dest.writeLong(mTs);
    }
}
