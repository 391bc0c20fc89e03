package com.lanrelor.rubik.article.model;

import org.json.JSONObject;

import java.util.List;

import zj.health.patient.utils.ParseUtil;

/**
 * A weekly article (Z002002): its photo, its HTML text and the articles that belong to it.
 */
public class ArticleWeekDetailModel {

    public String photoUrl;
    public String content;
    public List<ListItemActicleModel> subArticles;

    public ArticleWeekDetailModel(JSONObject json) {
        photoUrl = json.optString("photo_url");
        content = json.optString("content");
        subArticles = ParseUtil.parseList(null, json.optJSONArray("sub_articles"), ListItemActicleModel.class);
    }
}
