package zj.health.patient.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/** Large images (body photos, floor maps) loaded from resources and freed as soon as they leave the screen. */
public final class BitmapUtils {

    /** decodes a drawable resource into a bitmap of its own, which recycle may free */
    public static BitmapDrawable loadDrawable(Context context, int resId) {
        Resources resources = context.getResources();
        // decodeResource returns null when the resource can't be decoded. The drawable then holds
        // no bitmap, which recycle allows for.
        return new BitmapDrawable(resources, BitmapFactory.decodeResource(resources, resId));
    }

    /** frees the bitmap of a drawable loaded by loadDrawable; null when none was loaded */
    public static void recycle(BitmapDrawable drawable) {
        if (drawable != null && drawable.getBitmap() != null) {
            // A recycled bitmap can't be drawn again. Take the drawable off its view before
            // calling this.
            drawable.getBitmap().recycle();
        }
    }
}
