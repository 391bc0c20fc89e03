/*
 * Shows the article source screen, a fixed layout under a header titled with the
 * article_source_web string; nothing is requested.
 */
package com.lanrelor.rubik.article;

import android.os.Bundle;

import com.lanrelor.guihanggy.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * Where the weekly articles come from (文章来源).
 */
public class ArticleFromActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_article_from);
        new HeaderView(this).setTitle(R.string.article_source_web);
    }
}
