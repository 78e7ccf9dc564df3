/*
 * Supplies the echo URL on the CDN server and parses its reply into an EchoInfo, returning null
 * for a null input, a non-success code or JSON that cannot be read.
 */
package com.norlelor.report.sdk.core.upload.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public class TsCDNInfoHelper implements ICDNInfoHelper {

    private static final String URL_TS = NewFeedbackConfig.VRS_CDN_SERVER + "v.ts";

    @Override
    public String getEchoUrl() {
        return URL_TS;
    }

    @Override
    public EchoInfo parse(String sResponse) {

        if (sResponse != null) {
            // Everything up to and including the first '=' is dropped, so a reply of the form
            // prefix={...} leaves {...}. With no '=', indexOf gives -1 and the whole reply is
            // parsed.
            int sIndex = sResponse.indexOf("=");
            String s = sResponse.substring(sIndex + 1);
            try {
                JSONObject jsonObj = new JSONObject(s);
                // Only the code A00000 builds an EchoInfo. Fields are read with optString, so
                // absent ones become empty strings, but a missing data object throws and yields
                // null.
                if (jsonObj.optString("code").equals("A00000")) {
                    EchoInfo echoinfo = new EchoInfo();
                    JSONObject jobj2 = jsonObj.getJSONObject("data");
                    echoinfo.setDispIp(jobj2.optString("l"));
                    echoinfo.setUserIp(jobj2.optString("t"));
                    echoinfo.setTime(jobj2.optString("time"));
                    echoinfo.setVersion(jobj2.optString("v"));
                    echoinfo.setZIp(jobj2.optString("z"));
                    return echoinfo;
                }
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

}
