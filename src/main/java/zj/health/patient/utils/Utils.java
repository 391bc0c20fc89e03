package zj.health.patient.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

public final class Utils {

    /** @return the trimmed text, null when the field is empty */
    public static String getText(EditText edit) {
        String text = edit.getText().toString().trim();
        return TextUtils.isEmpty(text) ? null : text;
    }

    /** the resource the theme gives to an attribute */
    public static int getAttrResourceId(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    public static int getAttrResourceId(View view, int attr) {
        return getAttrResourceId(view.getContext(), attr);
    }
}
