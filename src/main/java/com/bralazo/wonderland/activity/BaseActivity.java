/*
 * Gives each activity a fullscreen, untitled, transparent window and hands it to an ActivityProxy
 * named by the subclass. onCreate builds the proxy, registers it with AppLifeCycleManager,
 * attaches it to the root FrameLayout and then forwards onCreate. Every later lifecycle callback,
 * key event, focus change and activity result is forwarded to that proxy, after the framework
 * method where super is called. getResources resets the configuration to defaults the first time
 * it is called on each instance.
 */
package com.bralazo.wonderland.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bralazo.wonderland.ActivityProxy;
import com.bralazo.wonderland.AppLifeCycleManager;
import com.bralazo.wonderland.R;

public abstract class BaseActivity extends FragmentActivity {

    protected ActivityProxy proxy;
	protected boolean configApplied = false;
    protected FrameLayout rootLayout;

    protected abstract String getProxyName();
    protected abstract String getLogTag();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// The window flags and no-title feature are set before super.onCreate and setContentView,
		// because Android rejects requestWindowFeature once content has been added.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        final Window window = getWindow();
    	window.setFormat(PixelFormat.TRANSPARENT);
		Log.d(getLogTag(), "onCreate = " + savedInstanceState);
        setContentView(R.layout.activity_launch);
        rootLayout = (FrameLayout) findViewById(R.id.root);

        // The proxy has to be attached to the activity and root layout before its onCreate runs,
        // since rootLayout is only set once setContentView has run.
        proxy = new ActivityProxy(getProxyName());
        AppLifeCycleManager.getInstance().registerLifeCycle(proxy);
        proxy.attach(this, rootLayout);
        proxy.onCreate(savedInstanceState);

		Resources res = getResources();
		Log.d(getLogTag(), "mResources = " + res);

		Class<? extends Context> c = getBaseContext().getClass();
		Log.d(getLogTag(), "contextImpl = " + c);
    }

    @Override
    public Resources getResources() {
        // On the first call, default values such as a font scale of 1 overwrite the device
        // settings in this activity's Resources; later calls return the same object unchanged
        // because configApplied is true.
        Resources resources = super.getResources();
        // Apply the default configuration once
        if (!configApplied) {
            Configuration defaultConfiguration = new Configuration();
            defaultConfiguration.setToDefaults();
            resources.updateConfiguration(defaultConfiguration, resources.getDisplayMetrics());
            configApplied = true;
        }
        return resources;
    }

    @Override
    protected void onNewIntent(Intent intent) {
		Log.d(getLogTag(), "onNewIntent intent = " + intent);
        super.onNewIntent(intent);
        proxy.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
		Log.d(getLogTag(), "onStart");
        proxy.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(getLogTag(), "onResume");
        proxy.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
		Log.d(getLogTag(), "onPause");
        proxy.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
		Log.d(getLogTag(), "onStop");
        proxy.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
		Log.d(getLogTag(), "onDestroy");
        proxy.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
		Log.d(getLogTag(), "onRestart");
        proxy.onRestart();
    }

    /**
     * super.onBackPressed is not called, so the activity finishes on Back only if the proxy does
     * it.
     */
    @Override
    public void onBackPressed() {
	    Log.d(getLogTag(), "onBackPressed");
        proxy.onBackPressed();
    }
    
    @Override
	public boolean dispatchKeyEvent(KeyEvent event) {
    	Log.d(getLogTag(), "dispatchKeyEvent,code=" + event.getKeyCode() + ",action=" + event.getAction());	
    	// The proxy sees each key first; only keys it does not consume and whose codes are not 178
    	// or 84 reach the default dispatch.
    	if (proxy.dispatchKeyEvent(event)) {
    		return true;
		} else if (event.getKeyCode() == 178
                || event.getKeyCode() == 84) {
            // Key codes 178 and 84 are consumed here and not passed on
            return true;
        } else {
    		return super.dispatchKeyEvent(event);
    	}
	}

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        proxy.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        proxy.onActivityResult(requestCode, resultCode, data);
    }

}
