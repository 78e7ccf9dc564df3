/*
 * Holds the child profile in one process-wide instance. The server account and the lock, play and
 * block lists set by the parser live only in memory. Nickname, birth date and gender pass straight
 * through to preferences, so they outlive the process. Setting the account posts a bus event, and
 * account updates are handed to the request class.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo;

import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.model.http.AccountData;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.LockData;

import java.util.List;

public class BabyInfoManager
{
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static BabyInfoManager instance = new BabyInfoManager();
    /**
     * Null until the parser runs, and it stays null when the reply has no account object.
     */
    private AccountData account;
    /**
     * These lists are replaced wholesale by the parser. A list becomes null when the reply lacks
     * its array or the array fails to convert.
     */
    private List<EPGData> blacklist;
    private List<LockData> lockList;
    private List<EPGData> playlist;

    private BabyInfoManager()
    {
    }

    public static BabyInfoManager getInstance()
    {
        return instance;
    }

    public void setAccount(AccountData accountData)
    {
        account = accountData;
        // Posted on every call, including with a null account, after the field is set, so a
        // subscriber that reads getAccount sees the new value.
        EventBus2.getInstance().post("topbar_mine_tips_baby");
    }

    public void setLockList(List<LockData> list)
    {
        lockList = list;
    }

    public void setPlaylist(List<EPGData> list)
    {
        playlist = list;
    }

    public void setBlacklist(List<EPGData> list)
    {
        blacklist = list;
    }

    public void setNickName(String str)
    {
        BabyInfoPrefs.setNickName(str);
    }

    public String getNickName()
    {
        return BabyInfoPrefs.getNickName();
    }

    public void setBirth(String str)
    {
        BabyInfoPrefs.setBirth(str);
    }

    public String getBirth()
    {
        return BabyInfoPrefs.getBirth();
    }

    public void setGender(int paramInt)
    {
        BabyInfoPrefs.setGender(paramInt);
    }

    public int getGender()
    {
        return BabyInfoPrefs.getGender();
    }

    public String getGenderText(int paramInt)
    {
        // Only 2 maps to the girl label. The unset default 0, the value 1 and any other value all
        // fall back to the boy label.
        if (paramInt == 2)
        {
            return ResourceUtils.getString2(R.string.share_gender_girl);
        }
        return ResourceUtils.getString2(R.string.share_gender_boy);
    }

    public AccountData getAccount()
    {
        return account;
    }

    /**
     * Only sends the change to the server. Nothing here writes the new values to preferences or to
     * the in-memory account.
     */
    public void updateAccount(String str1, String str2, int paramInt, BabyInfoRequest.BabyInfoRequestCallback babyInfoRequestCallback)
    {
        BabyInfoRequest.updateAccount(str1, str2, paramInt, babyInfoRequestCallback);
    }
}
