/*
 * Builds a drug detail page as a flat list of title and content rows for a DetailFragment. The
 * constructor binds a single AppHttpRequest to this callback, and refresh sends it. parse reads
 * the response's "drug" object and calls addDetailRow once per field, and onResult passes the list
 * to the fragment. Paging is off: hasMore is false and loadMore does nothing.
 */
package com.lanrelor.rubik.medicine.task;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.medicine.activity.detail.DetailFragment;
import com.lanrelor.rubik.medicine.model.DetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

/*
 *药品详情task
 */
public class MedicineDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    public AppHttpRequest request;

    public MedicineDetailTask(Activity activity, Object listener) {
        super(activity, listener);
        request = new AppHttpRequest(activity, this);
        request.apiName = "Z008003";

    }

    /**
     * Eight fields in a fixed order give sixteen rows, each title followed by its value, so the
     * order of these calls is the display order.
     */
    @Override
    public final Object parse(JSONObject object) {
        JSONObject jsonObject = object.optJSONObject("drug");
        ArrayList list = new ArrayList();
        addDetailRow(R.string.medicine_detail_name, jsonObject, "name", list);
        addDetailRow(R.string.medicine_detail_forensic_classification, jsonObject, "forensic_classification", list);
        addDetailRow(R.string.medicine_detail_component, jsonObject, "component", list);
        addDetailRow(R.string.medicine_detail_dosage, jsonObject, "dosage", list);
        addDetailRow(R.string.medicine_detail_indication, jsonObject, "indication", list);
        addDetailRow(R.string.medicine_detail_contraindications, jsonObject, "contraindications", list);
        addDetailRow(R.string.medicine_detail_precautions, jsonObject, "precautions", list);
        addDetailRow(R.string.medicine_detail_adverse_reactions, jsonObject, "adverse_reactions", list);
        return list;
    }

    @Override
    public final void onResult(Object result) {
        ArrayList list = (ArrayList) result;
        DetailFragment detailFragment = (DetailFragment) getTarget();
        detailFragment.onLoadFinish(list);
    }

    @Override
    public final int getPageMode() {
        return -1;
    }

    @Override
    public final boolean hasMore() {
        return false;
    }

    @Override
    public final void loadMore() {

    }

    @Override
    public final void refresh() {
        request.request();
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    // adds a title row followed by its value row (or a "no data" tip when the value is empty)
    private void addDetailRow(int titleResId, JSONObject json, String key, ArrayList list) {
        // Rows are added only while activity is set, because both titles and the no-data tip come
        // from its string resources; with no activity the list comes back empty.
        if (activity != null) {
            DetailModel title = new DetailModel();
            title.text = activity.getString(titleResId);
            list.add(title);

            DetailModel content = new DetailModel();
            // optString returns "" for a missing key, so an absent field still gets a row: no
            // "dosage" key gives the dosage title followed by the no-data tip.
            String value = json.optString(key);
            content.text = TextUtils.isEmpty(value) ? activity.getString(R.string.tip_no_data) : value;
            // Type 1 marks value rows, and title rows keep the model's default type.
            content.type = 1;
            if (content.spanned == null) {
                // The text is parsed as HTML, so markup in the server value renders as styled text
                // instead of raw tags.
                content.spanned = Html.fromHtml(content.text);
            }
            list.add(content);
        }
    }
}
