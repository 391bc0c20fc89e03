/*
 * Turns two parallel string-array resources into an alternating list of title and content
 * DetailModel rows for DetailAdapter.
 */
package com.lanrelor.rubik.healthpedia;

import android.content.Context;

import com.lanrelor.rubik.healthpedia.model.DetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 由两个并列的字符串数组 (标题, 内容) 组成详情行
 */
public final class ResUtils {

    public static List getDetailItems(Context context, int titleArr, int contentArr) {
        String[] titles = context.getResources().getStringArray(titleArr);
        String[] contents = context.getResources().getStringArray(contentArr);
        List<DetailModel> items = new ArrayList<DetailModel>();
        // The titles drive the loop: titles {A, B} with contents {a, b} give A(0), a(1), B(0),
        // b(1). A shorter contents array throws ArrayIndexOutOfBoundsException, and extra contents
        // are dropped.
        for (int i = 0; i < titles.length; i++) {
            DetailModel title = new DetailModel();
            title.content = titles[i];
            items.add(title);
            DetailModel content = new DetailModel();
            content.type = 1;
            content.content = contents[i];
            items.add(content);
        }
        return items;
    }
}
