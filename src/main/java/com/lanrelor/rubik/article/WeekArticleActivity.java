/*
 * Shows the picture and HTML text of one article: onCreate builds a Z002006 request for the id
 * passed in the "articleId" extra, and the parsed ArticleDetailModel comes back through
 * onDataLoaded, which fills the photo and body views found in onCreate.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.article.model.ArticleDetailModel;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.ui.RequestBuilder$ObjectParse;
import zj.health.patient.utils.Utils;

/**
 * An article of a weekly article (its sub-article rows): the picture and text of "articleId" (Z002006).
 */
public class WeekArticleActivity extends BaseLoadViewActivity {

    NetworkedCacheableImageView photoView;
    TextView bodyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        photoView = ButterKnife.findById(this, R.id.article_photo);
        bodyView = ButterKnife.findById(this, R.id.article_body);
        new HeaderView(this).setTitle(R.string.article_week_detail_title);
        // The api name, id and parser are all set before request() sends the call; a missing extra
        // sends id 0.
        RequestBuilder builder = new RequestBuilder(this);
        builder.request.apiName = "Z002006";
        builder.request.add("id", getIntent().getLongExtra("articleId", 0));
        // The parser reads the "article" object of the reply into an ArticleDetailModel, which is
        // the type onDataLoaded casts to.
        builder.parser = new RequestBuilder$ObjectParse("article", ArticleDetailModel.class);
        builder.request.request();
    }

    @Override
    public final void onDataLoaded(Object o) {
        ArticleDetailModel result = (ArticleDetailModel) o;
        PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
        // The placeholder image is resolved from a theme attribute rather than a fixed drawable.
        options.placeholderResId = Utils.getAttrResourceId(this, R.attr.bg_article_default_big);
        photoView.loadImage(result.imageUrl, options);
        // content is HTML, so Html.fromHtml turns its tags into styled text.
        bodyView.setText(Html.fromHtml(result.content));
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.article_loading;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.article_detail_scroll;
    }
}
