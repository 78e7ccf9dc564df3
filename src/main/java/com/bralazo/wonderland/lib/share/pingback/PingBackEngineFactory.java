/*
 * Maps a type constant to an engine: TYPE_PLUGIN gives a PluginPingBackEngine, TYPE_DEFAULT gives
 * a DefaultPingBackEngine, and any other value gives null.
 */
package com.bralazo.wonderland.lib.share.pingback;

/**
 * 打点策略工厂类
 *
 */
public class PingBackEngineFactory
{
    public static final int TYPE_PLUGIN = 1;
    public static final int TYPE_DEFAULT = 0;

    public static PingBackEngine create(int type)
    {
        PingBackEngine engine = null;
        if (type == TYPE_PLUGIN)
        {
            engine = new PluginPingBackEngine();
        } else if (type == TYPE_DEFAULT)
        {
            engine = new DefaultPingBackEngine();
        }
        return engine;
    }
}
