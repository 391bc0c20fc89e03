/*
 * Shows one article. The title and date come from the list item passed in the launching intent,
 * while the photo and HTML body are fetched by a request issued at the end of onCreate and applied
 * in onDataLoaded. On recreation, the item is brought back from saved state through Bundles
 * instead of the intent, and it must be present before the header text is filled. Tapping the
 * source label opens the item's URL in a web client screen. The two view id getters hand the base
 * class its loading and content views.
 */
package com.lanrelor.rubik.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.rubik.article.model.ArticleDetailModel;
import com.lanrelor.rubik.article.model.ListItemActicleModel;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.WebClientActivity;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.ui.RequestBuilder;
import zj.health.patient.ui.RequestBuilder$ObjectParse;
import zj.health.patient.utils.Utils;

public class ArticleDetailActivity extends BaseLoadViewActivity {

    /**
     * Set from the "list_item" extra on a fresh launch or restored by Bundles afterwards; onCreate
     * and the click handler both dereference it.
     */
    ListItemActicleModel item;
    TextView titleView;
    TextView dateView;
    TextView sourceView;
    NetworkedCacheableImageView photoView;
    TextView bodyView;

    @Override
    public final void onDataLoaded(Object o) {
        // The cast holds because onCreate installs a parser that maps the response's "article"
        // object to ArticleDetailModel.
        ArticleDetailModel result = (ArticleDetailModel) o;
        PicassoBitmapOptions options = new PicassoBitmapOptions(photoView);
        // The placeholder is resolved from a theme attribute, so it follows the current theme.
        options.placeholderResId = Utils.getAttrResourceId(this, R.attr.bg_article_default_big);
        photoView.loadImage(result.imageUrl, options);
        // The body is HTML markup, rendered as styled text.
        bodyView.setText(Html.fromHtml(result.content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_detail);
        // A null bundle means a fresh start, so the item comes from the intent; otherwise saved
        // state supplies it.
        if (savedInstanceState == null) {
            item = getIntent().getParcelableExtra("list_item");
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        titleView = ButterKnife.findById(this, R.id.article_detail_title);
        dateView = ButterKnife.findById(this, R.id.article_detail_date);
        sourceView = ButterKnife.findById(this, R.id.article_detail_from);
        photoView = ButterKnife.findById(this, R.id.article_photo);
        bodyView = ButterKnife.findById(this, R.id.article_body);
        titleView.setText(item.title);
        dateView.setText(item.date);
        sourceView.setText(R.string.article_source);
        sourceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ArticleDetailActivity.this, WebClientActivity.class);
                // Passes the article URL and title along with type 1 for the web screen to use.
                intent.putExtra("type", 1);
                intent.putExtra("url", item.url);
                intent.putExtra("name", item.title);
                startActivity(intent);
            }
        });
        new HeaderView(this).setTitle(R.string.article_detail_title);
        RequestBuilder builder = new RequestBuilder(this);
        // The API name, the id parameter and the parser are all set before request() fires, since
        // the call runs with whatever is configured at that moment.
        builder.request.apiName = "Z002006";
        builder.request.add("id", item.id);
        builder.parser = new RequestBuilder$ObjectParse("article", ArticleDetailModel.class);
        builder.request.request();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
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
