/*
 * Carries an error code, a message, a flat list of error strings and a tree of per-property
 * errors, and lets the whole structure travel as a Parcel. Both classes write their fields in a
 * fixed order in writeToParcel and read them back in the same order in their Parcel constructors.
 * PropertyErrorHolder nests through its children list, so one parcel holds the full tree.
 */
package com.brilaria.core.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Error implements Parcelable {
    private final int mCode;
    private final String mMessage;
    private final ArrayList<String> mErrors;
    private final ArrayList<PropertyErrorHolder> mProperties;

    public Error(int aCode, String aMessage, ArrayList<String> errors, ArrayList<PropertyErrorHolder> properties) {
        mCode = aCode;
        mMessage = aMessage;
        mErrors = errors;
        mProperties = properties;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: code, message, errors, then
     * properties. Reordering either side corrupts the unparcelled object.
     */
    protected Error(Parcel in) {
        mCode = in.readInt();
        mMessage = in.readString();
        // A null list written by writeStringList comes back as null, so getErrors() can return
        // null after a round trip.
        mErrors = in.createStringArrayList();
        mProperties = in.createTypedArrayList(PropertyErrorHolder.CREATOR);
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public ArrayList<String> getErrors() {
        return mErrors;
    }

    public ArrayList<PropertyErrorHolder> getProperties() {
        return mProperties;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCode);
        dest.writeString(mMessage);
        dest.writeStringList(mErrors);
        dest.writeTypedList(mProperties);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Error> CREATOR = new Creator<Error>() {
        @Override
        public Error createFromParcel(Parcel in) {
            return new Error(in);
        }

        @Override
        public Error[] newArray(int size) {
            return new Error[size];
        }
    };

    /**
     * Holds the errors for one named property. mChildren lets errors for nested properties hang
     * beneath it, forming a tree of any depth.
     */
    public static class PropertyErrorHolder implements Parcelable {

        private final String mProperty;
        private final ArrayList<String> mErrors;
        private final ArrayList<PropertyErrorHolder> mChildren;

        public PropertyErrorHolder(String aProperty, ArrayList<String> aErrors, ArrayList<PropertyErrorHolder> aChildren) {
            mProperty = aProperty;
            mErrors = aErrors;
            mChildren = aChildren;
        }

        protected PropertyErrorHolder(Parcel in) {
            mProperty = in.readString();
            mErrors = in.createStringArrayList();
            // Uses this class's own CREATOR, so each child is read recursively through this same
            // constructor.
            mChildren = in.createTypedArrayList(CREATOR);
        }

        public String getProperty() {
            return mProperty;
        }

        public ArrayList<String> getErrors() {
            return mErrors;
        }

        public ArrayList<PropertyErrorHolder> getChildren() {
            return mChildren;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mProperty);
            dest.writeStringList(mErrors);
            // Writes each child with its own writeToParcel and recurses until a null or empty
            // children list ends the branch.
            dest.writeTypedList(mChildren);
        }

        public static final Creator<PropertyErrorHolder> CREATOR = new Creator<PropertyErrorHolder>() {
            @Override
            public PropertyErrorHolder createFromParcel(Parcel in) {
                return new PropertyErrorHolder(in);
            }

            @Override
            public PropertyErrorHolder[] newArray(int size) {
                return new PropertyErrorHolder[size];
            }
        };
    }
}
