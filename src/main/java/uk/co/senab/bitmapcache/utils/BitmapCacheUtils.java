/*
 * Gets the shared bitmap cache by casting the application context to the listener interface; an
 * Application without it throws ClassCastException.
 */
package uk.co.senab.bitmapcache.utils;

import android.content.Context;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView$BitmapLruCacheListener;

public class BitmapCacheUtils {

	/** The image cache the application hands out. */
	public static BitmapLruCache getCache(Context context) {
		return ((NetworkedCacheableImageView$BitmapLruCacheListener) context
				.getApplicationContext()).getBitmapCache();
	}
}
