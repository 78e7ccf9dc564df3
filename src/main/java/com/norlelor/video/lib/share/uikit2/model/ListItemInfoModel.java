/*
 * Adds a list of elements and a selected index to the wrapper, guarded by a read-write lock, and
 * notifies registered observers after each change. Replacing or appending elements fires
 * onChanged; a changed selection fires onUpdated. Both fire on the calling thread while the write
 * lock is still held. Readers such as getDataElement take no lock, so callers needing a consistent
 * view across several reads bracket them with lockRead and unlockRead.
 */
package com.norlelor.video.lib.share.uikit2.model;

import android.database.Observable;

import com.norlelor.video.lib.share.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ListItemInfoModel<DATA_TYPE> extends ItemInfoModelWrapper
{
    /**
     * Null until the first setDataList or addDataList; getDataCount and getDataElement treat null
     * as empty.
     */
    private volatile List<DATA_TYPE> mDataList;
    private final ListDataObservable mObservable = new ListDataObservable();
    private volatile int mSelectedIndex;
    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();
    private final String TAG = "ListItemInfoModel";

    public static abstract class ListDataObserver
    {
        public void onChanged()
        {

        }

        public void onUpdated()
        {

        }
    }

    /**
     * Walks observers from last registered to first, so the most recent observer hears first.
     */
    static class ListDataObservable extends Observable<ListDataObserver>
    {
        boolean hasObservers()
        {
            return !mObservers.isEmpty();
        }

        void notifyChanged()
        {
            for (int i = mObservers.size() - 1; i >= 0; i--)
                mObservers.get(i).onChanged();
        }

        void notifyUpdated()
        {
            for (int i = mObservers.size() - 1; i >= 0; i--)
                mObservers.get(i).onUpdated();
        }
    }

    /**
     * Passes no sources, so data-side calls use this object's own fields until setSources is
     * called.
     */
    public ListItemInfoModel(ItemInfoModel viewInfoModel)
    {
        super(viewInfoModel, null);
    }

    @Override
    public ItemInfoModel getDataInfoModel()
    {
        return super.getDataInfoModel();
    }

    public ListItemInfoModel<DATA_TYPE> setDataList(List<DATA_TYPE> dataList)
    {
        return addDataElements(dataList, true);
    }

    public ListItemInfoModel<DATA_TYPE> addDataList(List<DATA_TYPE> dataList)
    {
        return addDataElements(dataList, false);
    }

    /**
     * Clearing resets the selected index to 0, while appending keeps it. For example, with three
     * elements and index 2, addDataList of two more leaves index 2 on five elements. A null list
     * still notifies, so setDataList(null) empties the list and fires onChanged.
     */
    protected ListItemInfoModel<DATA_TYPE> addDataElements(List<DATA_TYPE> dataList, boolean isClear)
    {
        try
        {
            lockWrite();
            if (mDataList == null)
            {
                mDataList = new ArrayList<>();
                mSelectedIndex = 0;
            }

            if (isClear)
            {
                mDataList.clear();
                mSelectedIndex = 0;
            }
            if (dataList != null)
            {
                mDataList.addAll(dataList);
            }
            notifyDataSetChanged();

        }
        finally
        {
            unlockWrite();
        }
        return this;
    }

    /**
     * Returns false without notifying when the index is unchanged. The index is not checked
     * against the list size, so an out-of-range value is stored and getSelectedElement then
     * returns null.
     */
    public boolean setSelectedIndex(int index)
    {
        try
        {
            lockWrite();
            if (mSelectedIndex == index)
            {
                return false;
            }
            mSelectedIndex = index;
            notifyDataSetUpdated();
            return true;
        }
        finally
        {
            unlockWrite();
        }
    }

    public int getSelectedIndex()
    {
        return mSelectedIndex;
    }

    public DATA_TYPE getSelectedElement()
    {
        return getDataElement(mSelectedIndex);
    }

    public int getDataCount()
    {
        return (mDataList != null) ? mDataList.size() : 0;
    }

    public DATA_TYPE getDataElement(int index)
    {
        return (mDataList == null || index < 0 || index >= mDataList.size()) ? null : mDataList.get(index);
    }

    /**
     * Returns the live list, not a copy; changes made through it bypass the lock and fire no
     * notification.
     */
    public List<DATA_TYPE> getDataList()
    {
        return mDataList;
    }

    public final void notifyDataSetChanged()
    {
        mObservable.notifyChanged();
    }

    public final void notifyDataSetUpdated()
    {
        mObservable.notifyUpdated();
    }

    public final boolean hasObservers()
    {
        return mObservable.hasObservers();
    }

    /**
     * Uses Android's Observable, which throws on a null or already registered observer.
     */
    public void registerDataObserver(ListDataObserver observer)
    {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataObserver(ListDataObserver observer)
    {
        mObservable.unregisterObserver(observer);
    }

    /**
     * Each lock must be released by the same thread. A thread holding the read lock must release
     * it before calling setDataList, addDataList or setSelectedIndex, because
     * ReentrantReadWriteLock cannot upgrade a read lock and the call would wait forever.
     */
    public void lockRead()
    {
        mLock.readLock().lock();
        if(LogUtils2.enabled)
        {
            LogUtils2.debugLog(TAG, "lockRead(), count is: " + mLock.getReadLockCount());
        }
    }

    public void unlockRead()
    {
        mLock.readLock().unlock();
        if(LogUtils2.enabled)
        {
            LogUtils2.debugLog(TAG, "unlockRead(), count is: " + mLock.getReadLockCount());
        }
    }

    public void lockWrite()
    {
        mLock.writeLock().lock();
        if(LogUtils2.enabled)
        {
            LogUtils2.debugLog(TAG, "lockWrite(), count is: " + mLock.getReadLockCount());
        }
    }

    public void unlockWrite()
    {
        mLock.writeLock().unlock();
        if(LogUtils2.enabled)
        {
            LogUtils2.debugLog(TAG, "unlockWrite(), count is: " + mLock.getReadLockCount());
        }
    }
}
