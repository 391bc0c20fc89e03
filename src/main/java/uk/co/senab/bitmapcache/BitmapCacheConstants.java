package uk.co.senab.bitmapcache;

/** Public copy of the library's package-private Constants: debug switch and log tag. */
public class BitmapCacheConstants {

	public static boolean DEBUG = false;

	public static String LOG_TAG = "BitmapCache";
}
