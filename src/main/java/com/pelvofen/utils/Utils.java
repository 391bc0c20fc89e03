/*
 * Opens a URL by sending a view intent from the given activity.
 */
package com.pelvofen.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Utils {
    public static void openUrl(Activity context ,String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // No URL check happens before this call.
        context.startActivity(intent);
    }
}
