/*
 * Stand-in api of the drug guide: drug classes (Z008001 the first level, Z008002 what a class holds:
 * its sub-classes with flag 1, else its drugs), a drug's detail (Z008003), search by name (Z008004),
 * common drugs (Z008005 the groups, Z008006 a group's drugs), all from medicine.json, and an article
 * with its picture (api.article.new.detail) from the article part's article.json, whose ArticleApi
 * answers the articles of a class (Z002001) and their text as a guide (Z008007).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import server.ApiServer.ApiError;

final class MedicineApi {

    static void register(ApiServer server) {
        JSONObject data = server.data("medicine.json");
        JSONArray classes = data.getJSONArray("classes");
        JSONArray drugs = data.getJSONArray("drugs");
        JSONArray common = data.getJSONArray("common");
        JSONArray articles = server.data("article.json").getJSONArray("articles");
        server.register("Z008001", call -> list(call.page(rows(classes, c -> c.getLongValue("parent") == 0, "name"))));
        server.register("Z008002", call -> {
            long id = call.params.getLongValue("class_id");
            JSONArray subClasses = rows(classes, c -> c.getLongValue("parent") == id, "name");
            boolean hasClasses = !subClasses.isEmpty();
            JSONArray all = hasClasses ? subClasses : rows(drugs, d -> d.getLongValue("class_id") == id, "name");
            return list(call.page(all)).fluentPut("flag", hasClasses ? 1 : 0);
        });
        server.register("Z008003", call -> {
            JSONObject drug = find(drugs, call.params.getLongValue("id"), "没有该药品的说明");
            JSONObject shown = new JSONObject(drug);
            shown.remove("class_id");
            return new JSONObject().fluentPut("drug", shown);
        });
        server.register("Z008004", call -> {
            String keyword = Objects.toString(call.params.getString("keyword"), "");
            return list(call.page(rows(drugs, d -> d.getString("name").contains(keyword), "name")));
        });
        server.register("Z008005", call -> list(call.page(rows(common, g -> true, "name"))));
        server.register("Z008006", call -> {
            List<Long> ids = find(common, call.params.getLongValue("class_id"), "没有该分类").getJSONArray("drugs").toJavaList(Long.class);
            return list(call.page(rows(drugs, d -> ids.contains(d.getLong("id")), "name")));
        });
        server.register("api.article.new.detail", call -> {
            JSONObject article = find(articles, call.params.getLongValue("id"), "没有该文章");
            return new JSONObject().fluentPut("article", new JSONObject()
                    .fluentPut("image_url", article.getString("image_url")).fluentPut("content", article.getString("body")));
        });
    }

    private static JSONObject list(JSONArray rows) {
        return new JSONObject().fluentPut("list", rows);
    }

    /** the id and the named fields of each item that matches */
    private static JSONArray rows(JSONArray items, Predicate<JSONObject> match, String... fields) {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (match.test(item)) {
                JSONObject row = new JSONObject().fluentPut("id", item.getLongValue("id"));
                for (String field : fields) {
                    row.put(field, item.get(field));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private static JSONObject find(JSONArray items, long id, String missing) {
        for (int i = 0; i < items.size(); i++) {
            if (items.getJSONObject(i).getLongValue("id") == id) {
                return items.getJSONObject(i);
            }
        }
        throw new ApiError(1, missing);
    }
}
