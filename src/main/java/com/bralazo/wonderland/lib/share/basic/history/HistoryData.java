/*
 * Serializable record of one playback history entry: album and episode EPGData, a video id,
 * timestamps and a cookie. getName picks a title from the album data, then from the episode data.
 * setLanguageType writes a language code derived from the album tags back into the album, and
 * HistoryQuery filters on that code.
 */
package com.bralazo.wonderland.lib.share.basic.history;

import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.io.Serializable;

public class HistoryData implements Serializable
{

    public EPGData mAlbumData;//专辑信息
    public EPGData mEPGData;
    public String mVid = "";
    public long mPlaytime = 0;
    public long mAddTime = 0;
    public long mUploadTime = 0;
    public String mCookie = "";

    public int mIsCommitted = 0;
    public Boolean mIsStopPlay = false;

    private static final long serialVersionUID = 1L;

    public boolean isVip()
    {
        return mAlbumData != null && BuildUtil.isVipMedia(mAlbumData.vipInfo);
    }

    /**
     * Falls back in order: album resDesc, album shortName, episode resDesc, episode shortName,
     * then an empty string.
     */
    public String getName()
    {
        String title = "";
        if (!StringUtil.isEmpty(mAlbumData.resDesc))
        {
            title = mAlbumData.resDesc;
        }
        else if (!StringUtil.isEmpty(mAlbumData.shortName))
        {
            title = mAlbumData.shortName;
        }
        else if (!StringUtil.isEmpty(mEPGData.resDesc))
        {
            title = mEPGData.resDesc;
        }
        else if (!StringUtil.isEmpty(mEPGData.shortName))
        {
            title = mEPGData.shortName;
        }
        return title;
    }

    public void setLanguageType()
    {
        if (mAlbumData != null)
            mAlbumData.language = getLanguageType();
    }

    /**
     * Without album data returns 0, and without tags keeps the album's current language; otherwise
     * only the first language tag decides, giving 1 if it contains 英语 and 0 for anything else or
     * an empty list. Tags [英语, 普通话] give 1.
     */
    private int getLanguageType()
    {
        int type = 0;
        if (mAlbumData == null)
        {
            return type;
        }

        // 获取albuminfo tag 判断类型
        EPGData.Tags tags = mAlbumData.tags;
        if (tags == null)
        {
            return mAlbumData.language;
        }
        // albuminfo.tags.language
        if (tags.language != null && tags.language.size() > 0)
        {
            if (tags.language.get(0).contains("普通话"))
            {
                return 0;
            }
            else if (tags.language.get(0).contains("英语"))
            {
                return 1;
            }
        }

        return type;
    }

}
