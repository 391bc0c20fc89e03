package uk.co.senab.bitmapcache.widget;

import uk.co.senab.bitmapcache.BitmapLruCache;

/** Implemented by the application: hands out its image cache. */
public interface NetworkedCacheableImageView$BitmapLruCacheListener {

    /**
     * Called whenever the view needs the cache; the application keeps ownership of the cache it
     * returns.
     */
    BitmapLruCache getBitmapCache();
}
