/*
 * Holds a symptom's id and name, filled either from a JSON object or from a Parcel so it can be
 * passed between screens. writeToParcel and the Parcel constructor must keep the same field order
 * (id, then name), or a rebuilt item gets shifted values.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A symptom of the self-check: one of a body part's symptoms, and a row of the symptom basket.
 */
public class ListItemPossibleSymptomModel implements Parcelable {

    public long id;
    public String name;

    /**
     * Missing keys do not throw: optLong gives 0 and optString gives an empty string, so a reply
     * without "id" yields id 0.
     */
    public ListItemPossibleSymptomModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    ListItemPossibleSymptomModel(Parcel in) {
        id = in.readLong();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<ListItemPossibleSymptomModel> CREATOR = new Parcelable.Creator<ListItemPossibleSymptomModel>() {
        @Override
        public ListItemPossibleSymptomModel createFromParcel(Parcel in) {
            return new ListItemPossibleSymptomModel(in);
        }

        @Override
        public ListItemPossibleSymptomModel[] newArray(int size) {
            return new ListItemPossibleSymptomModel[size];
        }
    };
}
