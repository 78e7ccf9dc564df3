/*
 * Android web view for EPG pages, built on AbsWebView. It inflates its layout, supplies the
 * loading view and progress bar, and switches backgrounds and load delay by floating mode.
 * bindCommonJsFunction wires a WebFunctionBridge whose load, navigation and result callbacks act
 * on this view, its Activity and the shared data manager. Load completion and back navigation are
 * posted to mHandler. From the second onResume on, the page is sent an onResume message.
 */
package com.bralazo.wonderland.app.epg.web.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.norlelor.video.lib.share.common.widget.ProgressBarGlobal;
import com.norlelor.video.webview.event.WebBaseEvent;
import com.norlelor.video.webview.widget.AbsWebView;
import com.bralazo.wonderland.app.epg.web.data.WebViewDataManager;
import com.bralazo.wonderland.app.epg.web.event.WebEventFactory;
import com.bralazo.wonderland.app.epg.web.jsbridge.ContextWebHandler;
import com.bralazo.wonderland.app.epg.web.jsbridge.PageLoadListener;
import com.bralazo.wonderland.app.epg.web.jsbridge.ResultListener;
import com.bralazo.wonderland.app.epg.web.jsbridge.WebFunctionBridge;
import com.bralazo.wonderland.app.epg.web.jsbridge.WebNavigator;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.R;

public class WebView extends AbsWebView implements IGaLaWebView {
	/**
	 * Read only when the loading view is first fetched, when the progress bar is inflated, and in
	 * isLoadDelayed, so set it before loading starts.
	 */
	protected boolean isFloatingMode = false;
	private ProgressBarGlobal progressBar;
	@Override
	public String getTag() {
		return "EPG/web/WebView";
	}

	@Override
	protected WebBaseEvent getBaseEvent() {
		// mWebUrl goes to the factory, which only logs it.
		return WebEventFactory.create(mWebUrl);
	}

	public WebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	    setILoadingState(new ILoadingState() {
	        @Override
	        public void messageState(int state) {
	            LogUtil.info( TAG,  "ILoadingState state:" + state );
	            // A state of 0 schedules timeoutTask 10000 ms later. Any other state cancels a
	            // pending one.
	            if(state == 0) {
	                mHandler.postDelayed(timeoutTask,10000);
	            }else {
	                LogUtil.info( TAG, "ILoadingState net not loading  remove toast!"  );
	                mHandler.removeCallbacks( timeoutTask );
	            }
	        }
	    });
	}

    @Override
    protected void showErrorView(String errorCodeStr) {
    }
	
	/**
	 * Both shorter constructors chain to the three-argument one, with null attrs and style 0.
	 */
	public WebView(Context context) {
		this(context, null);
	}

	public WebView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void initView() {
		LayoutInflater.from(mContext).inflate(R.layout.share_layout_webview, this, true);
	}

	@Override
	protected View getLoadingView() {
		// The background is re-applied on each call: transparent in floating mode, black
		// otherwise.
		View loadView = findViewById(R.id.epg_webview_loading);
		if(isFloatingMode) {
			loadView.setBackgroundColor(Color.TRANSPARENT);
		}else {
			loadView.setBackgroundColor(Color.BLACK);
		}
		return loadView;
	}


	@Override
	protected LinearLayout getProgressBarItem() {
		// A ViewStub removes itself once inflated, so a second call finds no stub, returns null,
		// and progressBar keeps its first instance.
		ViewStub loadingStub = (ViewStub) findViewById(R.id.epg_webview_lading_layout_viewstub);
		if (loadingStub == null) {
			return null;
		}
		LinearLayout loadingView = ((LinearLayout) loadingStub.inflate());
		progressBar = (ProgressBarGlobal) loadingView.findViewById(R.id.share_progress_image);
		progressBar.init(0);
		if (isFloatingMode) {
			// In floating mode this colours the whole view, not the loading layout.
			setBackgroundColor(0xFF252525);
		}
		return loadingView;
	}

	@Override
    public void init(String url) {
        super.init(url);
    }

	public void initLoading(){
		// The loading view is fetched once, so its background follows isFloatingMode as it stood
		// at the first showLoading.
		if (this.mLoadingView == null) {
			this.mLoadingView = getLoadingView();
		}
	}

	@Override
	public void showLoading() {
		// Ensures mLoadingView is set before the base class shows loading.
		initLoading();
		super.showLoading();
		// progressBar stays null until getProgressBarItem has inflated the stub.
		if (progressBar != null) {
			Log.i(TAG, "showLoading: " + progressBar.isShown());
			progressBar.start();
		}
	}

	@Override
	protected void showSuccessView() {
		// Only stops the progress bar and does not call the superclass.
		if (progressBar != null) {
			Log.i(TAG, "showSuccessView stop: ");
			progressBar.stop();
		}
	}

	@Override
	protected boolean isLoadDelayed() {
		// Floating mode never delays loading. Otherwise the base class decides.
		return !isFloatingMode && super.isLoadDelayed();
	}

    @Override
    protected int getDelayMillis() {
        return super.getDelayMillis();
    }

    /**
     * The first onResume only clears this flag. The second and later ones send
     * handleMessageFromNative('onResume','') to the page.
     */
    private boolean firstResume = true;

    @Override
    public void onResume() {
	    super.onResume();
	    if (!firstResume) {
		    if (mWebBaseEvent != null) {
                mWebBaseEvent.loadMethod(String.format("javascript:handleMessageFromNative('%s','%s')", "onResume", ""));
		    }
        }
        firstResume = false;
    }

	private Runnable timeoutTask = new Runnable() {
		@Override
		public void run() {
		}
	};


	public void setIsFloatingMode(boolean isFloatingMode) {
		this.isFloatingMode = isFloatingMode;
	}

	/**
	 * Hands the page the app's JS bridge: it reads the common, user and VIP data, stores what the
	 * page sends back in the data manager, and closes or goes back for the page.
	 */
	@Override
	public void bindCommonJsFunction(final WebViewDataManager dataManager) {
		WebFunctionBridge bridge = new WebFunctionBridge();
		bridge.setContextHandler(new ContextWebHandler(mContext));
		bridge.setLoadListener(new PageLoadListener() {
			@Override
			public void onLoadCompleted() {
				// showResult is posted to mHandler rather than run on the caller's thread.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						showResult();
					}
				});
			}

			@Override
			public void onLoadFailed(String failInfo) {
				// Unlike completion, failure is handled on the calling thread without posting.
				onLoadFailedPost(failInfo);
			}
		});
		bridge.setNavigator(new WebNavigator() {
			@Override
			public void goBack() {
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						// Steps back through page history when there is any. On the first page it
						// finishes the Activity instead.
						if (mWebView != null && mWebView.canGoBack()) {
							mWebView.goBack();
						} else {
							close();
						}
					}
				});
			}

			@Override
			public void close() {
				// Does nothing when the context is not an Activity. When the bridge calls close
				// directly, it runs without posting.
				if (mContext instanceof Activity) {
					((Activity) mContext).finish();
				}
			}
		});
		bridge.setResultListener(new ResultListener() {
			@Override
			public void setActivityResult(String result, int mode) {
				// The page's string goes in the "result" extra, and mode becomes the result code.
				if (mContext instanceof Activity) {
					((Activity) mContext).setResult(mode, new Intent().putExtra("result", result));
				}
			}

			@Override
			public void putUserInfo(String userInfoJson) {
				// Stored in the shared common data, so the next getCommonJson includes it, because
				// putCommonParams never writes this key.
				dataManager.put("userInfo", userInfoJson);
			}

			@Override
			public void putVipUserInfo(String vipUserInfoJson) {
				dataManager.put("vipUserInfo", vipUserInfoJson);
			}
		});
		// The bridge is built afresh on every call and replaces the previous one.
		setJsBridge(bridge);
	}
}
