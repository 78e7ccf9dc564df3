/*
 * A PresenterModel that also supplies the Fragment it is shown in.
 */
package com.bralazo.wonderland.app.epg.search.view;

import android.support.v4.app.Fragment;

import com.bralazo.wonderland.app.epg.view.base.PresenterModel;

public interface SearchFragmentHost extends PresenterModel{
    public Fragment getFragment();
}
