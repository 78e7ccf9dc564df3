/*
 * Turns the eight caller values for the access-token partner login into the nine values its URL
 * template needs, inserting a SignUtil signature computed over every query value, constants
 * included.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.tv3.security.SignUtil;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

final class AccessTokenLoginCallback extends JAPIItemCallback {
    private PassportApi owner;
    @Override
    public Vector<String> buildUrlParameters(Vector<String> paras) {
        // Only a list of exactly eight values is rewritten; null or any other size is returned as
        // is, unsigned.
        if (paras != null && paras.size() == 8) {
            Vector<String> result = new Vector<String>(8);
            result.add(paras.get(0));
            result.add(paras.get(1));
            result.add(paras.get(2));
            result.add(paras.get(3));
            result.add(paras.get(4));

            // the signature over all query values fills the qd_sc slot
            Map<String, String> clientValues = new HashMap<String, String>(7);
            clientValues.put("access_token", paras.get(0));
            // These constants mirror the literal values in the template, so the signature covers
            // exactly what the URL sends.
            clientValues.put("need_unlogin_uid", "0");
            clientValues.put("agenttype", paras.get(1));
            clientValues.put("type", "1");
            clientValues.put("account_type", paras.get(2));
            clientValues.put("ott_version", paras.get(3));
            clientValues.put("device_id", paras.get(4));
            clientValues.put("ptid", paras.get(5));
            clientValues.put("sn", paras.get(6));
            clientValues.put("fromPtgy", "1");
            clientValues.put("dfp", paras.get(7));
            String ptid = paras.get(5);
            String sign = SignUtil.sign(clientValues);
            result.add(sign);
            // Trace: eight values in give the first five, then the signature, then ptid, sn and
            // dfp, so nine come out, matching the template's nine %s slots.
            result.add(paras.get(5));
            result.add(paras.get(6));
            result.add(paras.get(7));

            paras = result;
        }
        return paras;
    }
}
