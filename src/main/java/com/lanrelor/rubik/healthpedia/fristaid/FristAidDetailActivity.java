/*
 * Shows one first-aid entry: onCreate takes the entry's id and name from the intent on first start
 * or from saved state after recreation, titles the screen with the name, shows the loading view
 * and asks FristAidDetailTask for the entry, and onDataLoaded puts its HTML content in the body
 * and switches to the content view.
 */
package com.lanrelor.rubik.healthpedia.fristaid;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.healthpedia.fristaid.task.FristAidDetailTask;
import com.lanrelor.rubik.healthpedia.model.FristAidDetailModel;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * 急救知识详情
 */
public class FristAidDetailActivity extends BaseLoadViewActivity<FristAidDetailModel> {
    long class_id;
    String class_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fristaid_detail);
        // The extras are read only on first start; afterwards the values onSaveInstanceState saved
        // replace them.
        if (savedInstanceState == null) {
            class_id = getIntent().getLongExtra("class_id", 0L);
            class_name = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).setTitle(class_name);
        showLoading();
        FristAidDetailTask task = new FristAidDetailTask(this, this);
        // A missing "class_id" extra sends id 0.
        task.httpRequest.add("id", class_id);
        task.refresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.frist_aid_detail_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.frist_aid_detail_scroll;
    }

    @Override
    public void onDataLoaded(FristAidDetailModel model) {
        TextView body = ButterKnife.findById(this, R.id.frist_aid_detail_body);
        // content holds HTML, which fromHtml turns into styled text.
        body.setText(Html.fromHtml(model.content));
        showContent();
    }
}
