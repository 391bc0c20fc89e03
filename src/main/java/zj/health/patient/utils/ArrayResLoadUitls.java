package zj.health.patient.utils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Arrays;

import zj.health.patient.model.TypeModel;

/** Builds list items from array resources. */
public final class ArrayResLoadUitls {

    /** the items of a string array, in order */
    public static ArrayList loadStringList(Context context, int arrayId) {
        return new ArrayList(Arrays.asList(context.getResources().getStringArray(arrayId)));
    }

    /**
     * One TypeModel per item of three parallel arrays.
     *
     * @param typeArr an integer array: each row's kind
     * @param textArr a string array: each row's text
     * @param imageArr an array of drawables: each row's icon
     */
    public static ArrayList load(Context context, int typeArr, int textArr, int imageArr) {
        Resources resources = context.getResources();
        int[] types = resources.getIntArray(typeArr);
        String[] texts = resources.getStringArray(textArr);
        TypedArray images = resources.obtainTypedArray(imageArr);
        ArrayList list = new ArrayList();
        for (int i = 0; i < texts.length; i++) {
            TypeModel model = new TypeModel();
            model.type = types[i];
            model.text = texts[i];
            model.image = images.getResourceId(i, 0);
            list.add(model);
        }
        images.recycle();
        return list;
    }
}
