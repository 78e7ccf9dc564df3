/*
 * Holds an album's episode list and pages it in blocks of 200 both ways: forward from the offset
 * the last response gave, backward from the page before the first loaded item. loadMore asks
 * CommonDataRequest.loadAlbum for a page. Then on the main thread it clears that direction's
 * loading flag, appends or prepends the data, notifies the list listener and calls the caller's
 * callback. One flag per direction drops a second request in that direction while one runs. A
 * model built from BI recommendation data only wraps that list and has no album, so loadMore fails
 * at once.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager;

import android.os.Handler;
import android.os.Looper;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.BIRecEpgData;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.model.http.HasMoreEpgData;

import java.util.ArrayList;
import java.util.List;

public class EPGDataModel {
    private static final String TAG = "EPGDataModel";
    /**
     * The album whose qipuId is paged; it stays null for BI models and makes loadMore fail.
     */
    private EPGData mAlbumEpgData;
    private BIRecEpgData mBiRecEpgData;
    private IDataListChangedListener mDataListChangedListener;
    private boolean mHasNextMore;
    /**
     * Offset for the next forward page, taken from the last appended response.
     */
    private int mNextPos;
    /**
     * The BI constructor replaces this with the recommendation data's own list.
     */
    private List<EPGData> mList = new ArrayList();
    /**
     * Results are posted here so list changes and callbacks run on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * In-flight guards, one per direction, so an up load and a down load can run together.
     */
    private boolean mIsPageUpLoading = false;
    private boolean mIsPageDownLoading = false;
    private boolean mIsBiData = false;

    public interface ILoadMoreResult {
        void onFail();

        void onSuccess(List<EPGData> list);
    }

    public interface IDataListChangedListener {
        void onChanged();
    }

    public void setDataListChangedListener(IDataListChangedListener listener) {
        this.mDataListChangedListener = listener;
    }

    public EPGDataModel() {
    }

    public EPGDataModel(BIRecEpgData data) {
        this.mBiRecEpgData = data;
        this.mList = data.recData;
        this.mIsBiData = true;
    }

    public BIRecEpgData getBiRecEpgData() {
        return this.mBiRecEpgData;
    }

    public boolean isBiData() {
        return this.mIsBiData;
    }

    public EPGDataModel(EPGData albumEpgData, HasMoreEpgData hasMoreEpgData) {
        this.mAlbumEpgData = albumEpgData;
        // Seeds the list and paging state from the first page; no listener is set yet, so this
        // merge notifies nobody.
        combineNextData(hasMoreEpgData);
    }

    public EPGDataModel(EPGData albumEpgData) {
        this.mAlbumEpgData = albumEpgData;
    }

    private void combineNextData(HasMoreEpgData hasMoreEpgData) {
        // Appends the page and takes the next offset and more-flag from the response.
        this.mList.addAll(hasMoreEpgData.data);
        this.mNextPos = hasMoreEpgData.pos;
        this.mHasNextMore = hasMoreEpgData.hasMore;
        LogUtil.debug("EPGDataModel", String.format("combineNextData mList.length=%d, mNextPos=%d, mHasNextMore=%b", Integer.valueOf(this.mList.size()), Integer.valueOf(this.mNextPos), Boolean.valueOf(this.mHasNextMore)));
        IDataListChangedListener iDataListChangedListener = this.mDataListChangedListener;
        if (iDataListChangedListener != null) {
            iDataListChangedListener.onChanged();
        }
    }

    private void combinePreviousData(HasMoreEpgData hasMoreEpgData) {
        // Prepends the page; the forward offset and more-flag stay as they were.
        this.mList.addAll(0, hasMoreEpgData.data);
        LogUtil.debug("EPGDataModel", String.format("combinePreviousData mList.length=%d, getPageUpStartPos=%d", Integer.valueOf(this.mList.size()), Integer.valueOf(getPageUpStartPos())));
        IDataListChangedListener iDataListChangedListener = this.mDataListChangedListener;
        if (iDataListChangedListener != null) {
            iDataListChangedListener.onChanged();
        }
    }

    private int getPageUpStartPos() {
        int result = -1;
        if (!this.mList.isEmpty() && this.mList.get(0) != null) {
            // One page before the first item's page: order 401 gives 400 - 200 = 200, order 201
            // gives 0, order 150 gives -200, which loadMore treats as nothing earlier; an empty
            // list gives -1.
            result = fixAlbumStartPos((int) this.mList.get(0).order) - 200;
        }
        LogUtil.debug("EPGDataModel", String.format("getPageUpStartPos result=%d", Integer.valueOf(result)));
        return result;
    }

    public boolean hasMore(boolean isNext) {
        boolean result;
        // With a non-zero sourceCode only the forward flag counts, for either direction.
        if (!isNotSource(this.mAlbumEpgData)) {
            result = this.mHasNextMore;
        } else {
            if (isNext) {
                result = this.mHasNextMore;
            } else if (this.mList.isEmpty() || this.mList.get(0) == null) {
                result = false;
            } else {
                // Earlier pages exist when the first item's page starts after 0: order 401 starts
                // at 400, so true; order 150 starts at 0, so false.
                int startPos = fixAlbumStartPos((int) this.mList.get(0).order);
                result = startPos > 0;
            }
            LogUtil.debug("EPGDataModel", String.format("hasMore isNext=%b, result=%b", Boolean.valueOf(isNext), Boolean.valueOf(result)));
        }
        return result;
    }

    public void loadMore(final boolean isNext, final ILoadMoreResult callback) {
        LogUtil.debug("EPGDataModel", String.format("loadMore isNext=%b, mIsPageDownLoading=%b, mIsPageUpLoading=%b, mAlbumEpgData=%s", Boolean.valueOf(isNext), Boolean.valueOf(this.mIsPageDownLoading), Boolean.valueOf(this.mIsPageUpLoading), this.mAlbumEpgData));
        // With no album there is nothing to request, so the caller gets onFail straight away.
        if (this.mAlbumEpgData == null) {
            callback.onFail();
            return;
        }
        // A call while the same direction is loading returns with no callback at all, so callers
        // must not wait for one.
        if (isNext) {
            if (!this.mIsPageDownLoading) {
                this.mIsPageDownLoading = true;
            } else {
                return;
            }
        } else if (!this.mIsPageUpLoading) {
            this.mIsPageUpLoading = true;
        } else {
            return;
        }
        // Forward uses the server-given offset; backward uses the page before the first loaded
        // item.
        int pos = isNext ? this.mNextPos : getPageUpStartPos();
        LogUtil.debug("EPGDataModel", String.format("loadMore pos=%d", Integer.valueOf(pos)));
        // A negative offset fails at once and clears the loading flag for that direction.
        if (pos < 0) {
            if (isNext) {
                this.mIsPageDownLoading = false;
            } else {
                this.mIsPageUpLoading = false;
            }
            callback.onFail();
        } else {
            CommonDataRequest.loadAlbum(this.mAlbumEpgData.qipuId, pos, new CommonDataRequest.AlbumCallback() {
                @Override
                public void onSuccess(final HasMoreEpgData albumEpgData) {
                    EPGDataModel.this.mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is cleared and the page merged before onSuccess, which
                            // receives only the new page's items, not the whole list.
                            if (isNext) {
                                EPGDataModel.this.mIsPageDownLoading = false;
                                EPGDataModel.this.combineNextData(albumEpgData);
                            } else {
                                EPGDataModel.this.mIsPageUpLoading = false;
                                EPGDataModel.this.combinePreviousData(albumEpgData);
                            }
                            callback.onSuccess(albumEpgData.data);
                        }
                    });
                }

                @Override
                public void onFail(String errorMsg) {
                    // On failure the flag is cleared on the request's callback thread, while
                    // onFail itself is posted to the main thread.
                    if (isNext) {
                        EPGDataModel.this.mIsPageDownLoading = false;
                    } else {
                        EPGDataModel.this.mIsPageUpLoading = false;
                    }
                    EPGDataModel.this.mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail();
                        }
                    });
                }
            });
        }
    }

    // Rounds an episode order down to the start of its 200-item page.
    public static int fixAlbumStartPos(int startPos) {
        // Orders 1 to 200 map to 0 and 201 to 400 map to 200; order 401 gives floor(400 / 200) *
        // 200 = 400, and zero or negative orders give 0.
        if (startPos > 0) {
            double dPos = (startPos - 1) * 1.0d;
            Double result = Double.valueOf(Math.floor(dPos / 200.0d));
            long pos = Math.round(result.doubleValue()) * 200;
            LogUtil.debug("EPGDataModel", String.format("fixAlbumStartPos, order=%d, mNextPos=%d", Integer.valueOf(startPos), Long.valueOf(pos)));
            return (int) pos;
        }
        return 0;
    }

    public EPGData getAlbumEpgData() {
        return this.mAlbumEpgData;
    }

    public List<EPGData> getList() {
        return this.mList;
    }

    public static boolean isNotSource(EPGData epgData) {
        // A null album counts as having no source, as does a sourceCode of 0.
        return epgData == null || epgData.sourceCode == 0;
    }
}
