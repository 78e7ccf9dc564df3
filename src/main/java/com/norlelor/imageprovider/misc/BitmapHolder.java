/*
 * Ties bitmaps to the model beans that reference them and to the contexts that loaded them, so
 * references can be dropped one at a time or all at once when a context goes away. putBean,
 * removeBitmap and removeByContext only post work; the two maps are read and changed only by tasks
 * on the worker thread, so they need no locking. Bitmaps and contexts are keyed by hashCode()
 * rather than by identity, so two objects with equal hash codes share an entry. removeByContext
 * waits on the main thread before it queues its clear, so a putBean posted during that wait runs
 * first.
 */
package com.norlelor.imageprovider.misc;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.norlelor.imageprovider.bean.BitmapModelBean;
import com.norlelor.imageprovider.util.ImageLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tracks BitmapModelBean references per bitmap hash code and the bitmaps recorded per context hash code.
 * All bookkeeping runs on a dedicated worker thread.
 */
public class BitmapHolder {
    private static final String TAG = "ImageProvider/Holder";

    private static final BitmapHolder INSTANCE = new BitmapHolder();

    /**
     * Maps a bitmap's hash code to the beans added for it, in insertion order. removeLastBean
     * takes from the end of the list.
     */
    private final Map<Integer, List<BitmapModelBean>> bitmapBeans = new HashMap<>();

    /**
     * Maps a context's hash code to the hash codes of the bitmaps put for it. Null and Application
     * contexts (hash -1) are never recorded here.
     */
    private Map<Integer, HashSet<Integer>> contextHashes = new HashMap<>();

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread workerThread = new HandlerThread(TAG);
    private Handler workerHandler;

    /**
     * The thread must be started first, because getLooper() returns null for a thread that has not
     * started, and the handler needs that looper.
     */
    private BitmapHolder(){
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    public static BitmapHolder getInstance(){
        return INSTANCE;
    }

    /**
     * Null runnables and delays that are not positive are dropped without notice, so a delay of 0
     * means the task never runs.
     */
    public void postDelayed(Runnable runnable, long delayMillis){
        if(workerHandler != null && runnable != null && delayMillis > 0) {
            workerHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Removes the references of all beans recorded for the given context.
     * @param context  context
     */
    public void removeByContext(final Context context){
        if(context == null) return;
        // Wait 500 ms on the main thread, then clear on the worker thread
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The hash is read on the main thread after the 500 ms wait, and only that int is
                // passed to the worker.
                final int hash = context.hashCode();
                if(ImageLog.debugEnabled) ImageLog.logInfo(TAG, String.format("removeByContext: [context=%s] [contextHashCode=%d]", context != null? context.toString() : "", hash));
                workerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        clearContext(hash);
                    }
                });
            }
        }, 500L);
    }

    /**
     * Adds a bean for the bitmap and records the bitmap for the context.
     * A null or Application context is not recorded.
     * @param context  context
     * @param bitmap  bitmap
     * @param bean bean
     */
    public void putBean(Context context, final Bitmap bitmap, final BitmapModelBean bean){
        if(bitmap == null || bean == null)  {
            return;
        }

        final int hash;
        // -1 marks an untracked context. The bean still goes into bitmapBeans, but clearContext
        // can never reach it, so only removeBitmap removes it.
        if(context == null || (context instanceof Application)) {
            hash = -1;
        }else {
            hash = context.hashCode();
        }
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // Both steps run in one task on the single worker thread, so a clear for this hash
                // sees both changes or neither.
                addBean(hash, bitmap, bean);
                recordContextHash(hash, bitmap);
            }
        });

    }

    /**
     * Removes the most recently added bean of the bitmap and drops its reference.
     * @param bitmap  bitmap
     */

    public void removeBitmap(final Bitmap bitmap){
        if(bitmap == null) {
            if(ImageLog.debugEnabled) ImageLog.logInfo(TAG, "rmv: bitmap is null");
            return;
        }
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                removeLastBean(bitmap);
            }
        });


    }

    private void clearContext(int contextHashCode){
        // The context's set is removed first, so a second clear for the same hash finds nothing to
        // do.
        HashSet<Integer> bitmapHashCodes = contextHashes.remove(contextHashCode);
        if(bitmapHashCodes != null){
            for (Integer bitmapHashCode : bitmapHashCodes) {
                // Only beans whose own getContextHashCode matches are dropped. Beans from other
                // contexts that share this bitmap stay.
                removeBeans(contextHashCode, bitmapHashCode);
            }
        }
    }

    private void recordContextHash(int hash, Bitmap bitmap){
        if(hash == -1) return;
        HashSet<Integer> bitmapHashCodes = contextHashes.get(hash);
        if(bitmapHashCodes == null){
            bitmapHashCodes = new HashSet<Integer>();
            contextHashes.put(hash, bitmapHashCodes);
        }
        // This is a set, so putting the same bitmap twice for one context records it once, while
        // addBean still stores both beans.
        bitmapHashCodes.add(bitmap.hashCode());
    }

    private void addBean(int hash, Bitmap bitmap, BitmapModelBean bean){
        List<BitmapModelBean> beans = bitmapBeans.get(bitmap.hashCode());
        if(beans == null){
            beans = new ArrayList<BitmapModelBean>();
            bitmapBeans.put(bitmap.hashCode(), beans);
        }
        beans.add(bean);

        if(ImageLog.debugEnabled) {
            ImageLog.logInfo(TAG, String.format("add: [%s] [%s] [%s] [mMap size=%d] [beans size=%d] [url=%s] [contextHashCode=%d]",
                    bitmap, bean, bean.getBitmapModel(), bitmapBeans.size(), beans.size(),
                    (bean.getBitmapModel() != null ? bean.getBitmapModel().getUrl() : ""),
                    hash));
        }
    }

    private void removeBeans(int hash, int bitmapHashcode){
        // The list is taken out of the map and put back only if beans remain, so an emptied list
        // leaves no entry. For example, clearing context 7 from [A(ctx 7), B(ctx 9)] stores [B];
        // clearing 9 afterwards removes the entry.
        List<BitmapModelBean> beans = bitmapBeans.remove(bitmapHashcode);
        boolean hasReferenceRemoved = false;
        if(beans != null && beans.size() > 0) {
            Iterator<BitmapModelBean> iterator = beans.iterator();
            while (iterator.hasNext()){
                BitmapModelBean it = iterator.next();
                if(it != null && it.getContextHashCode() == hash){
                    if(ImageLog.debugEnabled) {
                        ImageLog.logWarn(TAG, String.format("clear: [contextHashCode=%d] [hashcode=%d] [%s] [url=%s]",
                                hash, bitmapHashcode, it,
                                (it.getBitmapModel() != null ? it.getBitmapModel().getUrl() : "")));
                    }else {
                        // Without debug logging, each cleared bean still logs a short warning with
                        // its URL.
                        ImageLog.logWarn(TAG, String.format("clear: [url=%s]", (it.getBitmapModel() != null ? it.getBitmapModel().getUrl() : "")));
                    }
                    // Each matching bean's reference is released before the bean leaves the list.
                    it.removeReference();
                    iterator.remove();
                    hasReferenceRemoved = true;
                }
            }
        }
        if(beans != null && beans.size() > 0) {
            bitmapBeans.put(bitmapHashcode, beans);
        }
        if(ImageLog.debugEnabled) {
            ImageLog.logWarn(TAG, String.format("clear end: [contextHashCode=%d] [bitmapHashcode=%d] [mMap size=%d] [hasReferenceRemoved=%b]",
                    hash, bitmapHashcode, bitmapBeans.size(), hasReferenceRemoved));
        }
    }

    private void removeLastBean(Bitmap bitmap){
        // A bitmap with no list, for example one already cleared by its context, only logs and
        // returns.
        List<BitmapModelBean> beans = bitmapBeans.get(bitmap.hashCode());

        if(beans == null) {
            if(ImageLog.debugEnabled) ImageLog.logInfo(TAG, "rmv: beans is empty");
            return;
        }
        final int size = beans.size();
        if (size <= 0) {
            bitmapBeans.remove(bitmap.hashCode());
        }
        // It takes the most recently added bean for this bitmap hash, so removals follow last-in,
        // first-out order.
        BitmapModelBean it = beans.remove(size - 1);
        if(it != null)
            it.removeReference();
        // An emptied list is dropped from the map. contextHashes still lists this bitmap under its
        // context, and a later clearContext just finds no list for it.
        if (beans.size() <= 0) {
            bitmapBeans.remove(bitmap.hashCode());
        }
        if(ImageLog.debugEnabled)
            ImageLog.logInfo(TAG, String.format("rmv: [%s] [%s] [%s] [mMap size=%d] [beans size=%d] [url=%s]",
                    bitmap, it, it.getBitmapModel(), bitmapBeans.size(),
                    beans.size(),
                    (it.getBitmapModel() != null ? it.getBitmapModel().getUrl() : "")));

    }
}
