package uk.co.senab.bitmapcache.widget;

/** Told when the view's image content changes. */
public interface NetworkedCacheableImageView$UpdateImageContentListener {
}
