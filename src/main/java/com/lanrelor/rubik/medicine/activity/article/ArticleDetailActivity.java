/*
 * Shows one medicine article. The title and date appear at once, taken from the list item passed
 * in the intent. A request keyed by that item's id then fetches the full article, and onDataLoaded
 * fills in its image and HTML body when the model arrives. The list item is written to the
 * saved-state bundle, so the same request can be rebuilt after the activity is recreated.
 */
package com.lanrelor.rubik.medicine.activity.article;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.medicine.R$drawable;
import com.lanrelor.rubik.medicine.R$id;
import com.lanrelor.rubik.medicine.R$layout;
import com.lanrelor.rubik.medicine.R$string;
import com.lanrelor.rubik.medicine.model.ArticleDetailModel;
import com.lanrelor.rubik.medicine.model.ListItemActicleModel;
import com.lanrelor.rubik.medicine.task.ArticleDetailTask;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class ArticleDetailActivity extends BaseLoadViewActivity<ArticleDetailModel> {
    ListItemActicleModel listItem;
    TextView titleView;
    TextView dateView;
    NetworkedCacheableImageView photoView;
    TextView bodyView;
    TextView sourceView;

    /**
     * These two ids tell BaseLoadViewActivity which views are the loading indicator and which is
     * the scrolling article content; both must exist in layout_medicine_detail.
     */
    @Override
    protected final int getLoadingViewId() {
        return R$id.article_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R$id.article_detail_scroll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.layout_medicine_detail);
        ButterKnife.inject(this);
        titleView = (TextView) ButterKnife.findById(this, R$id.article_detail_title);
        dateView = (TextView) ButterKnife.findById(this, R$id.article_detail_date);
        photoView = (NetworkedCacheableImageView) ButterKnife.findById(this, R$id.article_photo);
        bodyView = (TextView) ButterKnife.findById(this, R$id.article_body);
        sourceView = (TextView) ButterKnife.findById(this, R$id.article_detail_from);
        sourceView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        // A fresh start reads the list item from the intent extra "list_item"; after recreation
        // the saved state is restored instead. One of the two must set listItem before the title
        // and date lines below read it.
        if (savedInstanceState == null) {
            listItem = getIntent().getParcelableExtra("list_item");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        sourceView.setText(R$string.article_source);
        new HeaderView(this).setTitle(R$string.medicine_detail_title_1);
        // The task gets this activity as both its context and its callback. The request carries
        // the item's id, and the loaded ArticleDetailModel comes back through onDataLoaded.
        ArticleDetailTask task = new ArticleDetailTask(this, this);
        task.request.add("id", listItem.id);
        task.request.request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onDataLoaded(ArticleDetailModel model) {
        PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
        // placeholder shown when the article image cannot be loaded
        options.placeholderResId = R$drawable.res_bg_article_default_big;
        photoView.loadImage(model.imageUrl, options);
        // Html.fromHtml turns the content markup into styled text instead of showing the raw tags.
        bodyView.setText(Html.fromHtml(model.content));
    }
}
