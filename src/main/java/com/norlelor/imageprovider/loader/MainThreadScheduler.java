/*
 * Batches jobs submitted on the main thread and runs them together in one posted main-looper
 * callback, after which the set is cleared. Enqueue, removeJob and the flush all assert that they
 * run on the main thread, so the shared job set is used without locking.
 */
package com.norlelor.imageprovider.loader;

import android.os.Handler;
import android.os.Looper;

import com.norlelor.afinal.utils.Preconditions;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class MainThreadScheduler
{
  private static MainThreadScheduler instance = null;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final Set<Job> jobs = new HashSet();
  private final Runnable flushTask = new Runnable()
  {
    public void run()
    {
      MainThreadScheduler.checkMainThread();
      MainThreadScheduler.Job job;
      for (Iterator i$ = jobs.iterator(); i$.hasNext(); ) {
        job = (MainThreadScheduler.Job)i$.next();
        job.execute();
      }
      jobs.clear();
    }
  };

  public static synchronized MainThreadScheduler getInstance()
  {
    if (instance == null) {
      instance = new MainThreadScheduler();
    }
    return instance;
  }

  private static void checkMainThread() {
    Preconditions.checkState(Looper.getMainLooper().getThread() == Thread.currentThread());
  }

  public void enqueue(Job job) {
    checkMainThread();
    // Only the add that takes the set from empty to one job posts the flush; later adds join that
    // pending post, and a job already in the set is ignored.
    if ((this.jobs.add(job)) && (this.jobs.size() == 1))
      this.mainHandler.post(this.flushTask);
  }

  public void removeJob(Job job)
  {
    checkMainThread();
    this.jobs.remove(job);
  }

  public static abstract interface Job {
    public abstract void execute();
  }
}
