package uk.co.senab.bitmapcache;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class PicassoBitmapOptions extends BitmapFactory.Options {

	public int errorResId;

	public int placeholderResId;

	public int maxHeight;

	public int maxWidth;

	int reqWidth;

	int reqHeight;

	private Context context;

	public String keySuffix;

	boolean keepInMemory;

	/**
	 * The transformation to be applied, or <code>null</code> if none.
	 */
	public PicassoBitmapOptions$Transformation transformation;

	/**
	 * How the {@link Bitmap} should be recycled once it is no longer used
	 */
	public BitmapLruCache.RecyclePolicy recyclePolicy;

	private WeakReference imageViewRef;

	private String cacheKey;

	/**
	 * A size is requested when either dimension is nonzero.
	 */
	public final boolean hasSize() {
		return reqWidth != 0 || reqHeight != 0;
	}

	public final boolean needsResize(final int viewWidth, final int viewHeight) {
		return hasSize() && (reqWidth < viewWidth || reqHeight < viewHeight);
	}

	public final String buildCacheKey(String url) {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(url);
		// The size part is built once and then reused for every later call on the same options.
		// For example, url "a", keySuffix "s", width 100 and height 0 give "a??sw=100h=0".
		if (hasSize() || null != keySuffix) {
			// Append the requested size
			stringBuffer.append("?");
			if (null == cacheKey) {
				cacheKey = new StringBuffer().append("?").append(keySuffix)
						.append("w=").append(reqWidth).append("h=")
						.append(reqHeight).toString();
			}
			stringBuffer.append(cacheKey);
		}

		// The transformation key is appended, so one url transformed differently gets a separate
		// cache entry.
		if (transformation != null) {
			// Append the key of the transformation
			stringBuffer.append("?");
			stringBuffer.append(transformation.key());
		}
		return stringBuffer.toString();
	}

	public PicassoBitmapOptions(ImageView imageView) {

		// A weak reference keeps the options from holding the view alive after it leaves the
		// screen.
		imageViewRef = new WeakReference(imageView);
		context = imageView.getContext().getApplicationContext();

		// We can purge
		inPurgeable = true;

		// We can also share the data array too
		inInputShareable = true;
	}
}
