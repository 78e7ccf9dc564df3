/*
 * Base fragment that listens for network state changes while it is attached, and that ties its
 * presenter's view attachment to the fragment's view lifecycle. It registers with the
 * NetWorkManager singleton in onAttach and unregisters in onDetach. It attaches the presenter once
 * the activity is created and detaches it when the view is destroyed. Subclasses supply the
 * presenter and react to network changes through onVisibilityChanged.
 */
package com.bralazo.wonderland.lib.share.homepage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.norlelor.video.lib.framework.core.network.check.INetWorkManager;
import com.norlelor.video.lib.framework.core.network.check.NetWorkManager;

public abstract class NetworkFragment<P extends PagePresenter>  extends Fragment
        implements INetWorkManager.OnNetStateChangedListener{

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        NetWorkManager.getInstance().registerStateChangedListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        NetWorkManager.getInstance().unRegisterStateChangedListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getPresenter() != null) {
            getPresenter().attachView();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
    }

    @Override
    public void onStateChanged(int last, int now) {
        // Only new states 1 and 2 are forwarded, with true when the state changed: last 1 and now
        // 2 gives true, while last 2 and now 2 gives false. Any other new state is ignored.
        switch (now) {
            case 1:
            case 2:
                onVisibilityChanged(last == now ? false : true);
                break;
        }
    }

    protected abstract void onVisibilityChanged(boolean visibility);

    protected abstract P getPresenter();

    public abstract boolean isFocusOnTop();

    public abstract void requestFocusToTop(); // 请求将焦点引导至 顶部
}
