/*
 * Keeps the home carousel pages in private shared preferences as one JSON string. savePages stores
 * the array, savedPages parses it back, and loadPages refills a SparseArray of pager items from
 * it, keyed by position. Reads never throw: an absent or unparsable value gives an empty array.
 */
package com.lanrelor.rubik;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.adapter.HomePagerAdapter$HomePagerItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页轮播页: 保存服务器 (LB001) 返回的页面, 下次无法连接服务器时从保存的副本读出
 */
public final class HomePageConfig {

    private static final String PREFS = "home_pages";
    private static final String KEY = "pages";

    public static void savePages(Context context, JSONArray pages) {
        if (pages != null) {
            // A null array is skipped, so the earlier copy stays; commit writes before returning.
            prefs(context).edit().putString(KEY, pages.toString()).commit();
        }
    }

    public static void loadPages(Context context, SparseArray<HomePagerAdapter$HomePagerItem> items) {
        // Cleared first so items from an earlier load never mix with the saved pages.
        items.clear();
        try {
            JSONArray pages = savedPages(context);
            for (int i = 0; i < pages.length(); i++) {
                JSONObject page = pages.getJSONObject(i);
                HomePagerAdapter$HomePagerItem item = new HomePagerAdapter$HomePagerItem();
                item.title = page.optString("title");
                item.desc = page.optString("desc");
                item.imageUrl = page.optString("image_url");
                // Every page gets the default head drawable as its local image, next to its remote
                // URL.
                item.imageRes = R.drawable.ico_head_default;
                items.put(i, item);
            }
        } catch (JSONException e) {
            // An element that is not an object, e.g. saved text [1], leaves the array empty rather
            // than half filled.
            items.clear();
        }
    }

    /** the pages saved last time, none when nothing was saved */
    public static JSONArray savedPages(Context context) {
        try {
            return new JSONArray(prefs(context).getString(KEY, "[]"));
        } catch (JSONException e) {
            // Corrupt stored text also gives an empty array, so callers need no catch.
            return new JSONArray();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
