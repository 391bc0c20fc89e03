/*
 * Holds one registration record read from a JSON object. Every field is a string, including fee,
 * date and is_able_delete, so callers must convert them themselves. A null object leaves all
 * fields null.
 */
package com.lanrelor.rubik.registration.model;

import org.json.JSONObject;

public class UserRegisterDetailModel {

	public String date;
	public String deptName;
	public String doctName;
	public String fee;
	public String idCard;
	public String isAbleDelete;
	public String name;
	public String phone;
	public String recordId;
	public String regNo;
	public String regId;
	// 状态
	public String status;
	// 就诊卡
	public String treatmentCard;

	public UserRegisterDetailModel(JSONObject object) {
		if (object != null) {
			// The JSON key id goes into recordId, while reg_id goes into regId.
			recordId = object.optString("id");
			deptName = object.optString("dept_name");
			doctName = object.optString("doct_name");
			date = object.optString("date");
			regNo = object.optString("reg_no");
			idCard = object.optString("id_card");
			treatmentCard = object.optString("treatment_card");
			name = object.optString("name");
			regId = object.optString("reg_id");
			fee = object.optString("fee");
			status = object.optString("status");
			phone = object.optString("phone");
			isAbleDelete = object.optString("is_able_delete");
		}
	}
}
