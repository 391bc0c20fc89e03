/*
 * Stand-in api of the more part: FK001, a user's feedback (content, contact_way), kept in the
 * server's feedback list.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

final class MoreApi {

    static void register(ApiServer server) {
        server.register("FK001", call -> {
            String content = call.params.getString("content");
            String contact = call.params.getString("contact_way");
            if (content == null || content.trim().isEmpty() || contact == null || contact.trim().isEmpty()) {
                throw new ApiError(1, "请填写反馈内容和联系方式");
            }
            server.feedback.add(new JSONObject().fluentPut("content", content).fluentPut("contact_way", contact));
            return new JSONObject();
        });
    }
}
