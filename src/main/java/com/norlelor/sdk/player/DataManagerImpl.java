/*
 * Implements DataManager by handing every call, arguments unchanged, to a matching native method,
 * so all fetching and all listener callbacks happen in native code. Callers obtain the shared
 * instance from getInstance, which builds it lazily on first call under the class lock.
 */
package com.norlelor.sdk.player;

import java.util.List;

public class DataManagerImpl implements DataManager {
    /**
     * Typed as the interface so getInstance hands out only the DataManager view of the object.
     */
    private static DataManager sInstance;

    private native void native_fetchAIRecognizeGuideList(long qipuId, List<Integer> typeList, OnAIRecognizeGuideListFetchedListener listener);

    private native void native_fetchAIRecognizeIdentifyList(long qipuId, double currentTime, long albumId, String inJNIbrate, OnAIRecognizeIdentifyListFetchedListener listener);

    private native void native_fetchAIRecognizeIdentifyProductList(long qipuId, double currentTime, OnAIRecognizeIdentifyProductFetchedListener listener);

    private native void native_fetchAIRecognizeStarVideoList(String authorization, long qipuId, List<String> chnIds, int pageNumber, int pageSize, int drmEnabled, OnAIRecognizeStarVideoListFetchedListener listener);

    private native void native_fetchProgramList(String channelId, OnCarouselProgramListFetchedListener listener);

    /**
     * Synchronized so two threads making the first call at the same time cannot each create an
     * instance; every later call returns the stored one.
     */
    public static synchronized DataManager getInstance() {
        if (sInstance == null) {
            sInstance = new DataManagerImpl();
        }
        return sInstance;
    }

    @Override // com.norlelor.sdk.player.DataManager
    public void fetchCarouselProgramList(String channelId, OnCarouselProgramListFetchedListener listener) {
        // Forwards to native_fetchProgramList, whose name differs from this method's; renaming a
        // native method changes the name it must be bound under, and a native method with no bound
        // implementation throws UnsatisfiedLinkError when called.
        native_fetchProgramList(channelId, listener);
    }

    @Override // com.norlelor.sdk.player.DataManager
    public void fetchAIRecognizeGuideList(long qipuId, List<Integer> typeList, OnAIRecognizeGuideListFetchedListener listener) {
        native_fetchAIRecognizeGuideList(qipuId, typeList, listener);
    }

    @Override // com.norlelor.sdk.player.DataManager
    public void fetchAIRecognizeIdentifyList(long qipuId, double currentTime, long albumId, String inJNIbrate, OnAIRecognizeIdentifyListFetchedListener listener) {
        native_fetchAIRecognizeIdentifyList(qipuId, currentTime, albumId, inJNIbrate, listener);
    }

    @Override // com.norlelor.sdk.player.DataManager
    public void fetchAIRecognizeStarVideoList(String authorization, long qipuId, List<String> chnIds, int pageNumber, int pageSize, int drmEnabled, OnAIRecognizeStarVideoListFetchedListener listener) {
        native_fetchAIRecognizeStarVideoList(authorization, qipuId, chnIds, pageNumber, pageSize, drmEnabled, listener);
    }

    @Override // com.norlelor.sdk.player.DataManager
    public void fetchAIRecognizeIdentifyProductList(long qipuId, double currentTime, OnAIRecognizeIdentifyProductFetchedListener listener) {
        native_fetchAIRecognizeIdentifyProductList(qipuId, currentTime, listener);
    }
}
