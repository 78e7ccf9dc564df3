/*
 * Holds a Fragment given through setFragment and returns it as the ResultView's fragment, which is
 * null until setFragment is called.
 */
package com.bralazo.wonderland.app.epg.search.view;

import android.support.v4.app.Fragment;

import com.bralazo.wonderland.app.epg.search.contract.ResultContract;

public class SearchFragmentHolder implements ResultContract.ResultView {
    private Fragment fragment;

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public Fragment getFragment() {
        return fragment;
    }
}
