/*
 * Stand-in api of the report part: one lab report by patient name and assay number (C010002),
 * and a patient's assay and examination reports by name and card number (C001002, paged; the
 * assay list under assay_list, the examination list under list). Patients and their reports
 * come from report.json.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import server.ApiServer.ApiError;

final class ReportApi {

    static void register(ApiServer server) {
        JSONArray patients = server.data("report.json").getJSONArray("patients");
        server.register("C010002", call -> {
            String assayNo = call.params.getString("assay_no");
            for (int i = 0; i < patients.size(); i++) {
                JSONObject patient = patients.getJSONObject(i);
                if (!patient.getString("name").equals(call.params.getString("patient_name"))) {
                    continue;
                }
                JSONArray reports = patient.getJSONArray("lab_reports");
                for (int j = 0; j < reports.size(); j++) {
                    JSONObject report = reports.getJSONObject(j);
                    if (report.getString("assay_no").equalsIgnoreCase(assayNo)) {
                        JSONObject answer = report.clone()
                                .fluentPut("patient_name", patient.getString("name"))
                                .fluentPut("patient_id", patient.getString("code"));
                        JSONArray items = new JSONArray();
                        for (Object item : report.getJSONArray("assayItme")) {
                            items.add(((JSONObject) item).clone().fluentPut("assay_no", report.getString("assay_no")));
                        }
                        return answer.fluentPut("assayItme", items);
                    }
                }
            }
            throw new ApiError(1, "没有找到该检验单，请核对姓名和检验单号");
        });
        server.register("C001002", call -> {
            JSONArray assays = new JSONArray();
            JSONArray examinations = new JSONArray();
            for (int i = 0; i < patients.size(); i++) {
                JSONObject patient = patients.getJSONObject(i);
                if (patient.getString("name").equals(call.params.getString("name"))
                        && patient.getString("code").equals(call.params.getString("barcode"))) {
                    assays = patient.getJSONArray("assay_list");
                    examinations = patient.getJSONArray("list");
                }
            }
            // both screens ask alike: the longer list is paged last, so has_more holds for either
            boolean assaysLonger = assays.size() > examinations.size();
            JSONArray shorter = call.page(assaysLonger ? examinations : assays);
            JSONArray longer = call.page(assaysLonger ? assays : examinations);
            return new JSONObject().fluentPut("assay_list", assaysLonger ? longer : shorter)
                    .fluentPut("list", assaysLonger ? shorter : longer);
        });
    }
}
