/*
 * Stand-in api of the doctor part: a hospital's departments (Z007002 by hospital_id), the doctors
 * of a department (Z003002 by dept_id), a search of the hospital's doctors by name (Z003003 by
 * hospital_id and keyword, paged) and a doctor's detail (Z003004 by id). Departments and doctors
 * come from doctor.json, the same doctors the registration part books.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.function.Predicate;

import server.ApiServer.ApiError;

final class DoctorApi {

    static void register(ApiServer server) {
        JSONObject data = server.data("doctor.json");
        JSONArray departs = data.getJSONArray("departs");
        JSONArray doctors = data.getJSONArray("doctors");
        server.register("Z007002", call -> {
            long hospital = call.params.getLongValue("hospital_id");
            return list(call.page(filter(departs, d -> d.getLongValue("hospital_id") == hospital)));
        });
        server.register("Z003002", call -> {
            long dept = call.params.getLongValue("dept_id");
            return list(filter(doctors, d -> d.getLongValue("dept_id") == dept));
        });
        server.register("Z003003", call -> {
            long hospital = call.params.getLongValue("hospital_id");
            String keyword = String.valueOf(call.params.getOrDefault("keyword", ""));
            return list(call.page(filter(doctors, d -> d.getString("name").contains(keyword)
                    && hospitalOf(departs, d.getLongValue("dept_id")) == hospital)));
        });
        server.register("Z003004", call -> {
            JSONArray found = filter(doctors, d -> d.getLongValue("id") == call.params.getLongValue("id"));
            if (found.isEmpty()) {
                throw new ApiError(1, "没有找到这位医生");
            }
            return new JSONObject().fluentPut("doctor", found.get(0));
        });
    }

    private static JSONObject list(JSONArray list) {
        return new JSONObject().fluentPut("list", list);
    }

    private static JSONArray filter(JSONArray all, Predicate<JSONObject> keep) {
        JSONArray kept = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            if (keep.test(all.getJSONObject(i))) {
                kept.add(all.getJSONObject(i));
            }
        }
        return kept;
    }

    private static long hospitalOf(JSONArray departs, long dept) {
        JSONArray found = filter(departs, d -> d.getLongValue("id") == dept);
        return found.isEmpty() ? -1 : found.getJSONObject(0).getLongValue("hospital_id");
    }
}
