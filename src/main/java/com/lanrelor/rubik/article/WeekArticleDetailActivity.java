/*
 * Shows one weekly article. onCreate fills the title and date from the list item passed in the
 * launching intent (or restored state), then sends WeekArticleDetailTask with that item's id.
 * onDataLoaded takes the fetched ArticleWeekDetailModel, loads its photo, renders its HTML body
 * and lists its sub-articles when there are any. A tapped sub-article opens either another
 * instance of this activity or WeekArticleActivity, depending on its row.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.article.adapter.ListItemActicleAdapter;
import com.lanrelor.rubik.article.model.ArticleWeekDetailModel;
import com.lanrelor.rubik.article.model.ListItemActicleModel;
import com.lanrelor.rubik.article.task.WeekArticleDetailTask;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.LinearListView;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.utils.Utils;

public class WeekArticleDetailActivity extends BaseLoadViewActivity<ArticleWeekDetailModel> {

    TextView titleView;
    TextView dateView;
    TextView sourceView;
    NetworkedCacheableImageView photoView;
    TextView bodyView;
    LinearListView subListView;
    /**
     * Model the page was opened for; its title, date and id are read in onCreate, so it must be
     * non-null by then.
     */
    ListItemActicleModel listItem;
    View subArticleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        titleView = ButterKnife.findById(this, R.id.article_detail_title);
        dateView = ButterKnife.findById(this, R.id.article_detail_date);
        sourceView = ButterKnife.findById(this, R.id.article_detail_from);
        photoView = ButterKnife.findById(this, R.id.article_photo);
        bodyView = ButterKnife.findById(this, R.id.article_body);
        subListView = ButterKnife.findById(this, R.id.article_detial_sub_list);
        subArticleView = ButterKnife.findById(this, R.id.article_detial_sub_article);

        // A fresh launch reads the "list_item" extra; a re-creation restores fields through
        // Bundles from what onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            listItem = getIntent().getParcelableExtra("list_item");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }

        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        sourceView.setText(R.string.article_source);
        sourceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeekArticleDetailActivity.this, ArticleFromActivity.class);
                startActivity(intent);
            }
        });
        new HeaderView(this).setTitle(R.string.article_week_detail_title);
        WeekArticleDetailTask task = new WeekArticleDetailTask(this, this);
        // The request carries only the article id; everything shown before loading finishes comes
        // from listItem.
        task.request.add("id", listItem.id);
        task.request.request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with Bundles.restoreInstanceState in onCreate.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.article_loading;
    }

    @Override
    protected int getContentViewId() {
        return R.id.article_detail_scroll;
    }


    @Override
    public final void onDataLoaded(final ArticleWeekDetailModel detail) {
        // The placeholder is resolved from the bg_article_default_big theme attribute and shown
        // until detail.photoUrl loads.
        PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
        options.placeholderResId = Utils.getAttrResourceId(this, R.attr.bg_article_default_big);
        photoView.loadImage(detail.photoUrl, options);
        // Html.fromHtml turns the HTML in detail.content into styled text, so tags become
        // formatting instead of appearing literally.
        bodyView.setText(Html.fromHtml(detail.content));
        // With an empty subArticles list neither the visibility change nor the adapter assignment
        // runs; the click listener below is still installed.
        if (!detail.subArticles.isEmpty()) {
            ViewUtils.setGone(subArticleView, false);
            subListView.setAdapter(new ListItemActicleAdapter(this, detail.subArticles));
        }
        subListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view,
                    int position, long id) {
                // Row 0 reopens this screen for that sub-article, passing the model itself as
                // "list_item"; any other row, e.g. row 2, opens WeekArticleActivity with
                // subArticles.get(2).id as "articleId" and the current article's content as
                // "message".
                if (position == 0) {
                    Intent intent = new Intent(WeekArticleDetailActivity.this, WeekArticleDetailActivity.class);
                    intent.putExtra("list_item", detail.subArticles.get(position));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(WeekArticleDetailActivity.this, WeekArticleActivity.class);
                    intent.putExtra("articleId", detail.subArticles.get(position).id);
                    intent.putExtra("message", detail.content);
                    startActivity(intent);
                }
            }

        });
    }


}
