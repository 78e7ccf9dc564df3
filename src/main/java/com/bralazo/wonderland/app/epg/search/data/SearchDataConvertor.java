/*
 * Converts two server responses into suggestion rows of the item view type. Keyword suggestions
 * become plain text rows. Hot-content resources are filtered down to albums and episodes, titled
 * for search display, and keep their source EPGData attached. Both methods return a new list,
 * possibly empty, and never null.
 */
package com.bralazo.wonderland.app.epg.search.data;

import android.support.annotation.NonNull;

import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.ResData;

import java.util.ArrayList;
import java.util.List;

public class SearchDataConvertor {
    /**
     * A null word list yields an empty list. Otherwise each word becomes one row whose keyword is
     * the word's name, in the order the server sent them.
     */
    @NonNull
    public static List<ISuggestData> convert(@NonNull SearchSuggestionResult result) {
        List<ISuggestData> datas = new ArrayList<>();
        if (result.getWords() != null) {
            for (SearchSuggestWord word : result.getWords()) {
                datas.add(new SimpleSuggestData(ISuggestData.VIEW_TYPE_ITEM, word.getName()));
            }
        }

        return datas;
    }

    /**
     * Each kept resource becomes a row titled by BuildUtil.getResTitle in the search context, with
     * the raw EPGData stored on it for later use.
     */
    @NonNull
    public static List<ISuggestData> convertAndFilter(@NonNull ResData resData) {
        List<ISuggestData> datas = new ArrayList<>();

        if (resData.epg != null) {
            for (EPGData epgDataRaw : resData.epg) {
                BuildConstants.MediaType type = BuildUtil.getMediaType(epgDataRaw);
                // Any other media type is skipped, including a null result. For example, three
                // resources of which one is neither album nor episode give two rows.
                if (type != BuildConstants.MediaType.ALBUM && type != BuildConstants.MediaType.EPISODE) {
                    continue;
                }
                String name = BuildUtil.getResTitle(epgDataRaw, type, BuildConstants.DataInterfaceType.SEARCH);
                SimpleSuggestData data = new SimpleSuggestData(ISuggestData.VIEW_TYPE_ITEM, name);
                data.setEPGData(epgDataRaw);

                datas.add(data);
            }
        }

        return datas;
    }
}
