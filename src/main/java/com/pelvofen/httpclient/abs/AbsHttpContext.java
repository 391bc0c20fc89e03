/*
 * The Application base. It keeps itself in a static field so getContext works from any code after
 * onCreate, holds the login flag and session, and makes each subclass supply the HttpClient.
 */
package com.pelvofen.httpclient.abs;

import android.app.Application;
import android.content.Context;

import com.pelvofen.httpclient.client.HttpClient;

public abstract class AbsHttpContext extends Application {

    private static Context context;

    /** the login state, sent with every request once logged in */
    public static boolean isLogin = false;
    public static String session;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext returns null until this line has run.
        context = this;
    }

    public static Context getContext() {
        return context;
    }

    public abstract HttpClient getHttpClient();
}
