/*
 * Carries no fields, so clone() through Object.clone, which Cloneable allows, is a complete copy,
 * and the parcel form is empty: writeToParcel writes nothing and the Parcel constructor reads
 * nothing.
 */
package com.eltevio.settings.readoption;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data edit programming settings of a ReadOption. It is copied with clone() and passed nested in
 * a ReadOption parcel.
 */
public class DataEditProgramming implements Cloneable, Parcelable {

    public DataEditProgramming() {
    }

    /**
     * Must read exactly what writeToParcel writes, here nothing; reading anything would shift
     * every later field of an enclosing ReadOption parcel.
     */
    private DataEditProgramming(Parcel p) {
    }

    @Override
    public DataEditProgramming clone() throws CloneNotSupportedException {
        return (DataEditProgramming) super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    public static final Creator<DataEditProgramming> CREATOR = new Creator<DataEditProgramming>() {
        @Override
        public DataEditProgramming createFromParcel(Parcel parcel) {
            return new DataEditProgramming(parcel);
        }

        @Override
        public DataEditProgramming[] newArray(int size) {
            return new DataEditProgramming[size];
        }
    };
}
