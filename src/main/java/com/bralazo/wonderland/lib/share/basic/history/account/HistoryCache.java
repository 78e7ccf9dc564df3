/*
 * Keeps an in-memory, newest-first list of at most ten history entries behind a lazily created
 * singleton. The constructor registers a callback with HistoryManager. Each list the callback
 * receives is added to the cache and sets the loaded flag, which releases any thread blocked on
 * loadLock in getHistory. Changes and snapshot reads synchronize on the instance. Adding an entry
 * sets its album's isHistory flag, and removing one clears it.
 */
package com.bralazo.wonderland.lib.share.basic.history.account;

import com.norlelor.video.lib.share.utils.StringUtils;
import com.bralazo.wonderland.lib.share.basic.history.HistoryCallback;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.history.HistoryManager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class HistoryCache
{
  /**
   * Volatile, so the unlocked first check in getHistory sees the callback's write; the second
   * check under loadLock stops a caller from waiting after notifyAll has already run.
   */
  private volatile boolean loaded = false;
  private final Object loadLock = new Object();
  // Newest entry first.
  private List<HistoryData> history = new LinkedList<>();
  
  private HistoryCache() {
    HistoryManager.getInstance().notifyCallbackUpdated(new HistoryCallback()
    {
      @Override
      public void onSuccess(List<HistoryData> list)
      {
        if ((list != null) && (list.size() > 0)) {
          // Walking from the last element to the first while each add inserts at the head keeps
          // the incoming order; e.g. [A, B, C] is added as C, B, A and ends as A, B, C.
          for (int i = list.size() - 1; i >= 0; i--) {
            HistoryCache.this.add(list.get(i));
          }
        }
        synchronized (HistoryCache.this.loadLock) {
          HistoryCache.this.loaded = true;
          // notifyAll wakes every thread that is waiting in getHistory.
          HistoryCache.this.loadLock.notifyAll();
        }
      }
    }, 10);
  }
  
  /**
   * The order matters: dropping an entry with the same album qipuId before trimming stops a
   * re-added item from evicting an unrelated one, and trimming to nine leaves room so the list
   * never exceeds ten.
   */
  public synchronized void add(HistoryData data) {
    if (data != null) {
      removeExisting(data);
      trimToLimit();
      insertFirst(data);
    }
  }
  
  public List<HistoryData> getHistory() {
    if (!this.loaded) {
      synchronized (this.loadLock) {
        if (!this.loaded) {
          try {
            // Waits with no timeout; if interrupted, the trace is printed and the method goes on
            // to copy whatever entries are present.
            this.loadLock.wait();
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      }
    }
    // A snapshot copy is returned, so callers can iterate it while the cache changes.
    synchronized (this) {
      return new LinkedList<>(this.history);
    }
  }
  
  /**
   * Matches on the decimal text of the album qipuId and removes only the first hit, since add
   * keeps at most one entry per qipuId; an empty or null id does nothing.
   */
  public synchronized void removeByAlbum(String albumId)
  {
    if (!StringUtils.isEmpty(albumId)) {
      Iterator<HistoryData> iterator = this.history.iterator();
      while (iterator.hasNext()) {
        HistoryData item = iterator.next();
        if ((item.mAlbumData != null) && (albumId.equals(String.valueOf(item.mAlbumData.qipuId)))) {
          item.mAlbumData.isHistory = false;
          this.history.remove(item);
          return;
        }
      }
    }
  }
  
  public static HistoryCache getInstance() {
    return InstanceHolder.INSTANCE;
  }
  
  public synchronized void clear() {
    Iterator<HistoryData> iterator = this.history.iterator();
    while (iterator.hasNext()) {
      HistoryData item = iterator.next();
      if (item.mAlbumData != null) {
        item.mAlbumData.isHistory = false;
      }
    }
    
    this.history.clear();
  }
  
  private void trimToLimit() {
    // Called just before an insert at the head, so ten entries shrink to nine by dropping the
    // oldest tail entries.
    while (this.history.size() >= 10) {
      this.history.remove(this.history.size() - 1);
    }
  }
  
  private void removeExisting(HistoryData data) {
    if (data.mAlbumData != null) {
      Iterator<HistoryData> iterator = this.history.iterator();
      while (iterator.hasNext()) {
        HistoryData item = iterator.next();
        if ((item.mAlbumData != null) && (item.mAlbumData.qipuId == data.mAlbumData.qipuId)) {
          this.history.remove(item);
          return;
        }
      }
    }
  }
  
  private void insertFirst(HistoryData data) {
    if (data.mAlbumData != null) {
      data.mAlbumData.isHistory = true;
    }
    this.history.add(0, data);
  }
  
  /**
   * Holder idiom: INSTANCE, and so the callback registration, is created on the first getInstance
   * call, with class initialization making it happen once.
   */
  private static class InstanceHolder {
    private static final HistoryCache INSTANCE = new HistoryCache();
  }
}
