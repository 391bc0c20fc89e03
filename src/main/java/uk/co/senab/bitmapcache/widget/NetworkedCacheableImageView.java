/*
 * An image view that loads a URL through a shared bitmap cache. Each load first cancels the
 * previous task. On a memory-cache hit the drawable is set at once and true is returned. On a miss
 * the placeholder is shown and an async task is started with the URL, returning false. An optional
 * caller-supplied list collects every cache key the view requests.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import uk.co.senab.bitmapcache.BitmapCacheConstants;
import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.utils.AsyncTaskCompat;
import uk.co.senab.bitmapcache.utils.BitmapCacheUtils;

public class NetworkedCacheableImageView extends CacheableImageView {
	static boolean DEBUG = BitmapCacheConstants.DEBUG;
	/**
	 * Fetched from BitmapCacheUtils for this view's context in the constructor.
	 */
	private final BitmapLruCache cache;
	/**
	 * Most recent load task, cancelled with interruption at the start of every loadImage call.
	 */
	private NetworkedCacheableImageView$ImageUrlAsyncTask asyncTask;
	private ArrayList keys;

	/**
	 * The caller's list is kept by reference; loadImage appends each new key once.
	 */
	public void setKey(ArrayList keys) {
		this.keys = keys;
	}

	private NetworkedCacheableImageView$UpdateImageContentListener updateListener;

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (null != updateListener) {
			if (DEBUG)
				Log.d("NetworkedCacheableImageView",
						"onDetachedFromWindow#updateImageContentListener");

		}
	}

	public NetworkedCacheableImageView(Context context) {
		this(context, null);
	}

	public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NetworkedCacheableImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		cache = BitmapCacheUtils.getCache(context);
	}

	/**
	 * 显示占位图
	 * 
	 * @param view
	 * @param options
	 */
	static void showPlaceholder(ImageView view, PicassoBitmapOptions options) {
		// The placeholder takes priority over the error image. With null options or neither id
		// set, the view keeps its current image. Failures from setImageResource are printed and
		// swallowed.
		if (options != null) {
			if (options.placeholderResId != 0) {
				try {
					view.setImageResource(options.placeholderResId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (options.errorResId != 0) {
				try {
					view.setImageResource(options.errorResId);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 加载图片数据
	 * 
	 * @param url
	 * @param options
	 * @return true find in memory else false find in asset/network
	 */
	public final boolean loadImage(String url, PicassoBitmapOptions options) {
		// An earlier load is cancelled even when the new URL is empty or hits memory.
		if (asyncTask != null) {
			asyncTask.cancel(true);
		}
		boolean result = false;
		// A null or empty URL shows the placeholder and returns false without touching the cache.
		// Only on this branch may options be null, since buildCacheKey dereferences it below.
		if (TextUtils.isEmpty(url)) {
			showPlaceholder(this, options);
		} else {
			// The key adds the size, suffix and transformation key, so one URL at two sizes gets
			// two cache entries.
			final String key = options.buildCacheKey(url);
			if (keys != null && !keys.contains(key)) {
				keys.add(key);
			}
			final CacheableBitmapDrawable wrapper = cache.getFromMemoryCache(key);
			if (null != wrapper) {
				// Found in the memory cache, set it on the ImageView directly
				setImageDrawable(wrapper);
				result = true;
			} else {
				showPlaceholder(this, options);
				asyncTask = new NetworkedCacheableImageView$ImageUrlAsyncTask(
						this, cache, options);
				try {
					// If the executor rejects the task, the placeholder stays and the method still
					// returns false.
					AsyncTaskCompat.execute(asyncTask,
							new String[] { url });
				} catch (RejectedExecutionException e) {
					// ignored
				}
			}
		}

		return result;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		// Both image setters route through notifyUpdate, which only logs when DEBUG is on and a
		// listener is present.
		super.setImageDrawable(drawable);
		notifyUpdate();
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		notifyUpdate();
	}

	private void notifyUpdate() {
		if (null != updateListener) {
			if (DEBUG)
				Log.d("NetworkedCacheableImageView",
						"update#updateImageContentListener");
		}
	}
}
