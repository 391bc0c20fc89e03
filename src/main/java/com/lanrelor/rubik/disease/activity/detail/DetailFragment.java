/*
 * Shows a disease's detail as a flat list. It requests Z004003 for the id in its arguments and
 * acts as the pager's parser itself, turning the disease object into pairs of rows: a title row of
 * type 0, then a content row of type 1. DetailAdapter draws each kind with its own layout.
 */
package com.lanrelor.rubik.disease.activity.detail;

import android.os.Bundle;
import android.text.TextUtils;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.disease.adapter.DetailAdapter;
import com.lanrelor.rubik.disease.model.DetailModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;
import zj.health.patient.ui.RequestPagerBuilder;
import zj.health.patient.ui.RequestPagerBuilder$RequestPagerParse;

/** The disease of id (Z004003) as rows: each label with its text, where the disease has one. */
public class DetailFragment extends PagedItemMultiTypeFragment implements RequestPagerBuilder$RequestPagerParse {

    /**
     * KEYS and TITLES are parallel arrays: KEYS[i] names the JSON field and TITLES[i] its label,
     * so both must keep the same length and order.
     */
    private static final String[] KEYS = {"class_name", "introduction", "reason_description",
            "symptom_description", "checking", "diagnosis", "prevention", "concurrent", "treatment"};
    private static final int[] TITLES = {R.string.disease_detail_class_name, R.string.disease_detail_introduction,
            R.string.disease_detail_reason_description, R.string.disease_detail_symptom_description,
            R.string.disease_detail_checking, R.string.disease_detail_diagnosis, R.string.disease_detail_prevention,
            R.string.disease_detail_concurrent, R.string.disease_detail_treatment};

    public static DetailFragment newInstance(long id) {
        DetailFragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final List createItems() {
        return new ArrayList();
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        RequestPagerBuilder builder = new RequestPagerBuilder(getActivity(), this).setUrl("Z004003")
                .addParam("id", getArguments().getLong("id"));
        // The fragment parses the response itself because the rows come from one object's fields,
        // not from an array.
        builder.parser = this;
        return builder;
    }

    @Override
    protected final DetailAdapter createAdapter(List items) {
        return new DetailAdapter(getActivity(), items);
    }

    @Override
    public final ArrayList parseList(JSONObject json) {
        JSONObject disease = json.optJSONObject("disease");
        ArrayList list = new ArrayList();
        // Only non-empty fields add rows. For example, a disease with just introduction and
        // treatment gives four rows: the introduction title, its text, the treatment title, its
        // text.
        for (int i = 0; i < KEYS.length; i++) {
            String text = disease.optString(KEYS[i]);
            if (!TextUtils.isEmpty(text)) {
                DetailModel title = new DetailModel();
                // getString needs the fragment attached to its activity when parsing runs.
                title.text = getString(TITLES[i]);
                list.add(title);
                DetailModel content = new DetailModel();
                content.text = text;
                // Title rows keep the default type 0 and content rows get 1, which picks their
                // layout in DetailAdapter.
                content.type = 1;
                list.add(content);
            }
        }
        return list;
    }
}
