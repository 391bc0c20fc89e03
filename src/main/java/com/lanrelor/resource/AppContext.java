/*
 * Base application object. On startup it creates the HTTP client and the app configuration, picks
 * a root directory on external storage or in internal files, and builds a bitmap cache. The
 * cache's memory part is sized at one eighth of the heap, and its disk part lives in the image
 * directory. It rebuilds the bundled SQLite database when the version stored in preferences
 * differs from the helper's version, copying a raw resource in the background. It then creates the
 * configured storage folders. CopyDatabaseTask and getInstance both depend on the static instance
 * set in onCreate.
 */
package com.lanrelor.resource;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView$BitmapLruCacheListener;

import zj.health.patient.db.HealthSqliteHealper;
import zj.health.patient.model.HospitalModel;

public abstract class AppContext extends AbsHttpContext implements
        NetworkedCacheableImageView$BitmapLruCacheListener {

    File rootDir;
    public static AppContext instance;
    public File recordDir;
    private HttpClient httpClient;
    private BitmapLruCache imageCache;
    public static String clientInfo;
    public static String databasePath;
    public static int loadingState = 0;
    public static HospitalModel hospital = null;
    private ArrayList tasks;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because CopyDatabaseTask reads resources and preferences through this static
        // field.
        instance = this;
        httpClient = new HttpClient(instance);
        AppConfig config = AppConfig.getInstance(this);
        clientInfo = httpClient.clientInfo;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            rootDir = new File(Environment
                    .getExternalStorageDirectory(), config.appPackage);
        } else {
            // Without mounted external storage, the root falls back to the app's internal files
            // directory, still named after the package.
            rootDir = new File(getFilesDir(), config.appPackage);
        }
        rootDir.mkdirs();
        File imagedir = new File(rootDir, "/image");
        imagedir.mkdirs();
        // image cache: memory cache sized from the heap, disk cache in the image directory
        imageCache = new BitmapLruCache.Builder(this)
                .setMemoryCacheEnabled(true)
                .setMemoryCacheMaxSizeUsingHeapSize(0.125F)
                .setDiskCacheEnabled(true)
                .setDiskCacheLocation(imagedir)
                .build();

        File database = new File(rootDir, "/databases");
        if (!database.exists()) {
            database.mkdirs();
        }
        File db_file = new File(database, "health.db");
        // A missing value reads as 0, so on a first launch any nonzero helper version triggers the
        // rebuild. The version is stored only after the copy task has written the whole file. If
        // the copy fails, the rebuild repeats on the next start.
        int oldVersion = getSharedPreferences("app_set", MODE_PRIVATE)
                .getInt("health_db_version", 0);
        if (oldVersion != HealthSqliteHealper.getDBaseVersion()) {
            if (db_file.exists()) {
                db_file.delete();
            }
            try {
                db_file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(db_file.getAbsoluteFile(), null);
            HealthSqliteHealper healthDB = new HealthSqliteHealper(this);
            healthDB.onCreate(db);
            db.close();
            // The copy runs on a background thread. onCreate carries on, so databasePath below is
            // set while the copy may still be writing over the schema just created.
            new AppContext.CopyDatabaseTask(R$raw.health)
                    .execute(db_file);
        }
        databasePath = db_file.getAbsolutePath();
        // The instance already exists at this point, so this call only refreshes the stored
        // context.
        AppConfig.getInstance(this);
        boolean sdcardExist = Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());// 判断sd卡是否存在
        // AppConfig paths always sit under the external storage root, so they are created only
        // when it is mounted. Otherwise recordDir stays null.
        if (sdcardExist) {
            File file = new File(AppConfig.appDir);
            if (!file.exists())
                file.mkdirs();
            Log.v("HttpClient", AppConfig.updateDir);
            file = new File(AppConfig.updateDir);
            if (!file.exists())
                file.mkdirs();
            file = new File(AppConfig.photoDir);
            if (!file.exists())
                file.mkdirs();
            file = new File(AppConfig.imageDir);
            if (!file.exists())
                file.mkdirs();
            file = new File(AppConfig.cacheDir);
            if (!file.exists())
                file.mkdirs();

            recordDir = new File(AppConfig.recordDir);
            if (!recordDir.exists()) {
                recordDir.mkdirs();
            }

        }
        // Created last, so getTasks returns null before onCreate has run.
        tasks = new ArrayList();
    }

    /**
     * Copies a raw resource into the first file passed to execute, then records the helper's
     * database version in the app_set preferences.
     */
    static class CopyDatabaseTask extends AsyncTask<File, Void, Void> {

        private int raw;

        public CopyDatabaseTask(int res) {
            raw = res;
        }

        @Override
        protected Void doInBackground(File... params) {
            FileOutputStream os = null;
            InputStream is = null;
            try {
                // Opening the stream truncates the target, replacing the schema written during
                // onCreate.
                os = new FileOutputStream(params[0]);
                is = instance.getResources().openRawResource(raw);
                int len = 0;
                byte[] buffer = new byte[1024 * 4];
                // read returns -1 at end of stream, which ends the loop. Bytes are written in 4
                // KiB chunks.
                while ((len = is.read(buffer)) > 0) {
                    os.write(buffer, 0, len);
                }
                instance.getSharedPreferences("app_set", MODE_PRIVATE).edit()
                        .putInt("health_db_version", HealthSqliteHealper.getDBaseVersion())
                        .commit();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failure while closing one still lets
                // the other close.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

    }

    @Override
    public final HttpClient getHttpClient() {
        return httpClient;
    }

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public final BitmapLruCache getBitmapCache() {
        return imageCache;
    }

    public abstract Class getLaunchClass();

    /**
     * Returns the field itself, so changes a caller makes to the list affect it directly.
     */
    public final ArrayList getTasks() {
        return tasks;
    }

    public final void addTasks(ArrayList arrayList) {
        tasks.addAll(arrayList);
    }

    public final void clearTasks() {
        tasks.clear();
    }
}
