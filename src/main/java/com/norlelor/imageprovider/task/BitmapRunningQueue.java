/*
 * Tracks running tasks in a list guarded by this object's monitor, and cancels them in one pass
 * with shutdown(), which stops and deprecates the killable BitmapHttpTasks and then empties the
 * list.
 */
package com.norlelor.imageprovider.task;

import com.norlelor.imageprovider.util.ImageLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public class BitmapRunningQueue
{

    private static final String TAG = "ImageProvider";

    private List<Runnable> mRunningTaskQueue;// 正在执行的任务列表;

    /**
     * 创建一个正在执行的任务队列
     */
    public BitmapRunningQueue()
    {
        mRunningTaskQueue = new ArrayList<Runnable>();
    }

    /**
     * 添加任务
     */
    public synchronized void add(Runnable task)
    {
        mRunningTaskQueue.add(task);
    }

    public synchronized void remove(Runnable httpTask)
    {
        // A task that is not in the list leaves it unchanged.
        if(mRunningTaskQueue.contains(httpTask))
        {
            mRunningTaskQueue.remove(httpTask);
        }
    }

    /**
     * 取消,必须所有方法加锁
     */
    public synchronized void shutdown(ThreadPoolExecutor threadPool)
    {
        for (Runnable runnable : mRunningTaskQueue)
        {
            if (runnable instanceof BitmapHttpTask)
            {
                BitmapHttpTask httpTask = (BitmapHttpTask) runnable;
                if (httpTask != null)
                {
                    // Only killable requests are stopped. The stop flag makes the HTTP callback
                    // report a cancel, and deprecate makes the task report a cancel at its next
                    // check.
                    if (httpTask.mImageRequest.getShouldBeKilled())
                    {
                        httpTask.mImageRequest.setStopFlag(true);
                        httpTask.deprecate();
                    } else
                    {
                        // 如果不用取消的话,不移除队列
                        continue;
                    }
                }
            }
            // Reached by killable BitmapHttpTasks and by any other Runnable.
            // ThreadPoolExecutor.remove only drops a task still waiting in the executor's queue,
            // not one already executing.
            threadPool.remove(runnable);
        }
        // The list is emptied whether or not each task was canceled above.
        mRunningTaskQueue.clear();
        ImageLog.logDebug(TAG, ">>>>> cancle all task");
    }
}
