/*
 * Lets the user pick a birth date on a calendar and returns it to the caller. The start date is
 * the birth extra when it is non-empty, else the stored birth. finish always puts the calendar's
 * selected date into the result, so leaving by the centre key or by back both return the
 * selection.
 */
package com.bralazo.wonderland.app.epg.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.ParamsType;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo.BabyInfoManager;
import com.bralazo.wonderland.lib.share.uicomponent.widget.GlobalCalendarView;

@Route(path = "/mine/birth_edit")
public class BirthEditActivity extends QBaseActivity {
    private GlobalCalendarView calendarView;

    private String birthExtra = null;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_birth_edit);
        // Reads the extra first, since the calendar setup below starts from it.
        registerFuncListener();
        unregisterFuncListener();
    }

    @ParamsType(String = "birth")
    private void registerFuncListener() {
        if (getIntent() != null) {
            birthExtra = getIntent().getStringExtra("birth");
        }
    }

    private void unregisterFuncListener() {
        calendarView = (GlobalCalendarView) findViewById(R.id.epg_calendar_view);
        calendarView.initDate(!StringUtil.isEmpty((CharSequence) birthExtra) ? birthExtra : BabyInfoManager.getInstance().getBirth());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The centre key on key down closes the screen and is consumed, so the calendar does not
        // also handle it.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            finish();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        String selDate = calendarView.getSelDate();
        Intent intent = new Intent();
        intent.putExtra("birth", selDate);
        // The result code is RESULT_CANCELED. BabyInfoActivity reads only the extra, so the date
        // still arrives.
        setResult(RESULT_CANCELED, intent);
        super.finish();
    }
}
