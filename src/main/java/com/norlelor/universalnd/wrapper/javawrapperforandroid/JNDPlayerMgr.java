/*
 * Exposes a set of check operations that each forward straight to a native method, adding the
 * native manager handle held in nativeMgr as the last argument. Every public method is a one-line
 * delegate to a private native overload with the same name and the same leading arguments, and no
 * Java logic runs in between. Synchronous variants take a JNDBaseResult, the Async variants take a
 * JNDPlayerCallback in that position, and all of them also take a JNDOperationCallback. Instances
 * can only be made through the nested JNdMgr_Friend class, whose constructor accepts exactly
 * JNDMgr.JNDPlayerMgr_Friend, so JNDMgr controls creation and supplies the handle.
 */
package com.norlelor.universalnd.wrapper.javawrapperforandroid;

import android.content.Context;

/**
 * Holds no Java state besides the handle and its owner reference, so what each call does is
 * decided entirely on the native side from the handle given at construction.
 */
public class JNDPlayerMgr {
    /**
     * Opaque long handle received through CreateJNDPlayerMgr; no Java code in this class changes
     * it after construction, and it goes unchanged as the final argument of every native call, so
     * a wrong value here affects every operation.
     */
    private long nativeMgr;
    /** Owning JNDMgr; holding it keeps nativeMgr from being freed while this object is used. */
    JNDMgr owner;

    /**
     * Private so that the only Java path to a new instance is JNdMgr_Friend.CreateJNDPlayerMgr;
     * the handle is stored without any check, so a zero or stale value is forwarded to native code
     * as it is.
     */
    private JNDPlayerMgr(long mgr) {
        this.nativeMgr = mgr;
    }

    /**
     * Live check from a base config plus an already built full URL string; the result object and
     * the operation callback are handed to native code, and nothing is returned to Java from this
     * method itself.
     */
    public void checkLive(JNDLiveBaseConfig configBase, String strVrsFullUrl, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkLive(configBase, strVrsFullUrl, result, operationCallback, this.nativeMgr);
    }

    /**
     * Alternative live check from a full JNDLiveConfig and an Android Context instead of a URL;
     * the native signature widens the Context to Object, so the native side receives it untyped.
     */
    public void checkLive(JNDLiveConfig config, Context jContext, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkLive(config, jContext, result, operationCallback, this.nativeMgr);
    }

    /**
     * Async counterpart of the URL-based checkLive with the same inputs, except that a
     * JNDPlayerCallback replaces the JNDBaseResult, so no result object is passed in.
     */
    public void checkLiveAsync(JNDLiveBaseConfig configBase, String strVrsFullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkLiveAsync(configBase, strVrsFullUrl, callback, operationCallback, this.nativeMgr);
    }

    /**
     * Async form of the Context-based live check; like its synchronous twin it passes the Context
     * through as an Object.
     */
    public void checkLiveAsync(JNDLiveConfig config, Context jContext, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkLiveAsync(config, jContext, callback, operationCallback, this.nativeMgr);
    }

    /**
     * The Vrs methods mirror the four checkLive shapes exactly, differing only in the config types
     * (JNDLiveVrsBaseConfig or JNDLiveVrsConfig), which select different native overloads.
     */
    public void checkLiveVrs(JNDLiveVrsBaseConfig configBase, String strVrsFullUrl, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkLiveVrs(configBase, strVrsFullUrl, result, operationCallback, this.nativeMgr);
    }

    public void checkLiveVrs(JNDLiveVrsConfig config, Context jContext, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkLiveVrs(config, jContext, result, operationCallback, this.nativeMgr);
    }

    public void checkLiveVrsAsync(JNDLiveVrsBaseConfig configBase, String strVrsFullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkLiveVrsAsync(configBase, strVrsFullUrl, callback, operationCallback, this.nativeMgr);
    }

    public void checkLiveVrsAsync(JNDLiveVrsConfig config, Context jContext, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkLiveVrsAsync(config, jContext, callback, operationCallback, this.nativeMgr);
    }

    /**
     * Boss checks take either a base config with a full URL or a full JNDLiveBossConfig; unlike
     * the Vrs forms, the config overload takes no Context.
     */
    public void checkLiveBoss(JNDBossBaseConfig configBase, String strBossFullUrl, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkLiveBoss(configBase, strBossFullUrl, result, operationCallback, this.nativeMgr);
    }

    public void checkLiveBoss(JNDLiveBossConfig config, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkLiveBoss(config, result, operationCallback, this.nativeMgr);
    }

    /**
     * Async Boss check; the overloads differ in parameter count, so there is no ambiguity between
     * the URL form and the config form.
     */
    public void checkLiveBossAsync(JNDBossBaseConfig configBase, String strBossFullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkLiveBossAsync(configBase, strBossFullUrl, callback, operationCallback, this.nativeMgr);
    }

    public void checkLiveBossAsync(JNDLiveBossConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkLiveBossAsync(config, callback, operationCallback, this.nativeMgr);
    }

    /**
     * M3u8 file checks accept the plain JNDBaseConfig as their base type, so any subtype of it
     * compiles here; the Java compiler picks the overload from the static argument types.
     */
    public void checkLiveM3u8File(JNDBaseConfig configBase, String strM3u8FileFullUrl, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkLiveM3u8File(configBase, strM3u8FileFullUrl, result, operationCallback, this.nativeMgr);
    }

    public void checkLiveM3u8File(JNDLiveM3u8FileConfig config, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkLiveM3u8File(config, result, operationCallback, this.nativeMgr);
    }

    public void checkLiveM3u8FileAsync(JNDBaseConfig configBase, String strM3u8FileFullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkLiveM3u8FileAsync(configBase, strM3u8FileFullUrl, callback, operationCallback, this.nativeMgr);
    }

    public void checkLiveM3u8FileAsync(JNDLiveM3u8FileConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkLiveM3u8FileAsync(config, callback, operationCallback, this.nativeMgr);
    }

    /**
     * Aut checks follow the same two shapes as the M3u8 file checks: JNDBaseConfig plus a full
     * URL, or a dedicated JNDLiveAutConfig.
     */
    public void checkLiveAut(JNDBaseConfig configBase, String strAutFullUrl, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkLiveAut(configBase, strAutFullUrl, result, operationCallback, this.nativeMgr);
    }

    public void checkLiveAut(JNDLiveAutConfig config, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkLiveAut(config, result, operationCallback, this.nativeMgr);
    }

    public void checkLiveAutAsync(JNDBaseConfig configBase, String strAutFullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkLiveAutAsync(configBase, strAutFullUrl, callback, operationCallback, this.nativeMgr);
    }

    public void checkLiveAutAsync(JNDLiveAutConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkLiveAutAsync(config, callback, operationCallback, this.nativeMgr);
    }

    /**
     * Download checks have only the full-config form, with no URL-based overload, so callers must
     * build a JNDDownloadConfig.
     */
    public void checkDownload(JNDDownloadConfig config, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkDownload(config, result, operationCallback, this.nativeMgr);
    }

    public void checkDownloadAsync(JNDDownloadConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkDownloadAsync(config, callback, operationCallback, this.nativeMgr);
    }

    /**
     * The Vod methods from here to checkVodAutAsync repeat the live family with Vod config types.
     * checkVodBoss reuses JNDBossBaseConfig and checkVodAut reuses JNDBaseConfig, the same base
     * types as the live forms, so for those overloads only the method name distinguishes Vod from
     * live on the native side.
     */
    public void checkVod(JNDVodBaseConfig configBase, String strVrsFullUrl, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkVod(configBase, strVrsFullUrl, result, operationCallback, this.nativeMgr);
    }

    public void checkVod(JNDVodConfig config, Context jContext, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkVod(config, jContext, result, operationCallback, this.nativeMgr);
    }

    public void checkVodAsync(JNDVodBaseConfig configBase, String strVrsFullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkVodAsync(configBase, strVrsFullUrl, callback, operationCallback, this.nativeMgr);
    }

    /**
     * Async Context-based Vod check; the Context is passed as an Object exactly as in
     * checkLiveAsync.
     */
    public void checkVodAsync(JNDVodConfig config, Context jContext, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkVodAsync(config, jContext, callback, operationCallback, this.nativeMgr);
    }

    public void checkVodVrs(JNDVodVrsBaseConfig configBase, String strVrsFullUrl, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkVodVrs(configBase, strVrsFullUrl, result, operationCallback, this.nativeMgr);
    }

    public void checkVodVrs(JNDVodVrsConfig config, Context jContext, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkVodVrs(config, jContext, result, operationCallback, this.nativeMgr);
    }

    public void checkVodVrsAsync(JNDVodVrsBaseConfig configBase, String strVrsFullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkVodVrsAsync(configBase, strVrsFullUrl, callback, operationCallback, this.nativeMgr);
    }

    public void checkVodVrsAsync(JNDVodVrsConfig config, Context jContext, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkVodVrsAsync(config, jContext, callback, operationCallback, this.nativeMgr);
    }

    public void checkVodBoss(JNDBossBaseConfig configBase, String strBossFullUrl, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkVodBoss(configBase, strBossFullUrl, result, operationCallback, this.nativeMgr);
    }

    public void checkVodBoss(JNDVodBossConfig config, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkVodBoss(config, result, operationCallback, this.nativeMgr);
    }

    public void checkVodBossAsync(JNDBossBaseConfig configBase, String strBossFullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkVodBossAsync(configBase, strBossFullUrl, callback, operationCallback, this.nativeMgr);
    }

    public void checkVodBossAsync(JNDVodBossConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkVodBossAsync(config, callback, operationCallback, this.nativeMgr);
    }

    /**
     * Unlike checkLiveM3u8File, Vod M3u8 checks offer no base-config-plus-URL form, only
     * JNDVodM3u8FileConfig.
     */
    public void checkVodM3u8File(JNDVodM3u8FileConfig config, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkVodM3u8File(config, result, operationCallback, this.nativeMgr);
    }

    public void checkVodM3u8FileAsync(JNDVodM3u8FileConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkVodM3u8FileAsync(config, callback, operationCallback, this.nativeMgr);
    }

    public void checkVodAut(JNDBaseConfig configBase, String strAutFullUrl, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkVodAut(configBase, strAutFullUrl, result, operationCallback, this.nativeMgr);
    }

    /**
     * Config-only Vod Aut check, selected over the URL form by its three-argument arity.
     */
    public void checkVodAut(JNDVodAutConfig config, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkVodAut(config, result, operationCallback, this.nativeMgr);
    }

    public void checkVodAutAsync(JNDBaseConfig configBase, String strAutFullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkVodAutAsync(configBase, strAutFullUrl, callback, operationCallback, this.nativeMgr);
    }

    public void checkVodAutAsync(JNDVodAutConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkVodAutAsync(config, callback, operationCallback, this.nativeMgr);
    }

    /**
     * Takes only a caller-built custom fields string rather than any config object; Java passes
     * the string to native code without parsing or validating it.
     */
    public void checkDefVod(String strCustomFields, JNDBaseResult result, JNDOperationCallback operationCallback) {
        checkDefVod(strCustomFields, result, operationCallback, this.nativeMgr);
    }

    /**
     * Async form of checkDefVod; the same string goes through with a JNDPlayerCallback instead of
     * a result object.
     */
    public void checkDefVodAsync(String strCustomFields, JNDPlayerCallback callback, JNDOperationCallback operationCallback) {
        checkDefVodAsync(strCustomFields, callback, operationCallback, this.nativeMgr);
    }

    /**
     * Native entry points: each takes the same leading arguments as its public wrapper plus the
     * handle as a trailing long. The JNI names and signatures of these overloads must stay in step
     * with the native library whenever a parameter changes.
     */
    private native void checkLive(JNDLiveBaseConfig configBase, String fullUrl, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    /**
     * The Context overloads declare the parameter as Object, which is part of the JNI signature;
     * changing the type on only one side would stop the native method from binding.
     */
    private native void checkLive(JNDLiveConfig config, Object context, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveAsync(JNDLiveBaseConfig configBase, String fullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveAsync(JNDLiveConfig config, Object context, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveVrs(JNDLiveVrsBaseConfig configBase, String fullUrl, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveVrs(JNDLiveVrsConfig config, Object context, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveVrsAsync(JNDLiveVrsBaseConfig configBase, String fullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveVrsAsync(JNDLiveVrsConfig config, Object context, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveBoss(JNDBossBaseConfig configBase, String fullUrl, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveBoss(JNDLiveBossConfig config, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveBossAsync(JNDBossBaseConfig configBase, String fullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveBossAsync(JNDLiveBossConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveM3u8File(JNDBaseConfig configBase, String fullUrl, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveM3u8File(JNDLiveM3u8FileConfig config, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveM3u8FileAsync(JNDBaseConfig configBase, String fullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveM3u8FileAsync(JNDLiveM3u8FileConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveAut(JNDBaseConfig configBase, String fullUrl, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveAut(JNDLiveAutConfig config, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveAutAsync(JNDBaseConfig configBase, String fullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkLiveAutAsync(JNDLiveAutConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkDownload(JNDDownloadConfig config, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkDownloadAsync(JNDDownloadConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkVod(JNDVodBaseConfig configBase, String fullUrl, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkVod(JNDVodConfig config, Object context, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodAsync(JNDVodBaseConfig configBase, String fullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodAsync(JNDVodConfig config, Object context, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodVrs(JNDVodVrsBaseConfig configBase, String fullUrl, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodVrs(JNDVodVrsConfig config, Object context, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodVrsAsync(JNDVodVrsBaseConfig configBase, String fullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodVrsAsync(JNDVodVrsConfig config, Object context, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodBoss(JNDBossBaseConfig configBase, String fullUrl, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodBoss(JNDVodBossConfig config, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodBossAsync(JNDBossBaseConfig configBase, String fullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodBossAsync(JNDVodBossConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodM3u8File(JNDVodM3u8FileConfig config, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodM3u8FileAsync(JNDVodM3u8FileConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodAut(JNDBaseConfig configBase, String fullUrl, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodAut(JNDVodAutConfig config, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodAutAsync(JNDBaseConfig configBase, String fullUrl, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkVodAutAsync(JNDVodAutConfig config, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    private native void checkDefVod(String customFields, JNDBaseResult result, JNDOperationCallback operationCallback, long mgr);

    /**
     * Last native entry point; like every other one it returns void, so all outcomes reach Java
     * through the passed result or callback objects.
     */
    private native void checkDefVodAsync(String customFields, JNDPlayerCallback callback, JNDOperationCallback operationCallback, long mgr);

    /**
     * Controls construction: although it is public and abstract, its constructor lets only
     * JNDMgr.JNDPlayerMgr_Friend instantiate it, and that subclass then reaches the private
     * constructor through the protected factory below.
     */
    public static abstract class JNdMgr_Friend {
        /**
         * The bounded wildcard type means this line only compiles if JNDMgr.JNDPlayerMgr_Friend
         * extends this class.
         */
        private static final Class<? extends JNdMgr_Friend> friend = JNDMgr.JNDPlayerMgr_Friend.class;

        public JNdMgr_Friend() {
            // Exact class comparison rather than instanceof, so even a subclass of the permitted
            // friend class throws UnsupportedOperationException when it is constructed.
            if (getClass() != friend) {
                throw new UnsupportedOperationException();
            }
        }

        /**
         * Being nested in JNDPlayerMgr gives this method access to the private constructor; since
         * only JNDMgr.JNDPlayerMgr_Friend objects can exist, only they can call it.
         */
        protected JNDPlayerMgr CreateJNDPlayerMgr(long nativeMgr) {
            return new JNDPlayerMgr(nativeMgr);
        }
    }
}
