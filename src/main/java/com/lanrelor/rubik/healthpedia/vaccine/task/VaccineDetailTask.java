/*
 * Fetches one vaccine's details and flattens them into a list of title and value rows for a detail
 * fragment. refresh sends the single request, parse turns the response's "bacterin" object into
 * rows through addDetailRow, and onResult hands the finished list to the target fragment. Paging
 * is switched off: hasMore is false and loadMore does nothing.
 */
package com.lanrelor.rubik.healthpedia.vaccine.task;

import android.app.Activity;
import android.text.TextUtils;

import com.lanrelor.rubik.healthpedia.DetailFragment;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.model.DetailModel;
import com.pelvofen.httpclient.adapter.AppHttpRequest;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.ui.ListPagerRequestListener;

public class VaccineDetailTask extends RequestCallBackAdapter implements ListPagerRequestListener {
    public AppHttpRequest request;

    public VaccineDetailTask(Activity context, Object listener) {
        super(context, listener);
        request = new AppHttpRequest(context, this);
        request.apiName = "Z001009";
    }

    @Override
    public final Object parse(JSONObject jsonObject) {

        // Every field below is read from the nested "bacterin" object, not from the response root.
        jsonObject = jsonObject.optJSONObject("bacterin");

        ArrayList<Object> data = new ArrayList<>();


        // Each call adds two rows, so the eight fields give sixteen rows in this order: the name
        // title, then the name value, and so on down to memo.
        addDetailRow(R.string.vaccine_name, jsonObject, "name", data);
        addDetailRow(R.string.vaccine_bacterin_alphabet, jsonObject, "bacterin_alphabet", data);
        addDetailRow(R.string.vaccine_prophylaxis_disease, jsonObject, "prophylaxis_disease", data);
        addDetailRow(R.string.vaccine_inoculation_position, jsonObject, "inoculation_position", data);
        addDetailRow(R.string.vaccine_inoculation_way, jsonObject, "inoculation_way", data);
        addDetailRow(R.string.vaccine_inoculation_count, jsonObject, "inoculation_count", data);
        addDetailRow(R.string.vaccine_inoculation_dosage_count, jsonObject, "inoculation_dosage_count", data);
        addDetailRow(R.string.vaccine_memo, jsonObject, "memo", data);

        return data;
    }

    // Adds a title row followed by its value row (or a "no data" tip when the value is empty)
    private void addDetailRow(int titleId, JSONObject jsonObject, String key, ArrayList<Object> data) {
        // Without an activity the string resources cannot be read, so the field adds no rows; if
        // activity is null on every call, the result is an empty list.
        if (activity != null) {
            DetailModel itemModel = new DetailModel();
            itemModel.content = activity.getString(titleId);
            data.add(itemModel);

            itemModel = new DetailModel();
            // Type 1 marks the value row; the title row above keeps DetailModel's default type.
            itemModel.type = 1;
            // optString gives an empty string for a missing key, so a missing field and an empty
            // one both fall back to the no-data tip; for example, memo "" shows the tip_no_data
            // text.
            String value = jsonObject.optString(key);
            if (TextUtils.isEmpty(value)) {
                value = activity.getString(R.string.tip_no_data);
            }
            itemModel.content = value;
            data.add(itemModel);
        }
    }

    @Override
    public final void onResult(Object data) {
        ArrayList<Object> models = (ArrayList<Object>) data;
        // The target must be a DetailFragment, or this cast throws ClassCastException.
        DetailFragment<Object> fragment = (DetailFragment<Object>) getTarget();
        fragment.onLoadFinish(models);
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getPageMode() {
        return -1;
    }

    @Override
    public final void refresh() {
        request.request();
    }

    @Override
    public final void loadMore() {

    }

    @Override
    public final boolean hasMore() {
        return false;
    }
}
