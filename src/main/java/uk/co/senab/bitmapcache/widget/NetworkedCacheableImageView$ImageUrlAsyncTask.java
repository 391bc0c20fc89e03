/*
 * Looks the URL up in the cache under the options' key, downloads it on a miss and hands the
 * stream to cache.put, then sets the result on the image view if that view still exists. The view
 * is held weakly so a pending task does not keep a closed screen alive.
 */
package uk.co.senab.bitmapcache.widget;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import uk.co.senab.bitmapcache.BitmapCacheConstants;
import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * 后台加载图片: 先查缓存(内存和磁盘), 没有则下载并放入缓存, 完成后显示到视图上
 */
class NetworkedCacheableImageView$ImageUrlAsyncTask extends
		AsyncTask<String, Void, CacheableBitmapDrawable> {

	private final WeakReference<ImageView> imageViewRef;
	private final BitmapLruCache cache;
	private final PicassoBitmapOptions options;

	NetworkedCacheableImageView$ImageUrlAsyncTask(ImageView imageView,
			BitmapLruCache cache, PicassoBitmapOptions options) {
		this.imageViewRef = new WeakReference<ImageView>(imageView);
		this.cache = cache;
		this.options = options;
	}

	@Override
	protected CacheableBitmapDrawable doInBackground(String... params) {
		// the view is gone: nothing to load for
		if (imageViewRef.get() == null) {
			return null;
		}
		final String url = params[0];
		final String key = options.buildCacheKey(url);
		CacheableBitmapDrawable result = cache.get(key, options);
		if (result != null) {
			return result;
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			InputStream is = new BufferedInputStream(conn.getInputStream());
			try {
				// put reads the stream and returns the cached drawable; the stream is closed
				// whether or not put succeeds.
				result = cache.put(key, is, options);
			} finally {
				is.close();
			}
		} catch (IOException e) {
			// A failed download is only logged; result stays null and onPostExecute leaves the
			// view unchanged.
			Log.e(BitmapCacheConstants.LOG_TAG, "load " + url, e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return result;
	}

	@Override
	protected void onPostExecute(CacheableBitmapDrawable result) {
		ImageView view = imageViewRef.get();
		// The view may have been collected while loading, and a null result keeps whatever image
		// it already shows.
		if (view != null && result != null) {
			view.setImageDrawable(result);
		}
	}
}
