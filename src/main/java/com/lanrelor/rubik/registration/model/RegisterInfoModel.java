package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Kept in the doctor list's saved state; nothing sets it. */
public class RegisterInfoModel implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
