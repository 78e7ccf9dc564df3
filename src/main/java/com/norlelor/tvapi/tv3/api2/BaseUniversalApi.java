/*
 * Shared base for the API group classes. It builds one HTTP-DNS strategy over a fixed domain list,
 * rewrites placeholder hosts to the configured domain, and makes request ids. The strategy is
 * created on the first createDnsStrategy call and kept in a static field, so every subclass's
 * group is handed the same instance. Subclasses fill their own group in initGroup and return it
 * through getGroup.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.crypto.HashUtil;
import com.norlelor.tvapi.tv3.PlatformManager;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIStrategyHttpDns;

import java.util.Vector;

/**
 * com.norlelor.tvapi.tv3.api2.BaseUniversalApi
 */
public abstract class BaseUniversalApi implements GroupProvider {
    private static String groupName;
    /**
     * Null until createDnsStrategy first runs; after that it is returned as is, so the platform
     * choice made on that first call stays fixed.
     */
    private static JAPIStrategyHttpDns dnsStrategy;

    protected static JAPIStrategyHttpDns createDnsStrategy() {
        if (dnsStrategy == null) {
            Vector<String> domainList = new Vector<>(10);

            domainList.add("itv.tvportal.example");
            domainList.add("act.vip.tvportal.example");
            domainList.add("wechat.tvportal.example");

            // Both branches add eight hosts, so the list holds eleven either way. The platform
            // only decides whether placeholder names go through replaceDomain or the fixed
            // tvportal names are used.
            if (PlatformManager.isTWPlatform()) {
                domainList.add(replaceDomain("api.vip.ivendor.example"));
                domainList.add(replaceDomain("cmonitor.ivendor.example"));
                domainList.add(replaceDomain("community.ivendor.example"));
                domainList.add(replaceDomain("data.video.ivendor.example"));
                domainList.add(replaceDomain("i.vip.ivendor.example"));
                domainList.add(replaceDomain("l-rcd.ivendor.example"));
                domainList.add(replaceDomain("subscription.ivendor.example"));
                domainList.add(replaceDomain("vinfo.vip.ivendor.example"));
            } else {
                domainList.add("api.vip.tvportal.example");
                domainList.add("cmonitor.tvportal.example");
                domainList.add("community.tvportal.example");
                domainList.add("data.video.tvportal.example");
                domainList.add("i.vip.tvportal.example");
                domainList.add("l-rcd.tvportal.example");
                domainList.add("subscription.tvportal.example");
                domainList.add("vinfo.vip.tvportal.example");
            }
            dnsStrategy = new JAPIStrategyHttpDns(domainList);
        }
        return dnsStrategy;
    }

    protected static String replaceDomain(String domain) {
        // On the TW platform only "vendor.example" is swapped, so the leading "i" stays:
        // "cmonitor.ivendor.example" becomes "cmonitor.i" plus the configured domain. Elsewhere
        // "ivendor.example" is replaced first, giving "cmonitor." plus the domain, and the second
        // replace catches hosts written without the "i". In the other order the "i" would survive.
        return PlatformManager.isTWPlatform() ? domain.replace("vendor.example", TVApiConfig.get().getDomain()) : domain.replace("ivendor.example", TVApiConfig.get().getDomain()).replace("vendor.example", TVApiConfig.get().getDomain());
    }

    // Builds "<time>_<mac>_<10 random distinct chars>_<hash of input>".
    protected static String generateRequestId(String input_str) {
        String range_str = "0123456789abcdefghigklmnopqrstuvwxyz";
        String rand_str = "";

        for (int i = 0; i < 10; ++i) {
            // Math.floor over Math.random times the length gives an index from 0 to length-1 of
            // the characters still left.
            String ss = String.valueOf(range_str.charAt((int) Math.floor(Math.random() * range_str.length())));
            rand_str += ss;
            // replaceAll drops every copy of the picked character, so each later pick draws from a
            // shorter string. A single alphanumeric character is a literal regex.
            range_str = range_str.replaceAll(ss, "");
        }
        return System.currentTimeMillis() + "_" + TVApiConfig.get().getMac() + "_" + rand_str + "_" + HashUtil.hash(input_str);
    }

    protected abstract void initGroup();
}
