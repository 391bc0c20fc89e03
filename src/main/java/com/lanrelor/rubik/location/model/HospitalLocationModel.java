/*
 * Parcelable record holding a hospital's id, coordinates, name, address and phone, so it can be
 * put into Android intents or bundles. writeToParcel and the Parcel constructor must handle the
 * six fields in the same order and with the same types, because a parcel stores no field names.
 * CREATOR lets the framework rebuild instances and arrays.
 */
package com.lanrelor.rubik.location.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalLocationModel implements Parcelable {
    public int id;
    public double latitude;
    public double longitude;
    public String name;
    public String address;
    public String phone;

    /**
     * Empty constructor for callers that fill the public fields directly.
     */
    public HospitalLocationModel() {
    }

    protected HospitalLocationModel(Parcel in) {
        id = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        name = in.readString();
        address = in.readString();
        phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(phone);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator<HospitalLocationModel>() {
        @Override
        public HospitalLocationModel createFromParcel(Parcel in) {
            return new HospitalLocationModel(in);
        }

        @Override
        public HospitalLocationModel[] newArray(int size) {
            return new HospitalLocationModel[size];
        }
    };
}
