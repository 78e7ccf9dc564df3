/*
 * Builds URLs by adding six values from the global API properties and config after any caller
 * arguments, then adds a passportId query parameter when one is set. The six values are, in order,
 * a VIP flag, a language tag, the version, a tier string, the authId and the src.
 */
package com.norlelor.tvapi.vrs.builder;

import com.norlelor.tvapi.BaseUrlBuilder;
import com.norlelor.tvapi.tv2.TVApi;
import com.norlelor.tvapi.tv3.PlatformManager;
import com.norlelor.tvapi.tv3.TVApiConfig;

import java.util.List;

public final class PassportUrlBuilder extends BaseUrlBuilder {
    private String baseUrl;

    public PassportUrlBuilder(String str) {
        this.baseUrl = str;
    }

    @Override
    public final String build(String... strArr) {
        String[] strArr2;
        int i;
        // Null or empty input puts the six values at indices 0 to 5; otherwise they start right
        // after the caller's n arguments.
        if (strArr == null || strArr.length <= 0) {
            strArr2 = new String[6];
            i = 0;
        } else {
            i = strArr.length;
            strArr2 = new String[(i + 6)];
            for (int i2 = 0; i2 < i; i2++) {
                strArr2[i2] = strArr[i2];
            }
        }
        // The flag is inverted: showing VIP gives "0", and not showing it gives "1".
        strArr2[i] = TVApi.getTVApiProperty().isShowVip() ? "0" : "1";
        strArr2[i + 1] = PlatformManager.isTWPlatform() ? "zh_tw" : "";
        strArr2[i + 2] = TVApi.getTVApiProperty().getVersion();
        // Live, VIP and tennis gives 6.0; live and VIP gives 5.0; live alone or VIP alone gives
        // 2.0; neither gives 1.0.
        if (TVApi.getTVApiProperty().isShowLive()) {
            if (TVApi.getTVApiProperty().isShowVip()) {
                if (TVApi.getTVApiProperty().isSuppotTennis()) {
                    strArr2[i + 3] = "6.0";
                } else {
                    strArr2[i + 3] = "5.0";
                }
            } else {
                strArr2[i + 3] = "2.0";
            }
        } else if (TVApi.getTVApiProperty().isShowVip()) {
            strArr2[i + 3] = "2.0";
        } else {
            strArr2[i + 3] = "1.0";
        }
        strArr2[i + 4] = TVApi.getTVApiProperty().getAuthId();
        strArr2[i + 5] = TVApiConfig.get().getSrc();
        String buildUrl = buildUrl(this.baseUrl, strArr2);
        String passportId = TVApi.getTVApiProperty().getPassportId();
        // A null passportId adds nothing, and an empty one is sent as 0, so the parameter is
        // present whenever the property is non-null.
        return passportId != null ? buildUrl + "&passportId=" + (passportId.equals("") ? "0" : passportId) : buildUrl;
    }

    @Override
    public final List<String> header() {
        return null;
    }
}
