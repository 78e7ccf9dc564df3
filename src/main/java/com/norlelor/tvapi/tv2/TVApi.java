package com.norlelor.tvapi.tv2;

import com.norlelor.tvapi.BaseUrlBuilder;
import com.norlelor.tvapi.tv2.property.TVApiProperty;
import com.norlelor.tvapi.tv2.result.ApiResultAlbum;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.utils.Logger;
import com.norlelor.video.api.ApiFactory;
import com.norlelor.video.api.ApiRequester;

import java.util.List;

/**
 * Entry of the legacy TV API: its settings and the album info request.
 */
public final class TVApi {
    /**
     * One property object for the process; getTVApiProperty always returns this instance.
     */
    private static final TVApiProperty PROPERTY = new TVApiProperty();

    /** Album info of a video: the parameter is its tvId. */
    public static final ApiRequester<ApiResultAlbum> albumInfo = ApiFactory.createServerApi(new BaseUrlBuilder() {
        @Override
        public String build(String... params) {
            return buildUrl(TVApiConfig.VRS_ITV_SERVER + "api/albumInfo/%s", params);
        }

        @Override
        public List<String> header() {
            return HeaderApiRequest.baseHeaders();
        }
    }, ApiResultAlbum.class);

    private TVApi() {
    }

    public static TVApiProperty getTVApiProperty() {
        return PROPERTY;
    }

    public static void setDebugEnable(boolean enable) {
        Logger.setDebug(enable);
    }

    /** Keeps the values the device registration is made from. */
    public static void createRegisterKey(String mac, String uuid, String version) {
        // Stored on the shared TVApiConfig. This must run before the anonymous id is first made,
        // because that id is built once from the mac and uuid and then kept.
        TVApiConfig config = TVApiConfig.get();
        config.setMac(mac);
        config.setUuid(uuid);
        config.setApkVersion(version);
    }
}
