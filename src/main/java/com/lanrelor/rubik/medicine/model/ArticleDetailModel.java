package com.lanrelor.rubik.medicine.model;

import org.json.JSONObject;

/**
 * The body of an article: its picture and its HTML text.
 */
public class ArticleDetailModel {

    public String imageUrl;
    public String content;

    public ArticleDetailModel(JSONObject json) {
        imageUrl = json.optString("image_url");
        content = json.optString("content");
    }
}
