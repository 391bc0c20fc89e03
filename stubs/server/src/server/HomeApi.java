/*
 * Stand-in api of the home screen: LB001, the banner pages for one client type.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class HomeApi {

    static void register(ApiServer server) {
        JSONObject banners = server.data("banners.json");
        server.register("LB001", call -> {
            JSONArray list = banners.getJSONArray(call.params.getString("client_type"));
            JSONObject params = new JSONObject();
            params.put("list", call.page(list == null ? new JSONArray() : list));
            return params;
        });
    }
}
