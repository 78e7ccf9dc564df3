/*
 * Models a tab-list response in which data holds TabData entries, each with an id, a name, a
 * recommendation result, raw recommendation attributes and two lists of TCont items. All three
 * types are Serializable, so a parsed result can move as one object graph. It mirrors TabInfoData,
 * but this TCont is not Parcelable and has no aid or tabSkinIndex.
 */
package com.bralazo.wonderland.lib.share.basic.model.epg;

import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

import java.io.Serializable;
import java.util.List;

public class TabInfoResult extends BaseResult {

    public List<TabData> data;


    public static class TabData implements Serializable {

        public int    tid;
        public String tname;
        public int    recResult;
        /**
         * Kept as a fastjson object, so its keys stay unparsed.
         */
        public JSONObject recAttributes;
        public List<TCont> tconts;
        public List<TCont> tconts2;

        public static class TCont implements Serializable {

            /**
             * The -1, 1 and empty-string defaults stay in place whenever a key is never set, so
             * readers see them instead of 0 or null.
             */
            public int chnId           = -1;
            public int isSupportSort   = 1;
            public String bgPic        = "";
            public String focusIcon    = "";
            public String unFocusIcon  = "";
            public String subPic       = "";
            public String value        = "";
            public String selectedIcon = "";
            public int id;
            public int type;
            public String name;
            public int isVipTab;
            public int isLookTab;
            public int isFocusTab;
            public int isNewUserTab;
            public int isMyTab;
            public int tabType;
        }
    }
}
