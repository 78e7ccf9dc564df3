/*
 * Loads one page of feed data over HTTP and turns the JSON response into a PageInfoModel. Each
 * request picks one of two resource group ids depending on the current mode, asks for PAGE_SIZE
 * items starting at the position carried by the previous page's Base, and sends the registered
 * Authorization header. The same URL and position produce the same cache key, so each page
 * position is cached separately.
 */
package com.bralazo.wonderland.app.home.feed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.PageInfoBuildTool;
import com.norlelor.video.lib.share.uikit2.model.Base;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.norlelor.video.lib.share.uikit2.utils.TransformUtil;
import com.bralazo.wonderland.app.home.ModeManager;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.ResGroupData;
import com.bralazo.wonderland.lib.share.loader.BaseDataLoader;
import com.bralazo.wonderland.lib.share.loader.HttpRequestConfig;

public class FeedDataLoader extends BaseDataLoader {
    private static final String TAG = "FSDataLoader";
    /**
     * Number of items requested per page, sent as the "num" parameter.
     */
    private static final int PAGE_SIZE = 20;

    private String mCnResGroupId;
    private String mEnResGroupId;

    /**
     * The base loader calls this hook to turn a raw response into the model; the work is done in
     * parsePageInfo.
     */
    @Override
    protected Object parseResponse(HttpResponse rawData, HttpRequestConfig config) {
        return parsePageInfo(rawData, config);
    }

    public FeedDataLoader(String cnResGroupId, String enResGroupId) {
        super(PageInfoModel.class);
        LogUtil.debug(TAG, "cn res id = " + cnResGroupId + ", en res id = " + enResGroupId);
        mEnResGroupId = enResGroupId;
        mCnResGroupId = cnResGroupId;
    }

    /**
     * Parses the JSON into ResGroupData, builds a home PageInfoModel from it and applies the
     * shared transform to that model. Returns null when the content parses to null or when any
     * step throws; the exception is only logged.
     */
    protected PageInfoModel parsePageInfo(HttpResponse rawData, HttpRequestConfig config) {
        PageInfoModel model = null;
        try {
            String content = rawData.getContent();
            LogUtil.debug(TAG, "content = " + content);
            ResGroupData resGroupData = JSON.parseObject(content, ResGroupData.class);

            if (resGroupData != null) {
                PageInfoModel tempModel = PageInfoBuildTool.buildHomePageInfo(resGroupData, BuildConstants.SourceType.HOME);
                TransformUtil.transformPageInfoModel(tempModel);

                if (tempModel.getBase() != null) {
                    LogUtil.debug(TAG, "has next = " + tempModel.getBase().getHasnext()
                            + ", next pos = " + tempModel.getBase().getRequest_pos());
                }

                model = tempModel;
            }
        } catch (Exception e) {
            Log.d(TAG, "parse data exception", e);
        }

        return model;
    }

    /**
     * Returns an empty key when there is no config or no URL. Otherwise the key is the URL, a dash
     * and the "pos" parameter, for example URL plus "-20" for the page starting at position 20.
     */
    @Override
    protected String buildCacheKey(HttpRequestConfig config) {
        if (config == null || TextUtils.isEmpty(config.getUrl())) {
            return "";
        }
        return config.getUrl() + "-" + (String) config.getParams().get("pos");
    }

    /**
     * A null Base means the first page, so pos is "0"; otherwise pos is the Base's request_pos.
     * Mode 1 sends the English resource group id and any other mode sends the Chinese one, and the
     * mode itself is sent as well.
     */
    @Override
    protected HttpRequestConfig createRequest(Base base) {
        String pos = "";
        if (base == null) {
            pos = "0";
        } else {
            pos = String.valueOf(base.getRequest_pos());
        }

        LogUtil.debug(TAG, "loader setting, pos = " + pos + ", mENResGroupId = " + mEnResGroupId + " , mCNResGroupId = " + mCnResGroupId);
        // 模式 1 使用英文资源组，其余使用中文资源组
        return new HttpRequestConfig.Builder()
                .addParam("resgroupId", ModeManager.getInstance().getMode() == 1 ? mEnResGroupId : mCnResGroupId)
                .addParam("num", String.valueOf(PAGE_SIZE))
                .addHeader("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .addParam("pos", pos)
                .addParam("mode", String.valueOf(ModeManager.getInstance().getMode()))
                .build();
    }

}
