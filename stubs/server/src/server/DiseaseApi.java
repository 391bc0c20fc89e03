/*
 * Stand-in api of the disease encyclopedia: departments (Z004001) and a department's diseases
 * (Z004002), a disease's detail (Z004003), search by name (Z004004), body parts (Z004005) and a
 * part's diseases (Z004006). All from disease.json, whose diseases are those of the app's local
 * database (raw/health: id, name, sort_key); the symptom part names them by the same ids.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.function.Predicate;

import server.ApiServer.ApiError;

final class DiseaseApi {

    static void register(ApiServer server) {
        JSONObject data = server.data("disease.json");
        JSONArray departs = data.getJSONArray("departs");
        JSONArray bodies = data.getJSONArray("bodies");
        JSONArray diseases = data.getJSONArray("diseases");
        server.register("Z004001", call -> list(call.page(departs)));
        server.register("Z004002", call -> list(call.page(rows(diseases,
                d -> d.getLongValue("depart") == call.params.getLongValue("class_id")))));
        server.register("Z004003", call -> {
            for (int i = 0; i < diseases.size(); i++) {
                JSONObject disease = diseases.getJSONObject(i);
                if (disease.getLongValue("id") == call.params.getLongValue("id")) {
                    JSONObject detail = new JSONObject(disease);
                    detail.put("class_name", find(departs, disease.getLongValue("depart")));
                    return new JSONObject().fluentPut("disease", detail);
                }
            }
            throw new ApiError(1, "没有找到该疾病");
        });
        server.register("Z004004", call -> {
            String keyword = call.params.getString("keyword");
            return list(call.page(rows(diseases, d -> d.getString("name").contains(keyword))));
        });
        server.register("Z004005", call -> list(call.page(bodies)));
        server.register("Z004006", call -> list(call.page(rows(diseases,
                d -> d.getLongValue("body") == call.params.getLongValue("class_id")))));
    }

    private static JSONObject list(JSONArray list) {
        return new JSONObject().fluentPut("list", list);
    }

    /** id and name of each disease that passes */
    private static JSONArray rows(JSONArray diseases, Predicate<JSONObject> filter) {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < diseases.size(); i++) {
            JSONObject disease = diseases.getJSONObject(i);
            if (filter.test(disease)) {
                rows.add(new JSONObject().fluentPut("id", disease.get("id")).fluentPut("name", disease.get("name")));
            }
        }
        return rows;
    }

    private static String find(JSONArray departs, long id) {
        for (int i = 0; i < departs.size(); i++) {
            if (departs.getJSONObject(i).getLongValue("id") == id) {
                return departs.getJSONObject(i).getString("name");
            }
        }
        return null;
    }
}
