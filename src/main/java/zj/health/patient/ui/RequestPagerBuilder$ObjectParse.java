package zj.health.patient.ui;

import java.util.ArrayList;

import org.json.JSONObject;

/** A page parser that reads the reply's JSON text itself. */
public abstract class RequestPagerBuilder$ObjectParse implements RequestPagerBuilder$RequestPagerParse {

    /** @return the page's items (an ArrayList) */
    public abstract Object parse(String json, Class cls);

    @Override
    public final ArrayList parseList(JSONObject json) {
        return (ArrayList) parse(json.toString(), null);
    }
}
