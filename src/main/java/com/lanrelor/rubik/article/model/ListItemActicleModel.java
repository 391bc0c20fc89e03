/*
 * Holds one article's fields. They are filled from a JSON object, where missing keys give 0 or an
 * empty string through opt*, or from a Parcel, and written back to a Parcel so the article can
 * travel in Intents and Bundles.
 */
package com.lanrelor.rubik.article.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One article of a list (Z002001, Z002004, the sub-articles of a weekly article): made from its
 * JSONObject, or by fastjson from the same keys.
 */
public class ListItemActicleModel implements Parcelable {

    public long id;
    public String title;
    public String date;
    /** the web page of its source */
    public String url;
    /** its summary */
    public String content;
    public String imageUrl;
    public String largeImageUrl;

    /**
     * Leaves every field at its default, for code that sets the fields itself.
     */
    public ListItemActicleModel() {
    }

    public ListItemActicleModel(JSONObject json) {
        id = json.optLong("id");
        title = json.optString("title");
        date = json.optString("date");
        url = json.optString("url");
        content = json.optString("content");
        imageUrl = json.optString("image_url");
        largeImageUrl = json.optString("large_image_url");
    }

    /**
     * Reads in the exact order writeToParcel writes: id, title, date, url, content, imageUrl,
     * largeImageUrl. A new field must be added to both methods at the same place, or every later
     * field is read shifted.
     */
    ListItemActicleModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        date = in.readString();
        url = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        largeImageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(url);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeString(largeImageUrl);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray only allocates, leaving
     * every slot null.
     */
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
