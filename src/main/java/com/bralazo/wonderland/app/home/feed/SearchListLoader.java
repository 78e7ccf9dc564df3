/*
 * Builds the paged search-list request and turns its JSON reply into a PageInfoModel for the home
 * feed. createRequest sets pageNo, page size, an auth header and a threeCategory filter made from
 * the current mode and the child's age. parsePageInfo reads pageNo back out of that same config,
 * so the Base it returns can carry the next page index and a has-next flag.
 */
package com.bralazo.wonderland.app.home.feed;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.video.lib.share.uikit2.buildtools.PageInfoBuildTool;
import com.norlelor.video.lib.share.uikit2.model.Base;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.norlelor.video.lib.share.uikit2.utils.TransformUtil;
import com.bralazo.wonderland.app.home.ModeManager;
import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo.BabyInfoManager;
import com.bralazo.wonderland.lib.share.basic.model.http.VideoLibraryData;
import com.bralazo.wonderland.lib.share.loader.BaseDataLoader;
import com.bralazo.wonderland.lib.share.loader.HttpRequestConfig;
import com.bralazo.wonderland.lib.share.util.AgeUtils;

public class SearchListLoader extends BaseDataLoader {


    @Override
    protected Object parseResponse(HttpResponse httpResponse, HttpRequestConfig config) {
        return parsePageInfo(httpResponse, config);
    }

    public SearchListLoader() {
        super(PageInfoModel.class);
    }

    protected PageInfoModel parsePageInfo(HttpResponse httpResponse, HttpRequestConfig config) {
        try {
            int code = 0;
            String json = null;
            code = httpResponse.getHttpCode();
            json = httpResponse.getContent();
            LogUtil.debug("VideoListDataLoader", "httpcode = " + code + ", content = " + json);

            // The page number is read back from the params set in createRequest, which always adds
            // pageNo as a decimal string such as "3".
            String strPageNo = (String) config.getParams().get("pageNo");

            int pageNo = StringUtil.parseIntOrDefault(strPageNo, 1);

            if (config.getSuccessCode() == code || TextUtils.isEmpty(json)) {
                PageInfoModel pageInfoModel = new PageInfoModel();
                Base base = new Base();
                base.setPage_index(pageNo + 1);
                base.setHas_next(false);
                pageInfoModel.setBase(base);
                return pageInfoModel;
            } else {
                final VideoLibraryData videoListData = JSON.parseObject(json, VideoLibraryData.class);
                // A reply with no data items yields null rather than an empty page.
                if (!CollectionUtils.isEmpty(videoListData.data)) {
                    PageInfoModel pageInfoModel = PageInfoBuildTool.BuildVideoList(videoListData.data, pageNo);
                    TransformUtil.transformPageInfoModel(pageInfoModel);

                    // The next index is pageNo + 1, so a reply to page 3 stores page_index 4, and
                    // createRequest turns a Base like this into the pageNo of the following
                    // request.
                    Base base = new Base();
                    base.setPage_index(pageNo + 1);
                    // has_next depends only on whether the built page has cards, not on whether
                    // fewer than 50 items came back, so a short last page still reports true.
                    if (CollectionUtils.isEmpty(pageInfoModel.getCards())) {
                        base.setHas_next(false);
                    } else {
                        base.setHas_next(true);
                    }

                    pageInfoModel.setBase(base);
                    LogUtil.debug("VideoListDataLoader", "has next = " + base.getHasnext());
                    return pageInfoModel;
                }
                return null;
            }
        } catch (Exception e) {
            Log.d("VideoListDataLoader", "parse data exception", e);
        }
        return null;
    }


    @Override
    protected String buildCacheKey(HttpRequestConfig config) {
        return null;
    }

    @Override
    protected HttpRequestConfig createRequest(Base base) {
        // With no Base the first page, "1", is requested; otherwise the page_index stored by
        // parsePageInfo is used.
        String pageNo = base == null ? "1" : String.valueOf(base.getPage_index());

        LogUtil.debug("VideoListDataLoader", "loader setting, PageNo = " + pageNo);

        String birth = BabyInfoManager.getInstance().getBirth();

        StringBuilder threeCategroy = new StringBuilder();

        //英语模式
        if (ModeManager.getInstance().getMode() == 1) {
            threeCategroy.append("英语;must,");
        }

        // With no birth date stored the 4-6 age band is sent.
        if (TextUtils.isEmpty(birth)) {
            threeCategroy.append("4-6岁;must");
        } else {
            int age = AgeUtils.getAgeYears(birth);
            // Age in years is clamped to 1..12: age 0 sends "1岁;must", age 15 sends "12岁;must" and
            // age 5 sends "5岁;must"; in mode 1 the full value for age 5 is "英语;must,5岁;must".
            if (age < 1) {
                threeCategroy.append("1岁;must");
            } else if (age > 12) {
                threeCategroy.append("12岁;must");
            } else {
                threeCategroy.append(age).append("岁;must");
            }
        }

        LogUtil.debug("VideoListDataLoader", "threeCategory = " + threeCategroy);

        // Page size is fixed at 50, and pageNo is the only parameter that changes between pages
        // for the same mode and age.
        return new HttpRequestConfig.Builder()
                .setUrl("https://search-service.example/api/search/list")
                .addParam("threeCategory", threeCategroy.toString())
                .addParam("pageSize", "50")
                .addParam("dataType", "1")
                .addHeader("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .addParam("pageNo", pageNo)
                .build()
                ;
    }


}
