/*
 * Turns the JSON array stored under a configured key into a list of objects of a configured class,
 * for use as a pager parser.
 */
package zj.health.patient.ui;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

public class RequestPagerBuilder$ListParse implements RequestPagerBuilder$RequestPagerParse {

    private String key;
    private Class itemClass;

    public RequestPagerBuilder$ListParse(String key, Class itemClass) {

        this.key = key;
        this.itemClass = itemClass;
    }

    @Override
    public final ArrayList parseList(JSONObject json) {

        // A missing key makes optJSONArray pass null on to ParseUtil.parseList.
        return ParseUtil.parseList(null, json.optJSONArray(key), itemClass);
    }
}
