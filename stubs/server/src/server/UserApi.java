/*
 * Stand-in api of the user part: SMS code (U001001), sign-up (U001002), login (U001003), change
 * (U001005) and reset (U001006) of the password, profile (U001007, U001008) and treatment cards:
 * the user's list (U001009), the hospital's cards of a patient (U001010), unbind (U001011), bind
 * (U001012). Users, their cards and the hospital's cards come from users.json; passwords are kept
 * as the app sends them (AES); the SMS "sent" to a phone carries the code of users.json.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import server.ApiServer.ApiError;
import server.ApiServer.Call;

final class UserApi {

    private static final String[] PROFILE = {"name", "id_card", "treate_card", "sex", "address"};

    static void register(ApiServer server) {
        JSONObject data = server.data("users.json");
        JSONObject users = data.getJSONObject("users");
        JSONArray hospitalCards = data.getJSONArray("cards");
        Map<String, String> sent = new HashMap<>();
        server.register("U001001", call -> {
            sent.put(call.params.getString("phone"), data.getString("sms_code"));
            return new JSONObject();
        });
        server.register("U001002", call -> {
            String phone = checkCode(call, sent);
            if (users.containsKey(phone)) {
                throw new ApiError(1, "该手机号已注册");
            }
            users.put(phone, new JSONObject().fluentPut("id", String.valueOf(users.size() + 1))
                    .fluentPut("password", call.params.getString("password")).fluentPut("cards", new JSONArray()));
            return new JSONObject();
        });
        server.register("U001003", call -> {
            String phone = call.params.getString("login_name");
            JSONObject user = users.getJSONObject(phone);
            if (user == null || !user.getString("password").equals(call.params.getString("password"))) {
                throw new ApiError(1, "手机号或密码错误");
            }
            String token = UUID.randomUUID().toString();
            server.sessions.put(token, phone);
            return new JSONObject().fluentPut("S", token).fluentPut("user", profile(phone, user));
        });
        server.register("U001005", call -> {
            JSONObject user = users.getJSONObject(call.user());
            if (!user.getString("password").equals(call.params.getString("old_password"))) {
                throw new ApiError(1, "原密码错误");
            }
            user.put("password", call.params.getString("password"));
            return new JSONObject();
        });
        server.register("U001006", call -> {
            JSONObject user = users.getJSONObject(checkCode(call, sent));
            if (user == null) {
                throw new ApiError(1, "该手机号未注册");
            }
            user.put("password", call.params.getString("password"));
            return new JSONObject();
        });
        server.register("U001007", call ->
                new JSONObject().fluentPut("user", profile(call.user(), users.getJSONObject(call.user()))));
        server.register("U001008", call -> {
            JSONObject user = users.getJSONObject(call.user());
            for (String key : PROFILE) {
                user.put(key, call.params.getString(key));
            }
            return new JSONObject();
        });
        server.register("U001009", call ->
                new JSONObject().fluentPut("list", users.getJSONObject(call.user()).getJSONArray("cards")));
        server.register("U001010", call -> {
            JSONArray mine = users.getJSONObject(call.user()).getJSONArray("cards");
            JSONArray found = new JSONArray();
            for (int i = 0; i < hospitalCards.size(); i++) {
                JSONObject card = hospitalCards.getJSONObject(i);
                if (card.getString("name").equals(call.params.getString("name"))
                        && card.getString("id_card").equalsIgnoreCase(call.params.getString("id_card"))
                        && !mine.contains(card)) {
                    found.add(card);
                }
            }
            return new JSONObject().fluentPut("list", found);
        });
        server.register("U001011", call -> {
            String cardNo = call.params.getString("card_no");
            if (!users.getJSONObject(call.user()).getJSONArray("cards")
                    .removeIf(card -> ((JSONObject) card).getString("card_no").equals(cardNo))) {
                throw new ApiError(1, "没有绑定这张就诊卡");
            }
            return new JSONObject();
        });
        server.register("U001012", call -> {
            JSONArray mine = users.getJSONObject(call.user()).getJSONArray("cards");
            if (mine.size() >= 4) {
                throw new ApiError(1, "最多只能绑定4张就诊卡");
            }
            for (int i = 0; i < hospitalCards.size(); i++) {
                JSONObject card = hospitalCards.getJSONObject(i);
                if (card.getString("card_no").equals(call.params.getString("card_no")) && !mine.contains(card)) {
                    mine.add(card);
                    return new JSONObject();
                }
            }
            throw new ApiError(1, "没有这张就诊卡或已绑定");
        });
    }

    /** @return the phone, when the call carries the code last sent to it */
    private static String checkCode(Call call, Map<String, String> sent) {
        String phone = call.params.getString("phone");
        String code = sent.get(phone);
        if (code == null || !code.equals(call.params.getString("valid"))) {
            throw new ApiError(1, "验证码错误");
        }
        return phone;
    }

    /** the user as the app sees it: no password, no cards */
    private static JSONObject profile(String phone, JSONObject user) {
        JSONObject profile = new JSONObject().fluentPut("id", user.getString("id")).fluentPut("account", phone);
        for (String key : PROFILE) {
            profile.put(key, user.getString(key));
        }
        return profile;
    }
}
