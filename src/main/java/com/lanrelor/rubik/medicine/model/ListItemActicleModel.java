/*
 * Holds one article row. It is built from a JSON object for the list and passed between screens as
 * a Parcelable. writeToParcel writes id, title and date, the Parcel constructor reads them back in
 * that same order, and CREATOR uses that constructor to rebuild the object.
 */
package com.lanrelor.rubik.medicine.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A medication-knowledge article in a list: its id, title and date.
 */
public class ListItemActicleModel implements Parcelable {

    public long id;
    public String title;
    public String date;

    /**
     * A missing id gives 0 and a missing title or date gives an empty string.
     */
    public ListItemActicleModel(JSONObject json) {
        id = json.optLong("id");
        title = json.optString("title");
        date = json.optString("date");
    }

    /**
     * Package-private, so outside this package only CREATOR rebuilds the object from a Parcel.
     */
    ListItemActicleModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        date = in.readString();
    }

    /** the text of its row in a StringFactroyAdapter */
    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly (long, string, string); swapping the
        // two string writes would exchange title and date on the receiving side.
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(date);
    }

    public static final Parcelable.Creator<ListItemActicleModel> CREATOR = new Parcelable.Creator<ListItemActicleModel>() {
        @Override
        public ListItemActicleModel createFromParcel(Parcel in) {
            return new ListItemActicleModel(in);
        }

        @Override
        public ListItemActicleModel[] newArray(int size) {
            return new ListItemActicleModel[size];
        }
    };
}
