/*
 * Shows one article's detail screen. onCreate binds the views and gets the list item, either from
 * the launching intent or from saved state. It fills the title and date at once, then starts a
 * WeekArticleDetailTask2 request keyed by the item's id. The fetched result arrives through
 * onDataLoaded, which loads the photo and renders the HTML body. listItem survives recreation
 * through the Bundles save and restore calls.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.resource.R$attr;
import com.lanrelor.rubik.article.model.ArticleDetailModel;
import com.lanrelor.rubik.article.model.ListItemActicleModel;
import com.lanrelor.rubik.article.task.WeekArticleDetailTask2;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.utils.Utils;

public class WeekArticleDetail2Activity extends BaseLoadViewActivity {

    TextView titleView;
    TextView dateView;
    TextView fromView;
    NetworkedCacheableImageView photoView;
    TextView bodyView;
    ListItemActicleModel listItem;

    /**
     * Tells BaseLoadViewActivity that the scroll container is the content view, paired with the
     * loading view id below.
     */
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
        setContentView(R$layout.layout_article_detail);
        titleView = ButterKnife.findById(this, R$id.article_detail_title);
        dateView = ButterKnife.findById(this, R$id.article_detail_date);
        fromView = ButterKnife.findById(this, R$id.article_detail_from);
        photoView = ButterKnife.findById(this, R$id.article_photo);
        bodyView = ButterKnife.findById(this, R$id.article_body);
        // A null bundle means a fresh launch, so the item comes from the "list_item" extra.
        // listItem must be non-null after this branch, because the lines below dereference it.
        if (savedInstanceState == null) {
            listItem = getIntent().getParcelableExtra("list_item");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        titleView.setText(listItem.title);
        dateView.setText(listItem.date);
        fromView.setText(R$string.article_source);
        fromView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        new HeaderView(this).setTitle(R$string.article_detail_title);
        // The task receives this activity twice; the request carries only the article id taken
        // from the list item.
        WeekArticleDetailTask2 task = new WeekArticleDetailTask2(this, this);
        task.request.add("id", listItem.id);
        task.request.request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    public final void onDataLoaded(Object result) {
        // The result is cast to ArticleDetailModel, so any other type throws ClassCastException.
        onDataLoaded((ArticleDetailModel) result);
    }

    public final void onDataLoaded(ArticleDetailModel article) {
        PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
        // The placeholder is resolved from a theme attribute, so it follows the active theme.
        options.placeholderResId = Utils.getAttrResourceId(this, R$attr.bg_article_default_big);
        photoView.loadImage(article.imageUrl, options);
        // The content is parsed as HTML, so its markup renders as formatting.
        bodyView.setText(Html.fromHtml(article.content));
    }
}
