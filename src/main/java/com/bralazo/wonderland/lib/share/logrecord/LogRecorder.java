package com.bralazo.wonderland.lib.share.logrecord;

import android.content.Context;
import android.view.KeyEvent;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.logrecord.contract.IFeedbackView;
import com.bralazo.wonderland.lib.share.logrecord.presenter.FeedbackPresenter;
import com.norlelor.report.ILogRecordFeature;
import com.norlelor.report.LogRecord;
import com.norlelor.report.sdk.LogRecordFeature;
import com.norlelor.report.sdk.core.log.DefaultLogCatListener;

/**
 * The app's log record: init starts the log SDK (the log written straight into files/galalog.txt)
 * and its upload core; key events go into the log; sendFeedback uploads a feedback with the log.
 */
public final class LogRecorder {
    private static final String TAG = "LogRecorder";
    private static final LogRecorder sInstance = new LogRecorder();

    private final ILogRecordFeature mFeature = new LogRecordFeature();
    private boolean mInited;

    private LogRecorder() {
    }

    public static LogRecorder getInstance() {
        return sInstance;
    }

    public static void init() {
        sInstance.initialize(AppContext.getInstance().getContext());
    }

    /**
     * Starts the SDK once; later calls return at once. A null context does not count as a start,
     * so a later call can still start it.
     */
    synchronized void initialize(Context context) {
        if (mInited || context == null) {
            return;
        }
        mInited = true;
        // Uses the application context, which outlives any screen passed in; the given context is
        // kept only when it has none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Set before init so LogRecord's static calls reach this core.
        LogRecord.setLogCore(mFeature.getLogCore());
        mFeature.getLogCore().init(app, new DefaultLogCatListener(app), true, false);
        mFeature.getUploadCore().init(app, app.getPackageName());
    }

    public void recordKeyEvent(Context context, KeyEvent event) {
        if (event == null) {
            return;
        }
        // Writes, e.g., "key down KEYCODE_DPAD_LEFT repeat=0 in MainActivity"; a null context
        // shows as "?".
        LogRecord.d(TAG, (event.getAction() == KeyEvent.ACTION_DOWN ? "key down " : "key up ")
                + KeyEvent.keyCodeToString(event.getKeyCode()) + " repeat=" + event.getRepeatCount()
                + " in " + (context != null ? context.getClass().getSimpleName() : "?"));
    }

    /**
     * Uploads a feedback with the recorded log; its progress and result show in the view (a
     * FeedbackView over the context).
     */
    public void sendFeedback(IFeedbackView view, Context context) {
        // The snapshot is taken first so the upload carries the log up to this moment.
        mFeature.getLogCore().snapShot();
        new FeedbackPresenter(view, mFeature.getUploadCore(), context).sendFeedback();
    }
}
