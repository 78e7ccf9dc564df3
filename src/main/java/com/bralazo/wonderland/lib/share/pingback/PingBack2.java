/*
 * Collects one pingback's key-value pairs through Builder, starting with the "t" value, and passes
 * them to PingBackManager's queue on send.
 */
package com.bralazo.wonderland.lib.share.pingback;

import java.util.HashMap;
import java.util.Map;

public class PingBack2
{

    private Map<String, String> params;

    PingBack2(Builder builder)
    {
        // The builder's map is kept by reference, so puts on the builder after build() still
        // change what send enqueues.
        params = builder.params;
    }


    public void send()
    {
        PingBackManager.getInstance().enqueue(params);
    }

    public static class Builder
    {
        Map<String, String> params = new HashMap<>();


        public Builder(String t)
        {
            init();
            put("t", t);
        }

        private void init()
        {
        }

        public Builder put(String key, String value)
        {
            params.put(key, value);
            return this;
        }

        public PingBack2 build()
        {
            return new PingBack2(this);
        }
    }
}
