/*
 * Stand-in api of the health articles: the articles of a class (Z002001 for the classes below 10,
 * the weekly articles and the drug guide's, Z002004 for the others), paged, in the order of
 * article.json; one article by its id: weekly detail with its sub-articles (Z002002), weekly detail
 * (Z002003), article detail (Z002006) and its text as a guide (Z008007, under "guidelines").
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

final class ArticleApi {

    /** the keys of an article in a list */
    private static final String[] ITEM = {"id", "title", "date", "url", "content", "image_url", "large_image_url"};

    static void register(ApiServer server) {
        JSONArray articles = server.data("article.json").getJSONArray("articles");
        ApiServer.Api list = call -> {
            JSONArray found = new JSONArray();
            for (int i = 0; i < articles.size(); i++) {
                JSONObject article = articles.getJSONObject(i);
                if (call.params.getInteger("class_id").equals(article.getInteger("class_id"))) {
                    found.add(item(article));
                }
            }
            return new JSONObject().fluentPut("list", call.page(found));
        };
        server.register("Z002001", list);
        server.register("Z002004", list);
        ApiServer.Api detail = call -> new JSONObject().fluentPut("article", detail(articles, call.params.getLongValue("id")));
        server.register("Z002002", detail);
        server.register("Z002003", detail);
        server.register("Z002006", detail);
        server.register("Z008007", call ->
                new JSONObject().fluentPut("guidelines", detail(articles, call.params.getLongValue("id"))));
    }

    private static JSONObject find(JSONArray articles, long id) {
        for (int i = 0; i < articles.size(); i++) {
            if (articles.getJSONObject(i).getLongValue("id") == id) {
                return articles.getJSONObject(i);
            }
        }
        throw new ApiError(1, "文章不存在");
    }

    private static JSONObject item(JSONObject article) {
        JSONObject item = new JSONObject();
        for (String key : ITEM) {
            item.put(key, article.get(key));
        }
        return item;
    }

    /** picture, photo and HTML text of the article, and the list form of its sub-articles */
    private static JSONObject detail(JSONArray articles, long id) {
        JSONObject article = find(articles, id);
        JSONArray subs = new JSONArray();
        JSONArray ids = article.getJSONArray("sub_articles");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            subs.add(item(find(articles, ids.getLongValue(i))));
        }
        return new JSONObject().fluentPut("image_url", article.get("image_url"))
                .fluentPut("photo_url", article.get("photo_url"))
                .fluentPut("content", article.get("body")).fluentPut("sub_articles", subs);
    }
}
