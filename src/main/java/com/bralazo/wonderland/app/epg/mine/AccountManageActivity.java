/*
 * Shows an account management screen with a titled QR code view whose code comes from a short
 * login link. The link is requested on a background task. The listener then moves back to the UI
 * thread and fills the QR code only when the reply holds a tinyurl key. Otherwise the view keeps
 * just its title and description.
 */
package com.bralazo.wonderland.app.epg.mine;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.task.GalaTask;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.mine.view.QRCodeDescView;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserDataRequest;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;

@Route(path = "/mine/account_manage")
public class AccountManageActivity extends QBaseActivity {
    private QRCodeDescView qrCodeView;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_account_manage);
        registerFuncListener();
    }

    private void registerFuncListener() {
        qrCodeView = (QRCodeDescView) findViewById(R.id.epg_account_manage_qr_view);
        qrCodeView.initTitle(ResourceUtils.getStringById(R.string.epg_account_manage_func),
                ResourceUtils.getStringById(R.string.epg_account_manage_func_desc));
        // Invoked from the background request, so the view is touched only inside runOnUiThread.
        final UserDataRequest.ShortLoginUrlListener listener = new UserDataRequest.ShortLoginUrlListener() {
            @Override
            public void onShortUrl(final JSONObject urlJson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final String URL_KEY = "tinyurl";
                        // A reply without the key leaves the QR code unset, with no error shown.
                        if (urlJson.containsKey(URL_KEY)) {
                            qrCodeView.initQrCode(urlJson.getString(URL_KEY));
                        }
                    }
                });
            }
        };

        // Runs off the main thread so the request does not block the UI. The listener must already
        // exist, since this task captures it.
        GalaTask.runBackground(new Runnable() {
            @Override
            public void run() {
                UserDataRequest.requestShortLoginUrl(listener);
            }
        });
    }
}
