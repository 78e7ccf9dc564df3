package com.bralazo.wonderland.app.epg.mine;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.share.logrecord.LogRecorder;
import com.bralazo.wonderland.lib.share.logrecord.view.FeedbackView;

/**
 * Feedback screen: uploads a feedback with the recorded log as it opens; the progress and the
 * result show as toasts and dialogs over it.
 */
@Route(path = "/mine/feed_back")
public class FeedBackActivity extends QBaseActivity {
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_feed_back);
        LogRecorder.getInstance().sendFeedback(new FeedbackView(), this);
    }
}
