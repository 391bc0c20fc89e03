/*
 * Keeps process-wide settings: storage paths under the external storage root, a hospital id with
 * URLs built from it, and string preferences kept in a private preferences file. getInstance must
 * run before anything else. It stores the application context, opens the preferences used by
 * readPref and putPref, and builds the single instance, whose constructor fills in the paths and
 * loads the stored user name. Secure values are encrypted and decrypted using that user name as
 * the key.
 */
package com.lanrelor.resource;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.pelvofen.utils.AesUtils;

import java.io.File;

public final class AppConfig {
    private static Context context;
    private static AppConfig instance;

    public static long hospitalId = 626;
    public static boolean isDebug = false;
    public static boolean isTest = false;
    public static boolean isOnline = false;

    public String userName;
    public static String defaultPackage;
    public static String loginActivity;
    public static String reportActivity;

    public static String appDir;
    public static String appPackage;
    public static String recordDir;
    public static String updateDir;
    public static String photoDir;
    public static String imageDir;
    public static String cacheDir;

    static {
        // Static fields initialize in textual order, and appPackage has no initializer, so this
        // copies null. defaultPackage gets the real package name only when the constructor runs.
        defaultPackage = appPackage;
        loginActivity = "com.lanrelor.rubik.user.LoginActivity";
        reportActivity = "com.lanrelor.rubik.report02.ReportPageMainActivity";
    }

    private AppConfig(Context context) {
        AppConfig.context = context;
        appPackage = AppConfig.context.getPackageName();
        defaultPackage = appPackage;
        // Example: for package p, appDir becomes <external root>/p and recordDir becomes <external
        // root>/p/record.
        appDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + appPackage;
        recordDir = appDir + File.separator + "record";
        updateDir = appDir + File.separator + "update";
        photoDir = appDir + File.separator + "photo";
        imageDir = appDir + File.separator + "image";
        cacheDir = appDir + File.separator + "cache";
        loadUserName();
    }

    public static AppConfig getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("AppConfig#Context con't null");
        }
        AppConfig.context = context.getApplicationContext();
        // Preferences are opened before the instance is built, because the constructor's
        // loadUserName reads through prefs.
        if (prefs == null) {
            prefs = AppConfig.context.getSharedPreferences("user_config",
                    Context.MODE_PRIVATE);
        }
        if (instance == null) {
            instance = new AppConfig(AppConfig.context);
        }
        return instance;
    }

    private void loadUserName() {
        // Storage is read only while the cached name is null or empty. Once a name is found, later
        // changes to the stored value are not picked up.
        if (TextUtils.isEmpty(userName)) {
            userName = readPref("user_name");
        }
    }

    public final String getUserName() {
        loadUserName();
        return userName;
    }

    public final String getSecureValue(String key) {
        String value = readPref(key);
        return TextUtils.isEmpty(value) ? null : AesUtils.decrypt(userName, value);
    }

    public final boolean putSecureValue(String key, String value) {
        // When no user name is cached, this returns false and writes nothing. An empty value
        // stores null instead of an encrypted string.
        if (TextUtils.isEmpty(userName))
            return false;
        if (TextUtils.isEmpty(value)) {
            putPref(key, null);
        } else {
            putPref(key, AesUtils.encrypt(userName, value));
        }
        return true;
    }

    public final AppConfig putPref(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
        return this;
    }

    public static String readPref(String key) {
        return !TextUtils.isEmpty(key) ? prefs.getString(key, null) : null;
    }

    private static SharedPreferences prefs = null;

    public static String hospitalDetailUrl = "http://wap.hospital.example/hospitalDetail.htm?hospitalId=" + hospitalId;
    public static String hospitalDisclaimerUrl = "http://wap.hospital.example/hospitalDisclaimer.htm?hospitalId=" + hospitalId;

    /**
     * Both URLs are rebuilt here because they were built once from the earlier id, 626, at class
     * initialization. Changing hospitalId alone would leave them pointing at the old id.
     */
    public static void selectHospital() {
        hospitalId = 3272;
        hospitalDetailUrl = "http://wap.hospital.example/hospitalDetail.htm?hospitalId=" + hospitalId;
        hospitalDisclaimerUrl = "http://wap.hospital.example/hospitalDisclaimer.htm?hospitalId=" + hospitalId;
    }
}
