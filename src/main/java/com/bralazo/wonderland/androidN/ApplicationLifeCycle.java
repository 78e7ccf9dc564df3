/*
 * Records which application lifecycle callbacks have already happened so they can be replayed
 * later. onAttachBaseContext stores the context and host app and marks ATTACH, and onCreate marks
 * CREATE. postLifeCycle then calls the recorded steps again, in their original order, with the
 * stored context and app. Afterwards it resets the status to UNDEF, so a second call with no new
 * callbacks does nothing.
 */
package com.bralazo.wonderland.androidN;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ApplicationLifeCycle implements ILifeCycle
{
    protected static final String TAG = "ApplicationLifeCycle";

    public static final int UNDEF = 0;
    public static final int ATTACH = 1;
    public static final int CREATE = 2;


    @Retention(RetentionPolicy.SOURCE)
    public @interface Status
    {
    }

    @Status
    protected int mStatus = UNDEF;

    protected Context mContext;

    protected Application mHostApp;

    public void onAttachBaseContext(Context context, Application app)
    {
        this.mStatus = ATTACH;
        this.mContext = context;
        this.mHostApp = app;
    }

    public void onCreate()
    {
        this.mStatus = CREATE;
    }

    @Override
    public void postLifeCycle()
    {
        Log.d(TAG, "postLifeCycle: mStatus -> " + codeToString(mStatus));

        switch (mStatus)
        {
            case CREATE:
                // CREATE can only be reached after attach, so both steps are replayed. The attach
                // call briefly sets the status back to ATTACH before onCreate sets CREATE again.
                onAttachBaseContext(mContext, mHostApp);
                onCreate();
                break;
            case ATTACH:
                onAttachBaseContext(mContext, mHostApp);
                break;

            default:
                break;
        }
        // The reset must come after the replay, because the replayed calls set the status
        // themselves.
        mStatus = UNDEF;
    }

    protected String codeToString(int code)
    {
        String str = "" + code;
        switch (code)
        {
            case ATTACH:
                str = "ATTACH";
                break;

            case CREATE:
                str = "CREATE";
                break;

            case UNDEF:
                str = "UNDEF";
                break;

            default:
                break;
        }
        return str;
    }
}
