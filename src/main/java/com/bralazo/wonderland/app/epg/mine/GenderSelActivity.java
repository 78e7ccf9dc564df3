/*
 * Shows two choices, boy and girl, and returns the choice as the result code, 1 for boy and 2 for
 * girl, with no Intent. The gender extra only decides which item gets focus first. A value of 2
 * focuses girl; any other value, or a missing or unparsable extra, focuses boy.
 */
package com.bralazo.wonderland.app.epg.mine;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.ParamsType;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.share.uicomponent.widget.GlobalImageItem;

@Route(path = "/mine/gender_sel")
public class GenderSelActivity extends QBaseActivity {
    private GlobalImageItem boyItem;
    private GlobalImageItem girlItem;

    /**
     * Starts at 0 so that a failed parse still falls to the boy branch.
     */
    private int gender = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_gender_sel);
        registerFuncListener();
        unregisterFuncListener();
    }

    @ParamsType(String = "gender")
    private void registerFuncListener() {
        if (getIntent() != null) {
            String genderStr = getIntent().getStringExtra("gender");
            // A missing extra makes parseInt throw NumberFormatException, which is caught here and
            // leaves gender at 0.
            try {
                gender = Integer.parseInt(genderStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void unregisterFuncListener() {
        boyItem = (GlobalImageItem) findViewById(R.id.epg_gender_item_boy);
        girlItem = (GlobalImageItem) findViewById(R.id.epg_gender_item_girl);

        boyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result code is the value itself; BabyInfoActivity accepts only 1 and 2.
                GenderSelActivity.this.setResult(1);
                GenderSelActivity.this.finish();
            }
        });

        girlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenderSelActivity.this.setResult(2);
                GenderSelActivity.this.finish();
            }
        });

        // Focus only: the incoming value is never returned, so back without a click reports the
        // default cancel code.
        if (gender == 2) {
            girlItem.requestFocus();
        } else {
            boyItem.requestFocus();
        }
    }
}
