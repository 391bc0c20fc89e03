/*
 * Reads name and content with optString, so missing keys in the JSON do not throw.
 */
package com.lanrelor.rubik.healthpedia.model;

import org.json.JSONObject;

/**
 * 急救知识详情: 名称和正文 (HTML)
 */
public class FristAidDetailModel {
    public String name;
    public String content;

    public FristAidDetailModel(JSONObject json) {
        name = json.optString("name");
        content = json.optString("content");
    }
}
