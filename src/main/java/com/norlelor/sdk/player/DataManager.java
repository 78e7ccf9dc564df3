/*
 * Declares five fetch requests, each paired with its own listener type through which the result is
 * handed back instead of being returned.
 */
package com.norlelor.sdk.player;

import java.util.List;

public interface DataManager {

    public interface OnAIRecognizeGuideListFetchedListener {
        void onDataReady(List<AIRecognizeGuide> list);

        void onFailed(AIDataError error);
    }

    public interface OnAIRecognizeIdentifyListFetchedListener {
        void onDataReady(List<AIRecognizeIdentify> list);

        void onFailed(AIDataError error);
    }

    public interface OnAIRecognizeIdentifyProductFetchedListener {
        void onDataReady(List<AIRecognizeIdentifyProduct> list);

        void onFailed(AIDataError error);
    }

    /**
     * Unlike the other AI listeners, success delivers a single AIRecognizeStarVideo object rather
     * than a list.
     */
    public interface OnAIRecognizeStarVideoListFetchedListener {
        void onDataReady(AIRecognizeStarVideo starVideo);

        void onFailed(AIDataError error);
    }

    /**
     * Has no onFailed, so this is the only request here with no failure callback; the channelId is
     * passed back with the list so one listener can tell which channel's request it answers.
     */
    public interface OnCarouselProgramListFetchedListener {
        void onDataReady(String channelId, List<CarouselProgram> list);
    }

    void fetchAIRecognizeGuideList(long qipuId, List<Integer> typeList, OnAIRecognizeGuideListFetchedListener listener);

    void fetchAIRecognizeIdentifyList(long qipuId, double currentTime, long albumId, String inJNIbrate, OnAIRecognizeIdentifyListFetchedListener listener);

    void fetchAIRecognizeIdentifyProductList(long qipuId, double currentTime, OnAIRecognizeIdentifyProductFetchedListener listener);

    void fetchAIRecognizeStarVideoList(String authorization, long qipuId, List<String> chnIds, int pageNumber, int pageSize, int drmEnabled, OnAIRecognizeStarVideoListFetchedListener listener);

    void fetchCarouselProgramList(String channelId, OnCarouselProgramListFetchedListener listener);
}
