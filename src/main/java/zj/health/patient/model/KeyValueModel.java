package zj.health.patient.model;

import android.text.TextUtils;

import java.util.List;

/** A label and its value: one row of a detail list. */
public class KeyValueModel {

    public String key;
    public String value;

    public KeyValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** Adds the row only when it has a value, so a detail list shows no blank rows. */
    public static void addIfNotEmpty(List<KeyValueModel> list, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            list.add(new KeyValueModel(key, value));
        }
    }
}
