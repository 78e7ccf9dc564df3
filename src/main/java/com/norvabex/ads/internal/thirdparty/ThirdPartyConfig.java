/*
 * Keeps an on/off flag for each of four tracking providers; every constructor starts with all four
 * on and then switches off those that its input does not enable.
 */
package com.norvabex.ads.internal.thirdparty;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyConfig {
    public Map<TrackingProvider, Boolean> enableMmaConfig;

    public ThirdPartyConfig() {
        init();
    }
    
    public ThirdPartyConfig(Map<String, Object> extras) {
        init();
        // A provider stays on only when its extras value, made into a string, is exactly "1". A
        // missing key becomes "null" and so switches it off, as does the integer 2.
        if (!"1".equals("" + extras.get("enableMmaAdMaster")))
            enableMmaConfig.put(TrackingProvider.ADMASTER, false);

        if (!"1".equals("" + extras.get("enableMmaMiaozhen")))
            enableMmaConfig.put(TrackingProvider.MIAOZHEN, false);

        if (!"1".equals("" + extras.get("enableMmaNielsen")))
            enableMmaConfig.put(TrackingProvider.NIELSEN, false);
        
        if(!"1".equals("" + extras.get("enableMmaCtr")))
        	enableMmaConfig.put(TrackingProvider.CTR, false);
    }

    public ThirdPartyConfig(int bundle) {
        init();
        // Each bit enables one provider: 0x01, 0x02, 0x04 and 0x08. For example, bundle 5 (binary
        // 0101) keeps ADMASTER and NIELSEN and switches off MIAOZHEN and CTR.
        if ((bundle & 0x01) == 0)
            enableMmaConfig.put(TrackingProvider.ADMASTER, false);

        if ((bundle & 0x02) == 0)
            enableMmaConfig.put(TrackingProvider.MIAOZHEN, false);

        if ((bundle & 0x04) == 0)
            enableMmaConfig.put(TrackingProvider.NIELSEN, false);
        
        if((bundle & 0x08) == 0)
        	enableMmaConfig.put(TrackingProvider.CTR, false);
    }

    private void init() {
        // Builds a fresh map with all four set to true, so the constructors only ever need to
        // clear flags.
        enableMmaConfig = new HashMap<TrackingProvider, Boolean>() {
            {
                put(TrackingProvider.ADMASTER, true);
                put(TrackingProvider.MIAOZHEN, true);
                put(TrackingProvider.NIELSEN, true);
                put(TrackingProvider.CTR,true);
            }
        };
    }
}
