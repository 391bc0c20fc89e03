/*
 * Holds one clinic session, read from JSON and passed between screens as a Parcelable.
 * writeToParcel writes the nine strings, then the slot count, then each slot's sourceId and time.
 * The Parcel constructor reads them back in exactly that order, counting down from the stored
 * size, and CREATOR links the two.
 */
package com.lanrelor.rubik.registration.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.utils.ParseUtil;

/** One clinic session of a doctor (G002005): its date, fees, state and free slots. */
public class ListItemRegisterDoctorSchedule implements Parcelable {

    public String id;
    public String registerFee;
    public String treatFee;
    public String fee;
    public String clinicDate;
    public String clinicTime;
    public String time;
    public String scheduleState;
    public String dayInWeek;
    public List<DoctorScheduleTimePair> timePairs;

    public ListItemRegisterDoctorSchedule(JSONObject object) {
        id = object.optString("id");
        registerFee = object.optString("register_fee");
        treatFee = object.optString("treat_fee");
        fee = object.optString("fee");
        clinicDate = object.optString("clinic_date");
        clinicTime = object.optString("clinic_time");
        time = object.optString("time");
        scheduleState = object.optString("schedule_state");
        dayInWeek = object.optString("day_in_week");
        // optJSONArray returns null when time_pairs is missing or is not an array. Otherwise each
        // element is turned into a DoctorScheduleTimePair by ParseUtil.parseList.
        timePairs = ParseUtil.parseList(null, object.optJSONArray("time_pairs"), DoctorScheduleTimePair.class);
    }

    ListItemRegisterDoctorSchedule(Parcel in) {
        id = in.readString();
        registerFee = in.readString();
        treatFee = in.readString();
        fee = in.readString();
        clinicDate = in.readString();
        clinicTime = in.readString();
        time = in.readString();
        scheduleState = in.readString();
        dayInWeek = in.readString();
        // A fresh list every time, so after unparcelling timePairs is never null, even with zero
        // slots.
        timePairs = new ArrayList<DoctorScheduleTimePair>();
        // The count written by writeToParcel drives the loop. For 3, i runs 3, 2, 1 and reads
        // three pairs; for 0 the loop reads none.
        for (int i = in.readInt(); i > 0; i--) {
            // Java evaluates arguments left to right, so the first string read becomes sourceId,
            // which matches the write order.
            timePairs.add(new DoctorScheduleTimePair(in.readString(), in.readString()));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(registerFee);
        dest.writeString(treatFee);
        dest.writeString(fee);
        dest.writeString(clinicDate);
        dest.writeString(clinicTime);
        dest.writeString(time);
        dest.writeString(scheduleState);
        dest.writeString(dayInWeek);
        // The size must be written before the pairs so the reader knows how many to read. This
        // call also requires timePairs to be non-null.
        dest.writeInt(timePairs.size());
        for (DoctorScheduleTimePair pair : timePairs) {
            dest.writeString(pair.sourceId);
            dest.writeString(pair.time);
        }
    }

    public static final Parcelable.Creator<ListItemRegisterDoctorSchedule> CREATOR = new Parcelable.Creator<ListItemRegisterDoctorSchedule>() {
        @Override
        public ListItemRegisterDoctorSchedule createFromParcel(Parcel in) {
            return new ListItemRegisterDoctorSchedule(in);
        }

        @Override
        public ListItemRegisterDoctorSchedule[] newArray(int size) {
            return new ListItemRegisterDoctorSchedule[size];
        }
    };
}
