package zj.health.patient.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;

/** Large images (body photos, floor maps) loaded from resources and freed as soon as they leave the screen. */
public final class BitmapUtils {

    /** decodes a drawable resource into a bitmap of its own, which recycle may free */
    public static BitmapDrawable loadDrawable(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue value = new TypedValue();
        resources.getValue(resId, value, true);
        Bitmap bitmap;
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            // art the project lacks is a colour placeholder: one pixel of that colour
            bitmap = Bitmap.createBitmap(new int[] {value.data}, 1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = BitmapFactory.decodeResource(resources, resId);
        }
        return new BitmapDrawable(resources, bitmap);
    }

    /** frees the bitmap of a drawable loaded by loadDrawable; null when none was loaded */
    public static void recycle(BitmapDrawable drawable) {
        if (drawable != null && drawable.getBitmap() != null) {
            drawable.getBitmap().recycle();
        }
    }
}
