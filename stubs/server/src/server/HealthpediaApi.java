/*
 * Stand-in api of the encyclopedia's lab tests and first aid: lab-test classes by level (Z006001
 * top, Z006002 and Z006003 the children of class_id), search by keyword (Z006004), a test's detail
 * by id (Z006005); first-aid classes (Z005001), the entries of class_id (Z005002), search by
 * keyword (Z005003), an entry by id (Z005004); vaccines by name (Z001007), the vaccination
 * schedule of a child born on year/month (and day, when scope is 0), each dose with the month it
 * falls due (Z001008), a vaccine by id (Z001009). All from healthpedia.json.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;

import server.ApiServer.ApiError;
import server.ApiServer.Call;

final class HealthpediaApi {

    static void register(ApiServer server) {
        JSONObject data = server.data("healthpedia.json");
        JSONArray assay = data.getJSONArray("assay");
        JSONArray firstAid = data.getJSONArray("firstaid");
        server.register("Z006001", call -> list(call, assay));
        server.register("Z006002", call -> list(call, find(assay, call.params.getLongValue("class_id")).getJSONArray("children")));
        server.register("Z006003", call -> list(call, find(assay, call.params.getLongValue("class_id")).getJSONArray("children")));
        server.register("Z006004", call -> list(call, search(assay, "children", call.params.getString("keyword"), new JSONArray())));
        server.register("Z006005", call -> new JSONObject().fluentPut("fullcheck", find(assay, call.params.getLongValue("id"))));
        server.register("Z005001", call -> list(call, firstAid));
        server.register("Z005002", call -> list(call, find(firstAid, call.params.getLongValue("class_id")).getJSONArray("list")));
        server.register("Z005003", call -> list(call, search(firstAid, "list", call.params.getString("keyword"), new JSONArray())));
        server.register("Z005004", call -> new JSONObject().fluentPut("firstaid", find(firstAid, call.params.getLongValue("id"))));
        JSONArray vaccines = data.getJSONArray("vaccines");
        JSONArray schedule = data.getJSONArray("schedule");
        server.register("Z001007", call -> list(call, search(vaccines, "children", call.params.getString("keyword"), new JSONArray())));
        server.register("Z001008", call -> {
            LocalDate born = LocalDate.of(call.params.getIntValue("year"), call.params.getIntValue("month"),
                    call.params.getIntValue("scope") == 0 ? call.params.getIntValue("day") : 1);
            JSONArray doses = new JSONArray();
            for (int i = 0; i < schedule.size(); i++) {
                JSONObject dose = schedule.getJSONObject(i);
                LocalDate due = born.plusMonths(dose.getIntValue("age"));
                doses.add(new JSONObject().fluentPut("id", dose.get("vaccine")).fluentPut("name",
                        find(vaccines, dose.getLongValue("vaccine")).getString("name") + " 第" + dose.get("dose") + "剂 "
                                + due.getYear() + "年" + due.getMonthValue() + "月"));
            }
            return new JSONObject().fluentPut("list", call.page(doses));
        });
        server.register("Z001009", call -> new JSONObject().fluentPut("bacterin", find(vaccines, call.params.getLongValue("id"))));
    }

    /** the page of the entries' ids and names */
    private static JSONObject list(Call call, JSONArray entries) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < entries.size(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            list.add(new JSONObject().fluentPut("id", entry.get("id")).fluentPut("name", entry.get("name")));
        }
        return new JSONObject().fluentPut("list", call.page(list));
    }

    /** the entry of the id at any depth of the tree */
    private static JSONObject find(JSONArray entries, long id) {
        JSONObject entry = lookup(entries, id);
        if (entry == null) {
            throw new ApiError(1, "没有找到该条目");
        }
        return entry;
    }

    private static JSONObject lookup(JSONArray entries, long id) {
        for (int i = 0; i < entries.size(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            JSONArray children = entry.containsKey("children") ? entry.getJSONArray("children") : entry.getJSONArray("list");
            JSONObject found = entry.getLongValue("id") == id ? entry : children == null ? null : lookup(children, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** the leaves of the tree whose name holds the keyword */
    private static JSONArray search(JSONArray entries, String children, String keyword, JSONArray found) {
        if (keyword == null || keyword.trim().isEmpty()) {
            throw new ApiError(1, "请输入关键字");
        }
        for (int i = 0; i < entries.size(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            if (entry.containsKey(children)) {
                search(entry.getJSONArray(children), children, keyword, found);
            } else if (entry.getString("name").contains(keyword.trim())) {
                found.add(entry);
            }
        }
        return found;
    }
}
