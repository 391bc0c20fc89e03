/*
 * Reads and writes the self-check settings in the app-private "symptom" preferences file. Each
 * getter gives a fixed default for a key that was never written. Each setter commits at once, so a
 * read right after a write sees the new value.
 */
package com.lanrelor.rubik.symptom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The self-check's settings: whether its tip was shown, the chosen sex and age, and whether the
 * symptom basket is to be emptied.
 */
public final class SharedPresUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("symptom", Context.MODE_PRIVATE);
    }

    public static boolean isShowTips(Context context) {
        // Inverted: the result stays true until setTipsShown has stored tips_shown.
        return !prefs(context).getBoolean("tips_shown", false);
    }

    public static void setTipsShown(Context context) {
        // commit writes synchronously and blocks until the write is done.
        prefs(context).edit().putBoolean("tips_shown", true).commit();
    }

    public static boolean isMale(Context context) {
        // Male is the default until setMale is called.
        return prefs(context).getBoolean("male", true);
    }

    public static void setMale(Context context, boolean male) {
        prefs(context).edit().putBoolean("male", male).commit();
    }

    public static String getAge(Context context) {
        // The age is kept as text and is "30" when none was set.
        return prefs(context).getString("age", "30");
    }

    public static void setAge(Context context, String age) {
        prefs(context).edit().putString("age", age).commit();
    }

    public static boolean shouldClearTasks(Context context) {
        // false until setShouldClearTasks(true) has been stored.
        return prefs(context).getBoolean("clear_tasks", false);
    }

    public static void setShouldClearTasks(Context context, boolean clear) {
        prefs(context).edit().putBoolean("clear_tasks", clear).commit();
    }
}
