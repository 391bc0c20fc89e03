package zj.health.patient.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParseUtil {

    /**
     * Adds one item per object of the array, made by the class's constructor that takes a JSONObject.
     *
     * @param list the list to add to; a new one when null
     * @return the list
     */
    public static ArrayList parseList(ArrayList list, JSONArray array, Class cls) {
        if (list == null) {
            list = new ArrayList();
        }
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(parseObject(item, cls));
            }
        }
        return list;
    }

    /** an item made by the class's constructor that takes a JSONObject */
    public static Object parseObject(JSONObject json, Class cls) {
        try {
            Constructor constructor = cls.getDeclaredConstructor(JSONObject.class);
            constructor.setAccessible(true);
            return constructor.newInstance(json);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(cls.getName() + "(JSONObject)", e);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(cls.getName(), e.getCause());
        }
    }
}
