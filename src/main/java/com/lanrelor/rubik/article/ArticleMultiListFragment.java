/*
 * Paged multi-type list of articles for one category id. The id is given through newInstance
 * arguments and kept across recreation with Bundles. createPageListener chooses the backend call
 * by id: ids below 10 use Z002001 with a plain list parser, and other ids use Z002004 with a
 * custom parser that drops untitled entries. A row click opens the detail screen for the same
 * split and passes the clicked model as the "list_item" extra. The base class gets its adapter and
 * backing list from createAdapter and createItems.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.guihanggy.R;
import com.alibaba.fastjson.JSON;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.article.adapter.ListItemMutilActicleAdapter;
import com.lanrelor.rubik.article.model.ListItemActicleModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemMultiTypeFragment;
import zj.health.patient.ui.RequestPagerBuilder;
import zj.health.patient.ui.RequestPagerBuilder$ListParse;
import zj.health.patient.ui.RequestPagerBuilder$ObjectParse;

public class ArticleMultiListFragment extends PagedItemMultiTypeFragment {

    /**
     * Read from arguments on a fresh start, restored otherwise; it decides both the request and
     * the click target.
     */
    int classId;

    /**
     * Stores the id under "class_id", the key onCreate reads back.
     */
    public static ArticleMultiListFragment newInstance(int classId) {
        Bundle args = new Bundle();
        args.putInt("class_id", classId);
        ArticleMultiListFragment fragment = new ArticleMultiListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            classId = getArguments().getInt("class_id");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(R.string.article_no_data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final int getLoadMoreTextId() {
        return R.string.acticle_load_more;
    }

    @Override
    protected final ListPagerRequestListener createPageListener() {
        RequestPagerBuilder builder;
        // For example, class id 3 requests Z002001 and class id 12 requests Z002004, each with
        // class_id as a parameter.
        if (classId < 10) {
            builder = new RequestPagerBuilder(getActivity(), this).setUrl("Z002001").addParam("class_id", classId);
            builder.parser = new RequestPagerBuilder$ListParse("list", ListItemActicleModel.class);
        } else {
            builder = new RequestPagerBuilder(getActivity(), this).setUrl("Z002004").addParam("class_id", classId);
            // Parses the raw response string itself; the class argument is not consulted.
            // Malformed JSON, a missing "list" array or a null parse each yield an empty list
            // rather than an error.
            builder.parser = new RequestPagerBuilder$ObjectParse() {
                public final Object parse(String str, Class cls) {
                    ArrayList list = new ArrayList();
                    JSONArray array;
                    try {
                        // optJSONArray returns null instead of throwing when "list" is absent or
                        // not an array, and the check below covers that case.
                        array = new JSONObject(str).optJSONArray("list");
                    } catch (JSONException e) {
                        return list;
                    }
                    if (array == null) {
                        return list;
                    }
                    // fastjson maps the array text to ListItemActicleModel objects, which are then
                    // filtered into the result list.
                    List parsed = JSON.parseArray(array.toString(), ListItemActicleModel.class);
                    if (parsed == null) {
                        return list;
                    }
                    Iterator it = parsed.iterator();
                    while (it.hasNext()) {
                        ListItemActicleModel model = (ListItemActicleModel) it.next();
                        // Skip entries without a title
                        if (model != null && model.title != null && model.title.length() > 0) {
                            list.add(model);
                        }
                    }
                    return list;
                }
            };
        }
        return builder;
    }

    @Override
    public final void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Rows respond only while the base class reports items as clickable.
        if (isItemClickable()) {
            // The adapter's item at this position is the parsed ListItemActicleModel.
            ListItemActicleModel item = (ListItemActicleModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // Class ids below 10 open the weekly article detail screen
            if (classId < 10) {
                intent.setClass(getActivity(), WeekArticleDetailActivity.class);
            }
            // ArticleDetailActivity reads this back with getParcelableExtra under the same key.
            intent.putExtra("list_item", item);
            startActivity(intent);
        }
    }

    @Override
    protected final MultiTypeFactoryAdapter createAdapter(List list) {
        // Built on the list returned by createItems.
        return new ListItemMutilActicleAdapter(getActivity(), list);
    }

    @Override
    protected final List createItems() {
        // Starts with an empty list that the paging base fills.
        return new ArrayList();
    }
}
