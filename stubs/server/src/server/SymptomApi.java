/*
 * Stand-in api of the symptom self-check: the symptoms of a body part (Z010001) and the diseases
 * that the chosen symptoms point at (Z010002), most matches first. An answer to a question counts
 * as one more match for its diseases; while none is given, the questions that tell two or more of
 * the found diseases apart come along, an answer that fits none of them disabled. Body parts are
 * the ids of the app's image maps, diseases those of the disease part (symptom.json).
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer.ApiError;

final class SymptomApi {

    static void register(ApiServer server) {
        JSONObject data = server.data("symptom.json");
        JSONObject parts = data.getJSONObject("parts");
        JSONObject symptoms = data.getJSONObject("symptoms");
        JSONObject diseases = data.getJSONObject("diseases");
        JSONArray questions = data.getJSONArray("questions");
        server.register("Z010001", call -> {
            JSONArray ids = parts.getJSONArray(call.params.getString("class_id"));
            JSONArray list = new JSONArray();
            for (Object id : ids == null ? new JSONArray() : ids) {
                list.add(new JSONObject().fluentPut("id", id)
                        .fluentPut("name", symptoms.getJSONObject(id.toString()).getString("name")));
            }
            return new JSONObject().fluentPut("list", call.page(list));
        });
        server.register("Z010002", call -> {
            Map<String, Integer> matches = new LinkedHashMap<>();
            for (String id : ids(call.params.getString("symptom_id_list"))) {
                JSONObject symptom = symptoms.getJSONObject(id);
                if (symptom == null) {
                    throw new ApiError(1, "没有这个症状");
                }
                for (Object disease : symptom.getJSONArray("diseases")) {
                    matches.merge(disease.toString(), 1, Integer::sum);
                }
            }
            String answered = call.params.getString("question_option_id_list");
            List<String> answers = ids(answered);
            JSONArray questionList = new JSONArray();
            for (int i = 0; i < questions.size(); i++) {
                JSONObject question = questions.getJSONObject(i);
                JSONArray options = new JSONArray();
                int fitting = 0;
                for (Object o : question.getJSONArray("options")) {
                    JSONObject option = (JSONObject) o;
                    List<String> found = new ArrayList<>();
                    for (Object disease : option.getJSONArray("diseases")) {
                        if (matches.containsKey(disease.toString())) {
                            found.add(disease.toString());
                        }
                    }
                    if (answers.contains(option.getString("id"))) {
                        found.forEach(disease -> matches.merge(disease, 1, Integer::sum));
                    }
                    fitting += found.isEmpty() ? 0 : 1;
                    options.add(new JSONObject().fluentPut("id", option.get("id"))
                            .fluentPut("text", option.getString("text")).fluentPut("disabled", found.isEmpty()));
                }
                if (answered == null && fitting > 1) {
                    questionList.add(new JSONObject().fluentPut("title", question.getString("title"))
                            .fluentPut("options", options));
                }
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(matches.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Integer> match : ranked) {
                list.add(new JSONObject().fluentPut("id", Long.valueOf(match.getKey()))
                        .fluentPut("name", diseases.getString(match.getKey())).fluentPut("count", match.getValue()));
            }
            return new JSONObject().fluentPut("list", list).fluentPut("question_list", questionList);
        });
    }

    /** the ids of a comma-separated list, none for null */
    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list == null ? new String[0] : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }
}
