package com.lanrelor.rubik.medicine.model;

import org.json.JSONObject;

/**
 * A row of the drug lists: a drug, or a class of drugs.
 */
public class ListItemMedicineModel {

    public long id;
    public String name;

    public ListItemMedicineModel(JSONObject json) {
        id = json.optLong("id");
        name = json.optString("name");
    }

    /** the text of its row in a StringFactroyAdapter */
    @Override
    public String toString() {
        return name;
    }
}
