/*
 * Callbacks for receiving activity start, stop, resume, pause and destroy.
 */
package com.bralazo.wonderland.lib.share.homepage;

public interface ActivityLifecycle {

    void onActivityStart();

    void onActivityStop();

    void onActivityResume();

    void onActivityPause();

    void onActivityDestroy();

}
