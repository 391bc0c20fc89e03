package com.lanrelor.rubik.disease.activity.byletter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrelor.resource.AppContext;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.model.Disease;

/**
 * Reads the disease table of the local health database: health.db, which the app copies from
 * raw/health at start-up (schema in HealthSqliteHealper).
 */
public class DatabaseDiseaseHelper {

    private static DatabaseDiseaseHelper instance;

    public static synchronized DatabaseDiseaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseDiseaseHelper();
        }
        return instance;
    }

    /**
     * @param type the kind of list
     * @param id the class whose diseases the list holds, for the kinds that have one (LETTER has none)
     */
    public List<Disease> getDiseases(DiseaseDiseaseModel.type type, int id) {
        List<Disease> list = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(AppContext.databasePath, null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("select id, name, sort_key from disease order by sort_key", null);
        while (cursor.moveToNext()) {
            Disease disease = new Disease();
            disease.id = cursor.getLong(0);
            disease.name = cursor.getString(1);
            disease.sortKey = cursor.getString(2);
            disease.headerTitle = disease.sortKey.substring(0, 1);
            list.add(disease);
        }
        cursor.close();
        db.close();
        return list;
    }
}
