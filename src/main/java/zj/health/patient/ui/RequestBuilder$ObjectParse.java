package zj.health.patient.ui;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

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
        return object == null ? null : ParseUtil.parseObject(object, cls);
    }
}
