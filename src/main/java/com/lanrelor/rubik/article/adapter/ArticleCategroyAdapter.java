/*
 * Pages through article categories: texts[i] is the tab title of page i, and types[i] is the class
 * id its list fragment is built for.
 */
package com.lanrelor.rubik.article.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.rubik.article.ArticleMultiListFragment;

/**
 * A page per article category: its title, and the list of its class id.
 */
public class ArticleCategroyAdapter extends FragmentPagerAdapter {

    private final String[] texts;
    private final int[] types;

    public ArticleCategroyAdapter(FragmentManager manager, String[] texts, int[] types) {
        super(manager);
        this.texts = texts;
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        return ArticleMultiListFragment.newInstance(types[position]);
    }

    @Override
    public int getCount() {
        // The count comes from texts alone, so types must be at least as long; a shorter types
        // array makes getItem throw for the extra positions.
        return texts.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return texts[position];
    }
}
