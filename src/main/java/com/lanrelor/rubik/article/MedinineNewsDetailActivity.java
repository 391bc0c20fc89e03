/*
 * Medicine-news article screen built on the article detail layout. Header text comes from the list
 * item in the launching intent or in saved state, and only the HTML body is filled from the
 * MedicineNewsDetailTask result. The photo frame is hidden up front, so no image is loaded here.
 * Views are bound before the item is restored, and the item must be present before the header text
 * is filled. The source label opens the item's URL in a web client screen.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.article.model.ArticleDetailModel;
import com.lanrelor.rubik.article.model.ListItemActicleModel;
import com.lanrelor.rubik.article.task.MedicineNewsDetailTask;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class MedinineNewsDetailActivity extends BaseLoadViewActivity {

    /**
     * Taken from the "list_item" extra on a fresh launch or restored by Bundles; onCreate and the
     * click handler both read it.
     */
    ListItemActicleModel item;
    TextView titleView;
    TextView dateView;
    TextView sourceView;
    NetworkedCacheableImageView photoView;
    FrameLayout photoLayout;
    TextView bodyView;
    LinearListView subList;
    View subArticleView;

    @Override
    public final void onDataLoaded(Object o) {
        // The loaded result is expected to be an ArticleDetailModel, and showDetail renders it.
        showDetail((ArticleDetailModel) o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        titleView = ButterKnife.findById(this, R.id.article_detail_title);
        dateView = ButterKnife.findById(this, R.id.article_detail_date);
        sourceView = ButterKnife.findById(this, R.id.article_detail_from);
        photoView = ButterKnife.findById(this, R.id.article_photo);
        photoLayout = ButterKnife.findById(this, R.id.article_photo_layout);
        bodyView = ButterKnife.findById(this, R.id.article_body);
        subList = ButterKnife.findById(this, R.id.article_detial_sub_list);
        subArticleView = ButterKnife.findById(this, R.id.article_detial_sub_article);
        // A null bundle means a fresh start, so the item comes from the intent; otherwise saved
        // state supplies it.
        if (savedInstanceState == null) {
            item = getIntent().getParcelableExtra("list_item");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        titleView.setText(item.title);
        dateView.setText(item.date);
        sourceView.setText(R.string.article_source);
        sourceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MedinineNewsDetailActivity.this, WebClientActivity.class);
                // Passes the article URL and title along with type 1 for the web screen to use.
                intent.putExtra("type", 1);
                intent.putExtra("url", item.url);
                intent.putExtra("name", item.title);
                startActivity(intent);
            }
        });
        new HeaderView(this).setTitle(R.string.article_medicine_use_need_know);
        // Hides the photo frame, so this screen shows text only.
        ViewUtils.setGone(photoLayout, true);
        MedicineNewsDetailTask task = new MedicineNewsDetailTask(this, this);
        // The id is added before request() sends the call.
        task.request.add("id", item.id);
        task.request.request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected final int getLoadingViewId() {
        // The view shown while the request is running.
        return R.id.article_loading;
    }

    @Override
    protected final int getContentViewId() {
        // The scroll view holding the article content.
        return R.id.article_detail_scroll;
    }

    /**
     * Only the content field of the model is used; it is rendered as HTML into the body view.
     */
    public final void showDetail(ArticleDetailModel articleDetailModel) {
        bodyView.setText(Html.fromHtml(articleDetailModel.content));
    }
}
