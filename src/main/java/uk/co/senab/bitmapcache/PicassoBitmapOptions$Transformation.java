package uk.co.senab.bitmapcache;

/** A change applied to the loaded bitmap; its key goes into the cache key. */
public interface PicassoBitmapOptions$Transformation {

	String key();
}
