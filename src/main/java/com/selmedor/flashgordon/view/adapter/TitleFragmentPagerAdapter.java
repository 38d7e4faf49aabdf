/*
 * Supplies a pager with pages built by a caller-given factory and with titles from a fixed array
 * whose length sets the page count.
 */
package com.selmedor.flashgordon.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 标题与页面由各 Model 给出的 FragmentPagerAdapter
 */
public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * getItem passes the page position here; FragmentPagerAdapter asks for a position only when
     * the fragment manager has no fragment for it yet.
     */
    public interface FragmentFactory {
        Fragment FragmentFactory(int position);
    }

    private final String[] titles;
    private final FragmentFactory factory;

    public TitleFragmentPagerAdapter(FragmentManager fm, String[] titles, FragmentFactory factory) {
        super(fm);
        this.titles = titles;
        this.factory = factory;
    }

    @Override
    public Fragment getItem(int position) {
        return factory.FragmentFactory(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
