/*
 * Callbacks for a header tab being clicked or selected, each given the tab's position.
 */
package com.norlelor.video.lib.share.uikit2.interf;

public interface HeaderTabActionPolicy {

    void onTabClicked(int position);

    void onTabSelected(int position);
}
