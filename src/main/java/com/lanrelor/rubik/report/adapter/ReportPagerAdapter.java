/*
 * Provides two pages, each a ReportSearchFragment whose type equals the page position, titled from
 * report_jyd for page 0 and report_jcd otherwise.
 */
package com.lanrelor.rubik.report.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanrelor.resource.AppContext;
import com.lanrelor.rubik.report.R$string;
import com.lanrelor.rubik.report.ReportSearchFragment;

public class ReportPagerAdapter extends FragmentPagerAdapter {
    public ReportPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // Position becomes the fragment type: 0 leads to the assay list and 1 to the examination
        // list.
        return ReportSearchFragment.newInstance(position);
    }

    @Override
    public final int getCount() {
        // Two pages match the two types the search fragment handles.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0)
            return AppContext.getInstance().getString(R$string.report_jyd);
        else
            return AppContext.getInstance().getString(R$string.report_jcd);

    }
}
