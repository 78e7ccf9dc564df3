/*
 * Adapts a generic item list to a FragmentStatePagerAdapter, building each page through a
 * FragmentFactory and caching fragments by position. It also remembers the primary fragment.
 * getItemPosition always returns POSITION_NONE, so replaceItems makes the pager rebuild every
 * page.
 */
package com.bralazo.wonderland.app.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabPagerAdapter<T> extends FragmentStatePagerAdapter {
    List<T> items;
    private FragmentFactory factory;
    /**
     * Cleared in replaceItems so that a position never reuses a fragment built for an old item.
     */
    private Map<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();
    private Fragment currentFragment = null;

    public interface FragmentFactory<T> {
        Fragment createFragment(int position, T data);
    }

    public TabPagerAdapter(FragmentManager fm, FragmentFactory factory, List<T> items) {
        super(fm);
        this.factory = factory;
        this.items = items;
    }

    public void replaceItems(List<T> items) {
        fragments.clear();

        // The copy comes first because the argument may be this same list, which getItems returns;
        // clearing first would then empty both.
        List<T> newItems = new ArrayList<T>(items);
        this.items.clear();
        this.items.addAll(newItems);

        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = factory.createFragment(position, items.get(position));
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment(){
        return currentFragment;
    }
}
