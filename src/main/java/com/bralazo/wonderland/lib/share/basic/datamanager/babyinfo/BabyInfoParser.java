/*
 * Turns the JSON reply for the child profile into a data holder and pushes its four parts into the
 * manager singleton. The account object and the lock, playlist and blacklist arrays are each
 * decoded in their own try block. A bad part is logged and left null without losing the others.
 * Empty input leaves the manager untouched. Any non-empty input, even text that fails to parse,
 * replaces all four values, with nulls where nothing was decoded.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.lib.framework.core.data.json.JsonTypes;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.AccountData;
import com.bralazo.wonderland.lib.share.basic.model.http.BabyInfoData;

public class BabyInfoParser
{
    public static void parse (String str)
    {
        // Stays null only for empty input, the one case where the manager keeps its previous
        // values.
        BabyInfoData babyInfoData = null;
        if (!StringUtil.isEmpty(str))
        {
            // Created before parsing. Because of this, unparsable text still reaches the manager
            // and clears all four values to null.
            babyInfoData = new BabyInfoData();
            JSONObject jSONObject = null;
            // A parse error is only logged. jSONObject stays null and all four field steps are
            // skipped.
            try
            {
                jSONObject = JSON.parseObject(str);
            }
            catch (Exception e)
            {
                LogUtil.error("BabyInfoDataParser", "parseBabyInfo failed.");
            }
            if (jSONObject != null)
            {
                // An absent key gives null and leaves the field null. Any exception during
                // conversion is logged and also leaves only that field null.
                try
                {
                    JSONObject jSONObject2 = jSONObject.getJSONObject("account");
                    LogUtil.debug("BabyInfoDataParser", "accountObject = " + jSONObject2);
                    if (jSONObject2 != null)
                    {
                        babyInfoData.account = (AccountData) JSON.toJavaObject(jSONObject2, AccountData.class);
                    }
                }
                catch (Exception e2)
                {
                    LogUtil.error("BabyInfoDataParser", "parse account failed.");
                }
                try
                {
                    JSONArray jSONArray = jSONObject.getJSONArray("lock");
                    LogUtil.debug("BabyInfoDataParser", "lockObject = " + jSONArray);
                    if (jSONArray != null)
                    {
                        babyInfoData.lock = JSONArray.toJavaObject(jSONArray, JsonTypes.listType());
                    }
                }
                catch (Exception e3)
                {
                    LogUtil.error("BabyInfoDataParser", "parse lock failed.");
                }
                try
                {
                    JSONArray jSONArray2 = jSONObject.getJSONArray("playlist");
                    LogUtil.debug("BabyInfoDataParser", "playlistObject = " + jSONArray2);
                    if (jSONArray2 != null)
                    {
                        babyInfoData.playlist = JSONArray.toJavaObject(jSONArray2, JsonTypes.listType());
                    }
                }
                catch (Exception e4)
                {
                    LogUtil.error("BabyInfoDataParser", "parse playlist failed.");
                }
                try
                {
                    JSONArray jSONArray3 = jSONObject.getJSONArray("blacklist");
                    LogUtil.debug("BabyInfoDataParser", "blacklistObject = " + jSONArray3);
                    if (jSONArray3 != null)
                    {
                        babyInfoData.blacklist = JSONArray.toJavaObject(jSONArray3, JsonTypes.listType());
                    }
                }
                catch (Exception e5)
                {
                    LogUtil.error("BabyInfoDataParser", "parse blacklist failed.");
                }
            }
        }
        // setAccount runs first and posts its bus event before the lock, block and play lists are
        // replaced.
        if (babyInfoData != null)
        {
            BabyInfoManager.getInstance().setAccount(babyInfoData.account);
            BabyInfoManager.getInstance().setLockList(babyInfoData.lock);
            BabyInfoManager.getInstance().setBlacklist(babyInfoData.blacklist);
            BabyInfoManager.getInstance().setPlaylist(babyInfoData.playlist);
        }
    }
}
