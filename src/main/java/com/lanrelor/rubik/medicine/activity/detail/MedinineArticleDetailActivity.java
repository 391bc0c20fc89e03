/*
 * Displays one article. The list item passed in the intent, or restored from saved state, supplies
 * the title, date and id at once, and a MedicineNewsDetailTask then requests the full article by
 * that id. When the result arrives through onDataLoaded, it is cast to ArticleDetailModel and its
 * HTML content is rendered into the body view. Tapping the source line opens ArticleDetailActivity
 * with the same list item. The photo area stays hidden throughout.
 */
package com.lanrelor.rubik.medicine.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R$id;
import com.lanrelor.rubik.medicine.activity.article.ArticleDetailActivity;
import com.lanrelor.rubik.medicine.R$layout;
import com.lanrelor.rubik.medicine.R$string;
import com.lanrelor.rubik.medicine.model.ArticleDetailModel;
import com.lanrelor.rubik.medicine.model.ListItemActicleModel;
import com.lanrelor.rubik.medicine.task.MedicineNewsDetailTask;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class MedinineArticleDetailActivity extends BaseLoadViewActivity {
    TextView titleView;
    TextView dateView;
    NetworkedCacheableImageView photoView;
    TextView bodyView;
    View subArticleView;
    LinearListView subListView;
    TextView fromView;
    FrameLayout photoLayout;
    /**
     * Set in onCreate before the title, date and request read it; the source click handler reads
     * it later, at click time.
     */
    ListItemActicleModel listItem;

    @Override
    public final void onDataLoaded(Object result) {
        // Casts without checking, so the task must deliver an ArticleDetailModel.
        showArticle((ArticleDetailModel) result);
    }

    @Override
    protected final int getContentViewId() {
        return R$id.article_detail_scroll;
    }

    @Override
    protected final int getLoadingViewId() {
        return R$id.article_loading;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_medicine_detail);
        ButterKnife.inject(this);

        titleView = (TextView) ButterKnife.findById(this, R$id.article_detail_title);
        dateView = (TextView) ButterKnife.findById(this, R$id.article_detail_date);
        photoView = (NetworkedCacheableImageView) ButterKnife.findById(this, R$id.article_photo);
        photoLayout = (FrameLayout) ButterKnife.findById(this, R$id.article_photo_layout);
        bodyView = (TextView) ButterKnife.findById(this, R$id.article_body);
        subListView = (LinearListView) ButterKnife.findById(this, R$id.article_detial_sub_list);
        subArticleView = ButterKnife.findById(this, R$id.article_detial_sub_article);
        fromView = (TextView) ButterKnife.findById(this, R$id.article_detail_from);
        // The listener is registered before listItem is assigned, which works because listItem is
        // only read when the user clicks.
        fromView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MedinineArticleDetailActivity.this, ArticleDetailActivity.class);
                intent.putExtra("list_item", listItem);
                startActivity(intent);
            }
        });

        // Only a fresh launch reads the intent; after a recreation the list item comes back from
        // the saved bundle.
        if (savedInstanceState == null) {
            listItem = getIntent().getParcelableExtra("list_item");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        fromView.setText(R$string.article_source);

        new HeaderView(this).setTitle(R$string.medicine_use_need_know_detail_title);

        // The photo layout is hidden unconditionally, and showArticle does not show it again.
        ViewUtils.setGone(photoLayout, true);

        MedicineNewsDetailTask task = new MedicineNewsDetailTask(this, this);
        // The article id is the only request parameter; the body stays empty until the response
        // reaches onDataLoaded.
        task.request.add("id", listItem.id);

        task.request.request();
    }

    public final void showArticle(ArticleDetailModel model) {
        bodyView.setText(Html.fromHtml(model.content));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

}
