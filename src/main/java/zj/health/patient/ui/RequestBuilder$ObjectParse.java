package zj.health.patient.ui;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

/** Makes the result from the reply's object under key, by the class's constructor that takes a JSONObject. */
public class RequestBuilder$ObjectParse {

    private final String key;
    private final Class cls;

    public RequestBuilder$ObjectParse(String key, Class cls) {
        this.key = key;
        this.cls = cls;
    }

    public Object parse(JSONObject json) {
        JSONObject object = json.optJSONObject(key);
        try {
            return object == null ? null : cls.getConstructor(JSONObject.class).newInstance(object);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(cls.getName() + "(JSONObject)", e);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(cls.getName(), e.getCause());
        }
    }
}
