/*
 * Stand-in api of the registration part: departments (G002001), a department's doctors (G002002),
 * a doctor's clinic sessions with their free slots (G002005), booking a slot (G002003), the user's
 * bookings (G002004), one booking (G002006), cancelling it (G002007) and the user's sequence numbers
 * (CA001001). Departments, doctors, sessions and the bookings already made come from
 * registration.json; a booking takes its slot until it is cancelled.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

import server.ApiServer.ApiError;
import server.ApiServer.Call;

final class RegistrationApi {

    private static final String BOOKED = "已预约";

    static void register(ApiServer server) {
        JSONObject data = server.data("registration.json");
        JSONArray departs = data.getJSONArray("departs");
        JSONArray doctors = data.getJSONArray("doctors");
        JSONArray schedules = data.getJSONArray("schedules");
        JSONArray bookings = data.getJSONArray("bookings");
        server.register("G002001", call -> new JSONObject().fluentPut("list", call.page(departs)));
        server.register("G002002", call ->
                new JSONObject().fluentPut("list", call.page(where(doctors, "dept_id", call.params.getString("dept_id")))));
        server.register("G002005", call -> {
            JSONArray list = new JSONArray();
            for (Object o : where(where(schedules, "doct_id", call.params.getString("doct_id")),
                    "dept_id", call.params.getString("dept_id"))) {
                JSONObject schedule = (JSONObject) o;
                JSONArray free = freeSlots(schedule, bookings);
                list.add(new JSONObject().fluentPut("id", schedule.getString("id"))
                        .fluentPut("clinic_date", schedule.getString("clinic_date"))
                        .fluentPut("clinic_time", schedule.getString("clinic_time"))
                        .fluentPut("time", schedule.getString("clinic_date") + " " + schedule.getString("clinic_time"))
                        .fluentPut("day_in_week", schedule.getString("day_in_week"))
                        .fluentPut("register_fee", schedule.getString("register_fee"))
                        .fluentPut("treat_fee", schedule.getString("treat_fee"))
                        .fluentPut("fee", fee(schedule).toPlainString())
                        .fluentPut("schedule_state", free.isEmpty() ? "已满" : "余号" + free.size())
                        .fluentPut("time_pairs", free));
            }
            return new JSONObject().fluentPut("list", call.page(list));
        });
        server.register("G002003", call -> {
            String user = call.user();
            JSONObject schedule = first(schedules, "id", call.params.getString("id"));
            if (schedule == null) {
                throw new ApiError(1, "没有这个排班");
            }
            JSONArray free = freeSlots(schedule, bookings);
            if (free.isEmpty()) {
                throw new ApiError(1, "该时段号源已满");
            }
            if (first(free, "source", call.params.getString("source")) == null) {
                throw new ApiError(1, "该号源已被预约，请重新选择");
            }
            int id = bookings.size() + 1;
            bookings.add(new JSONObject().fluentPut("id", id).fluentPut("user", user)
                    .fluentPut("schedule", schedule.getString("id")).fluentPut("source", call.params.getString("source"))
                    .fluentPut("name", call.params.getString("name")).fluentPut("id_card", call.params.getString("id_card"))
                    .fluentPut("treatment_card", call.params.getString("card_no"))
                    .fluentPut("phone", call.params.getString("phone")).fluentPut("status", BOOKED));
            return new JSONObject().fluentPut("id", id);
        });
        server.register("G002004", call -> {
            JSONArray list = new JSONArray();
            for (Object o : where(bookings, "user", call.user())) {
                list.add(0, detail((JSONObject) o, departs, doctors, schedules));
            }
            return new JSONObject().fluentPut("list", call.page(list));
        });
        server.register("G002006", call -> detail(booking(call, bookings), departs, doctors, schedules));
        server.register("G002007", call -> {
            JSONObject booking = booking(call, bookings);
            if (!BOOKED.equals(booking.getString("status"))) {
                throw new ApiError(1, "该预约不能取消");
            }
            booking.put("status", "已取消");
            return new JSONObject();
        });
        server.register("CA001001", call -> {
            JSONArray list = new JSONArray();
            for (Object o : where(where(bookings, "user", call.user()), "status", BOOKED)) {
                JSONObject detail = detail((JSONObject) o, departs, doctors, schedules);
                list.add(new JSONObject().fluentPut("sequence_num", detail.getString("reg_no"))
                        .fluentPut("dept_name", detail.getString("dept_name"))
                        .fluentPut("doct_name", detail.getString("doct_name")));
            }
            return new JSONObject().fluentPut("list", call.page(list));
        });
    }

    private static JSONArray where(JSONArray all, String key, String value) {
        JSONArray found = new JSONArray();
        for (Object o : all) {
            if (value != null && value.equals(String.valueOf(((JSONObject) o).get(key)))) {
                found.add(o);
            }
        }
        return found;
    }

    private static JSONObject first(JSONArray all, String key, String value) {
        JSONArray found = where(all, key, value);
        return found.isEmpty() ? null : found.getJSONObject(0);
    }

    private static BigDecimal fee(JSONObject schedule) {
        return new BigDecimal(schedule.getString("register_fee")).add(new BigDecimal(schedule.getString("treat_fee")));
    }

    /** the slots of the session that no standing booking holds */
    private static JSONArray freeSlots(JSONObject schedule, JSONArray bookings) {
        JSONArray free = new JSONArray();
        JSONArray taken = where(where(bookings, "schedule", schedule.getString("id")), "status", BOOKED);
        for (Object slot : schedule.getJSONArray("slots")) {
            if (first(taken, "source", ((JSONObject) slot).getString("source")) == null) {
                free.add(slot);
            }
        }
        return free;
    }

    /** the logged-in user's booking of the call's id */
    private static JSONObject booking(Call call, JSONArray bookings) {
        JSONObject booking = first(where(bookings, "user", call.user()), "id", call.params.getString("id"));
        if (booking == null) {
            throw new ApiError(1, "没有这条预约记录");
        }
        return booking;
    }

    /** a booking as the app shows it: a booking made here takes its department, doctor, time and fee from its session */
    private static JSONObject detail(JSONObject booking, JSONArray departs, JSONArray doctors, JSONArray schedules) {
        JSONObject detail = new JSONObject(new LinkedHashMap<>(booking));
        detail.remove("user");
        JSONObject schedule = first(schedules, "id", booking.getString("schedule"));
        if (schedule != null) {
            JSONObject slot = first(schedule.getJSONArray("slots"), "source", booking.getString("source"));
            detail.fluentPut("dept_id", schedule.getString("dept_id")).fluentPut("doct_id", schedule.getString("doct_id"))
                    .fluentPut("date", schedule.getString("clinic_date") + " " + slot.getString("time"))
                    .fluentPut("reg_no", booking.getString("source")).fluentPut("fee", fee(schedule).toPlainString());
        }
        JSONObject doctor = first(doctors, "doct_id", detail.getString("doct_id"));
        detail.put("dept_name", first(departs, "dept_id", detail.getString("dept_id")).getString("dept_name"));
        detail.put("doct_name", doctor == null ? "" : doctor.getString("doct_name"));
        detail.put("is_able_delete", BOOKED.equals(booking.getString("status")) ? "Y" : "N");
        return detail;
    }
}
