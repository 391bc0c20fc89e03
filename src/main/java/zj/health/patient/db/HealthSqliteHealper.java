package zj.health.patient.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local health encyclopedia database (health.db), shipped as raw/health and copied at start-up.
 */
public class HealthSqliteHealper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 2;

    public HealthSqliteHealper(Context context) {
        super(context, "health.db", null, DATABASE_VERSION);
    }

    public static int getDBaseVersion() {
        return DATABASE_VERSION;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // the A–Z lists of the disease and drug encyclopedias; sort_key is the name's pinyin in capitals
        db.execSQL("CREATE TABLE disease (id INTEGER PRIMARY KEY, name TEXT NOT NULL, sort_key TEXT NOT NULL)");
        db.execSQL("CREATE TABLE medicine (id INTEGER PRIMARY KEY, name TEXT NOT NULL, sort_key TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
