/*
 * Holds one record of open, high, low and close values with an amount and a timestamp, and lets
 * Android pass it between components as a Parcelable. Values are set only through the constructors
 * and read through getters. The parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.brilaria.core.domain.historical.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoricalDataEntry implements Parcelable {
    private float mAmount;
    private double mClose;
    private double mHigh;
    private double mLow;
    private double mOpen;
    private long mTs;

    /**
     * The parameter order is amount, close, high, low, open, ts, not open-high-low-close; swapped
     * arguments still compile, because four of them are doubles.
     */
    public HistoricalDataEntry(float amount, double close, double high, double low, double open, long ts) {
        this.mAmount = amount;
        this.mClose = close;
        this.mHigh = high;
        this.mLow = low;
        this.mOpen = open;
        this.mTs = ts;
    }

    /**
     * Reads a float, four doubles, then a long; this order must mirror writeToParcel, or values
     * land in the wrong fields.
     */
    protected HistoricalDataEntry(Parcel in) {
        mAmount = in.readFloat();
        mClose = in.readDouble();
        mHigh = in.readDouble();
        mLow = in.readDouble();
        mOpen = in.readDouble();
        mTs = in.readLong();
    }

    public static final Creator<HistoricalDataEntry> CREATOR = new Creator<HistoricalDataEntry>() {
        @Override
        public HistoricalDataEntry createFromParcel(Parcel in) {
            return new HistoricalDataEntry(in);
        }

        @Override
        public HistoricalDataEntry[] newArray(int size) {
            return new HistoricalDataEntry[size];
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

    /**
     * Returns 0 because the entry holds no file descriptors.
     */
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
