/*
 * Loads the whole drug table off the main thread and hands the list to the activity on the main
 * thread. doInBackground opens the local database read-only, turns every row into a Medicine, and
 * closes the cursor and the database. onPostExecute then passes the list to
 * MedicineLetterActivity.onDataLoaded.
 */
package com.lanrelor.rubik.medicine.activity.byletter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.lanrelor.resource.AppContext;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.model.Medicine;

/**
 * Reads the drugs of the local health database (table medicine: id, name, sort_key) in A-Z order
 * and hands them to the screen.
 */
public class MedicineLetterActivityLoadTask extends AsyncTask<Void, Void, List<Medicine>> {

    private final MedicineLetterActivity activity;

    public MedicineLetterActivityLoadTask(MedicineLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<Medicine> doInBackground(Void... params) {
        List<Medicine> list = new ArrayList<Medicine>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(AppContext.databasePath, null, SQLiteDatabase.OPEN_READONLY);
        // The ORDER BY is what sorts the list by sort_key. An empty table gives an empty list, not
        // null.
        Cursor cursor = db.rawQuery("SELECT id, name, sort_key FROM medicine ORDER BY sort_key", null);
        while (cursor.moveToNext()) {
            // The columns are read by position in the SELECT: 0 is id, 1 is name, 2 is sort_key.
            list.add(new Medicine(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        db.close();
        return list;
    }

    @Override
    protected void onPostExecute(List<Medicine> result) {
        // Runs on the main thread, so onDataLoaded may update views.
        activity.onDataLoaded(result);
    }
}
