/*
 * Tracks in-flight network futures keyed by their HTTP GET request so they can be cancelled in
 * bulk. Callers register and unregister futures under the instance lock. cancelAll swaps the whole
 * map out under that lock and hands the snapshot to a small background pool. Only futures whose
 * image request is both stopped and marked to be killed get cancel() called.
 */
package com.norlelor.imageprovider.loader;

import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.util.ImageLog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkFutureManager
{
  private static final String TAG = "ImageProvider/NFManager";
  private static final NetworkFutureManager INSTANCE = new NetworkFutureManager();
  private final Map<HttpGetRequest, NetworkFuture<ByteArrayOutputStream>> futures = new HashMap(64);
  /**
   * The override only logs, so a task rejected while the 200-slot queue is full is dropped and no
   * queued task is evicted.
   */
  private ThreadPoolExecutor.DiscardOldestPolicy rejectedHandler = new ThreadPoolExecutor.DiscardOldestPolicy()
  {
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e)
    {
      ImageLog.logError("ImageProvider/NFManager", ">>>>> NetworkFutureManager rejectedExecution: r=" + r);
    }
  };
  private ThreadFactory threadFactory = new NamedThreadFactory("ImageProvider/NFManager");
  /**
   * No core threads and at most two workers; workers idle for 60 seconds end, so the pool can
   * shrink to zero threads between cancellation bursts.
   */
  private ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 2, 60L, TimeUnit.SECONDS, new ArrayBlockingQueue(200), this.threadFactory, this.rejectedHandler);

  public static NetworkFutureManager getInstance()
  {
    return INSTANCE;
  }

  /**
   * Runs on a pool thread against a private snapshot, so it takes no lock. Entries with a null key
   * or value, a null image request, or flags not both set are skipped; they were already removed
   * from the live map, so they are no longer tracked. A cancel that throws is logged and the loop
   * moves on.
   */
  private void cancelStoppedRequests(Map<HttpGetRequest, NetworkFuture<ByteArrayOutputStream>> reqsToCancel)
  {
    Set set = reqsToCancel.entrySet();
    if ((set != null) && (set.size() > 0)) {
      for (Object o : set)
      {
        if (o == null)
          continue;
        Map.Entry entry = (Map.Entry)o;
        Object key = entry.getKey();
        Object val = entry.getValue();
        if ((key == null) || (val == null))
          continue;
        ImageRequest imgRequest = ((HttpGetRequest)key).getImageRequest();
        if ((imgRequest == null) || (!imgRequest.getStopFlag()) || (!imgRequest.getShouldBeKilled()))
          continue;
        try
        {
          boolean result = ((NetworkFuture)val).cancel();
          if (ImageLog.debugEnabled)
            ImageLog.logInfo("ImageProvider/NFManager", new StringBuilder().append(">>>>> NetworkFutureManager cancel network: result=").append(result).append(" galaAsyncHttpGet=").append(key != null ? key.toString() : "null").toString());
        }
        catch (Exception e)
        {
          ImageLog.logErrorWithError("ImageProvider/NFManager", new StringBuilder().append(">>>>> NetworkFutureManager cancel network: error  galaAsyncHttpGet=").append(key != null ? key.toString() : "null").toString(), e);
        }
      }
    }
  }

  public synchronized void removeFuture(HttpGetRequest galaAsyncHttpGet)
  {
    if (ImageLog.debugEnabled)
      ImageLog.logInfo("ImageProvider/NFManager", new StringBuilder().append("remove: galaAsyncHttpGet=").append(galaAsyncHttpGet).toString());
    if (galaAsyncHttpGet != null)
      this.futures.remove(galaAsyncHttpGet);
  }

  public synchronized void addFuture(HttpGetRequest galaAsyncHttpGet, NetworkFuture<ByteArrayOutputStream> future)
  {
    if (ImageLog.debugEnabled)
      ImageLog.logInfo("ImageProvider/NFManager", new StringBuilder().append("add: galaAsyncHttpGet=").append(galaAsyncHttpGet).append(" future=").append(future).toString());
    if ((galaAsyncHttpGet != null) && (future != null))
      this.futures.put(galaAsyncHttpGet, future);
  }

  public void cancelAll()
  {
    long start = System.currentTimeMillis();
    Map reqsToCancel = null;
    // The unlocked check skips the lock when nothing is registered; it is repeated inside the lock
    // because another thread may change the map in between.
    if (!this.futures.isEmpty())
      synchronized (this)
      {
        if (!this.futures.isEmpty())
        {
          reqsToCancel = new HashMap(this.futures.size());
          // Copying then clearing empties the live map for new registrations while the snapshot is
          // cancelled off the caller's thread.
          reqsToCancel.putAll(this.futures);
          this.futures.clear();
        }
      }
    if (ImageLog.debugEnabled)
      ImageLog.logInfo("ImageProvider/NFManager", new StringBuilder().append("cancelAll: sync handle cost time ").append(System.currentTimeMillis() - start).append(" ms").toString());
    if ((reqsToCancel != null) && (!reqsToCancel.isEmpty()))
    {
      final Map copy = reqsToCancel;
      this.executor.execute(new Runnable()
      {
        public void run()
        {
          NetworkFutureManager.this.cancelStoppedRequests(copy);
        }
      });
    }
    if (ImageLog.debugEnabled)
      ImageLog.logInfo("ImageProvider/NFManager", new StringBuilder().append("cancelAll: post runnable cost time ").append(System.currentTimeMillis() - start).append(" ms").toString());
  }

  private static class NamedThreadFactory
    implements ThreadFactory
  {
    private final AtomicInteger threadCount = new AtomicInteger(1);
    private final String namePrefix;

    NamedThreadFactory(String namePrefix)
    {
      this.namePrefix = namePrefix;
    }

    public Thread newThread(Runnable r)
    {
      // The counter starts at 1, so threads are named with the tag followed by 1, 2, and so on.
      Thread t = new Thread(r, namePrefix + this.threadCount.getAndIncrement());
      // Every pool thread is forced to be non-daemon with priority 5, whatever the creating
      // thread's settings.
      if (t.isDaemon())
        t.setDaemon(false);
      if (t.getPriority() != 5)
        t.setPriority(5);
      return t;
    }
  }
}
