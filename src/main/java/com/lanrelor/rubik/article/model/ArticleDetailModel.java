package com.lanrelor.rubik.article.model;

import org.json.JSONObject;

/**
 * The body of an article (Z002006, Z002003, Z008007): its picture and its HTML text.
 */
public class ArticleDetailModel {

    public String imageUrl;
    public String content;

    public ArticleDetailModel(JSONObject json) {
        imageUrl = json.optString("image_url");
        content = json.optString("content");
    }
}
