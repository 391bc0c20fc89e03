package zj.health.patient.ui;

import java.util.ArrayList;

import org.json.JSONObject;

/** Makes the items of one page from the reply. */
public interface RequestPagerBuilder$RequestPagerParse {

    ArrayList parseList(JSONObject json);
}
