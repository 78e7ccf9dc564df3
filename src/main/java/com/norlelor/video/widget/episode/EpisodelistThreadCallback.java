/*
 * Receives the results of EpisodeDataThreadClass.run; both methods are empty, so a subclass
 * overrides them. updateReady is called when the update flag is true, and onReady otherwise.
 */
package com.norlelor.video.widget.episode;

import java.util.HashMap;
import java.util.List;

public class EpisodelistThreadCallback {
    void updateReady(HashMap<Integer, List<EpisodeData>> datamap,
            HashMap<Integer, List<String>> parentmap, int selected,
            int currentPage, int currentParentPage) {
    }

    void onReady(HashMap<Integer, List<EpisodeData>> datamap,
            HashMap<Integer, List<String>> parentmap, int selected,
            int currentPage, int currentParentPage) {
    }
}
