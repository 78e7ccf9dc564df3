/*
 * Loads one page of a resource group from the server and turns the JSON reply into a PageInfoModel
 * for the UI kit. createRequest builds the query from the group id, the requested position and the
 * Home module's mode. parseResponse hands the reply to parseResponse2, which parses it, builds the
 * page as a multiple source type and transforms it.
 */
package com.bralazo.wonderland.app.epg.common;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.PageInfoBuildTool;
import com.norlelor.video.lib.share.uikit2.model.Base;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.norlelor.video.lib.share.uikit2.utils.TransformUtil;
import com.norlelor.video.module.v2.ModuleManager;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.ResGroupData;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;
import com.bralazo.wonderland.lib.share.loader.BaseDataLoader;
import com.bralazo.wonderland.lib.share.loader.HttpRequestConfig;

public class MultipleListDataLoader extends BaseDataLoader{
    private String resGroupId;
    public MultipleListDataLoader(String resGroupId) {
        super(PageInfoModel.class);
        this.resGroupId = resGroupId;
    }

    @Override
    protected HttpRequestConfig createRequest(Base base) {
        // With no base the request starts at position 0; otherwise it continues at the base's
        // request position.
        String pos = "0";
        if (base == null) {
            pos = "0";
        } else {
            pos = "" + base.getRequest_pos();
        }
        LogUtil.debug("MultipleListDataLoader",  "request pos = " + pos);
        HomeModuleApi moduleApi = ModuleManager.getModule("Home", HomeModuleApi.class);
        // The mode stays 0 when the Home module is not available.
        int mode = 0;
        if (moduleApi != null) {
            mode = moduleApi.getMode();
        }
        // Each request asks for 20 items; the authorization value is sent as a header and the
        // other values as params.
        return new HttpRequestConfig.Builder()
                .addParam("resgroupId", resGroupId)
                .addParam("num", "20")
                .addHeader("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .addParam("pos", pos)
                .addParam("mode", String.valueOf(mode))
                .build();
    }

    @Override
    protected String buildCacheKey(HttpRequestConfig config) {
        // No cache key is produced for these requests.
        return null;
    }

    @Override
    protected Object parseResponse(HttpResponse response, HttpRequestConfig config) {
        return parseResponse2(response , config);
    }

    protected PageInfoModel parseResponse2(HttpResponse response , HttpRequestConfig config) {
        // Any parsing or building failure is logged and gives null, as does a null parse result,
        // so callers must handle a null page.
        try {
            String content = response.getContent();
            LogUtil.debug("MultipleListDataLoader", "content = " + content);
            ResGroupData resGroupData = JSON.parseObject(content, ResGroupData.class);
            if (resGroupData != null) {
                final PageInfoModel pageModel = PageInfoBuildTool.buildHomePageInfo(resGroupData, BuildConstants.SourceType.MULTIPLE);
                TransformUtil.transformPageInfoModel(pageModel);
                return pageModel;
            }
        } catch (Exception e) {
            Log.d("MultipleListDataLoader", "parse data exception", e);
        }

        return null;
    }
}
