/*
 * Holds a card's number and its holder's name, phone and ID number, read from the JSON keys
 * card_no, name, phone and id_card, or rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor move the four strings in one fixed order, so adding a field means changing both
 * sides alike.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A treatment card (就诊卡) of the hospital: its number and the patient it was issued to.
 */
public class TreateCardModel implements Parcelable {

    public String cardNo;
    public String name;
    public String phone;
    public String idCard;

    /**
     * Absent keys become empty strings rather than null, since optString is used, so callers need
     * no null check on these fields.
     */
    public TreateCardModel(JSONObject json) {
        cardNo = json.optString("card_no");
        name = json.optString("name");
        phone = json.optString("phone");
        idCard = json.optString("id_card");
    }

    TreateCardModel(Parcel in) {
        cardNo = in.readString();
        name = in.readString();
        phone = in.readString();
        idCard = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNo);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(idCard);
    }

    public static final Parcelable.Creator<TreateCardModel> CREATOR = new Parcelable.Creator<TreateCardModel>() {
        @Override
        public TreateCardModel createFromParcel(Parcel in) {
            return new TreateCardModel(in);
        }

        @Override
        public TreateCardModel[] newArray(int size) {
            return new TreateCardModel[size];
        }
    };
}
