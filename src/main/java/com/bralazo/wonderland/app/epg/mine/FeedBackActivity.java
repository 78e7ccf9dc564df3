package com.bralazo.wonderland.app.epg.mine;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;

/**
 * Static screen with only a layout.
 */
@Route(path = "/mine/feed_back")
public class FeedBackActivity extends QBaseActivity {
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_feed_back);
    }
}
