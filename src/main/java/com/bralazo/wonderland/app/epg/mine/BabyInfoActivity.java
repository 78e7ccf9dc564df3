/*
 * Edits a child's nickname, birth date and gender. On start the three values come from
 * BabyInfoManager and are stored twice, as originals and as current values. Each row opens an
 * editor screen for result with request codes 1, 2 and 3, and onActivityResult writes the returned
 * value into the current fields only. On back, unregisterFuncListener compares current against
 * original values. If anything changed and the network is up, the change is sent to the server,
 * saved locally on success and a toast is shown; otherwise the screen closes without saving.
 */
package com.bralazo.wonderland.app.epg.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlelor.task.GalaTask;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.norlelor.video.module.v2.ModuleManager;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.framework.core.utils.NetworkUtils;
import com.bralazo.wonderland.lib.share.basic.module.api.HomeModuleApi;
import com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo.BabyInfoManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo.BabyInfoRequest;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.util.AgeUtils;
import com.bralazo.wonderland.lib.share.util.ToastUtils;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.LogoutDialog;
import com.bralazo.wonderland.lib.share.uicomponent.widget.GlobalSettingItem;

@Route(path = "/mine/baby_detail")
public class BabyInfoActivity extends QBaseActivity {
    private GlobalSettingItem nickItem;
    private GlobalSettingItem birthItem;
    private GlobalSettingItem genderItem;

    /**
     * Set only when saveOriginal is true, which happens only during start-up, so every comparison
     * is against the values the screen opened with.
     */
    private CharSequence originalNick;
    private String originalBirth;
    private int originalGender;

    /**
     * Current values shown in the rows and sent on back; the editor screens' results replace them.
     */
    private CharSequence nickText;
    private String birthText;
    private int genderValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_baby_info);
        registerFuncListener();
    }

    /**
     * The request codes match those passed in the click listeners below. For nickname and birth
     * the result code is ignored and only a returned Intent is needed, because those editors
     * finish with RESULT_CANCELED and put the value in an extra. For gender the result code itself
     * is the value. Only 1 or 2 is taken, so a plain back, which leaves the default cancel result
     * 0, keeps the current gender.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        case 1:
            if (data != null) {
                setNick(data.getStringExtra("nick"), false);
            }
            break;
        case 2:
            if (data != null) {
                setBirth(data.getStringExtra("birth"), false);
            }
            break;
        case 3:
            if (resultCode == 1 || resultCode == 2) {
                setGender(resultCode, false);
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once when nothing changed or the device is offline, so offline edits are
        // dropped.
        if (!unregisterFuncListener() || !NetworkUtils.isNetworkConnected()) {
            super.onBackPressed();
        } else {
            if (NetworkUtils.isNetworkConnected()) {
                // The screen stays open until the server callback, which decides whether to close
                // it.
                BabyInfoManager.getInstance().updateAccount(nickText.toString(), birthText, genderValue, new BabyInfoRequest.BabyInfoRequestCallback() {
                    @Override
                    public void onSuccess(String errCode) {
                        // E701 keeps the screen open and shows the sensitive words dialog instead
                        // of saving, so the user can change the nickname and press back again.
                        if ("E701".equals(errCode)) {
                            BabyInfoActivity.this.showSensitiveWordsDialog();
                        } else {
                            // The local save runs on a background task with the same fields just
                            // sent to the server.
                            saveBabyInfo();

                            if (unregisterFuncListener()) {
                                // A birth change also asks the Home module, when it is registered,
                                // to update its tab info, and the toast reports the new age in
                                // years.
                                if (isBirthChanged()) {
                                    HomeModuleApi module = ModuleManager.getModule("Home", HomeModuleApi.class);
                                    if (module != null) {
                                        module.updateTabInfo();
                                    }
                                    ToastUtils.showToast(ResourceUtils.getFormattedString(
                                            R.string.epg_baby_set_birth_success, AgeUtils.getAgeYears(birthText)));
                                } else {
                                    ToastUtils.showToast(ResourceUtils.getString2(R.string.epg_baby_set_success));
                                }
                            }
                            BabyInfoActivity.super.onBackPressed();
                        }
                    }

                    @Override
                    public void onFail(String errCode) {
                        BabyInfoActivity.super.onBackPressed();
                    }
                });
            }
        }
    }

    private void registerFuncListener() {
        nickItem = (GlobalSettingItem) findViewById(R.id.epg_baby_detail_nick);
        birthItem = (GlobalSettingItem) findViewById(R.id.epg_baby_detail_age);
        genderItem = (GlobalSettingItem) findViewById(R.id.epg_baby_detail_gender);

        setNick(BabyInfoManager.getInstance().getNickName(), true);
        setBirth(BabyInfoManager.getInstance().getBirth(), true);
        setGender(BabyInfoManager.getInstance().getGender(), true);

        nickItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpAction.navigateForResult(BabyInfoActivity.this, "/mine/nick_edit", 1, "nick", nickText.toString());
            }
        });

        birthItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpAction.navigateForResult(BabyInfoActivity.this, "/mine/birth_edit", 2, "birth", birthText);
            }
        });

        genderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpAction.navigateForResult(BabyInfoActivity.this, "/mine/gender_sel", 3, "gender", String.valueOf(genderValue));
            }
        });
    }

    /**
     * An empty nick is replaced by the default text before it is stored. For example, an empty
     * name from the manager becomes the default text as both original and current, so no change is
     * seen until another name comes back.
     */
    private void setNick(CharSequence nick, boolean saveOriginal) {
        if (StringUtils2.isEmpty(nick)) {
            nick = ResourceUtils.getString2(R.string.epg_baby_detail_default_nick);
        }
        if (saveOriginal) {
            originalNick = nick;
        }
        nickText = nick;
        nickItem.setRightTextStr(nick);
    }

    /**
     * Birth is stored as given, even null, and the row shows it through AgeUtils.formatAge.
     */
    private void setBirth(String birth, boolean saveOriginal) {
        if (saveOriginal) {
            originalBirth = birth;
        }
        birthText = birth;
        String age = AgeUtils.formatAge(birth);
        birthItem.setRightTextStr(age);
    }

    private void setGender(int gender, boolean saveOriginal) {
        if (saveOriginal) {
            originalGender = gender;
        }
        genderValue = gender;
        genderItem.setRightTextStr(BabyInfoManager.getInstance().getGenderText(gender));
    }

    /**
     * True when any of the three values differs from its original. Nick and birth are compared
     * only when an original exists, so a null original birth never counts as a change. For
     * example, original gender 1 and current gender 2 returns true whatever the text fields hold.
     */
    private boolean unregisterFuncListener() {
        return genderValue != originalGender ||
                (originalNick != null && !originalNick.equals(nickText)) ||
                (originalBirth != null && !originalBirth.equals(birthText));
    }

    /**
     * Same birth test as above, used alone to pick the toast and the tab update.
     */
    private boolean isBirthChanged() {
        return originalBirth != null && !originalBirth.equals(birthText);
    }

    /**
     * Only the close button gets a listener. Dismissing leaves the screen open with the edited
     * values kept.
     */
    private void showSensitiveWordsDialog() {
        final LogoutDialog dialog = new LogoutDialog(this);

        View.OnClickListener closeClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };

        dialog.setContent("",
                com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils.getStringById(R.string.epg_modify_sensitive_words), closeClick, null, null);

        dialog.setDescription(com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils.getStringById(R.string.epg_delete_sensitive_words));

        dialog.show();
    }

    /**
     * Stores the current values as the new local state off the main thread; it is called only
     * after the server accepted the update.
     */
    private void saveBabyInfo() {
        GalaTask.runBackground(new Runnable() {
            @Override
            public void run() {
                BabyInfoManager.getInstance().setNickName(nickText.toString());
                BabyInfoManager.getInstance().setBirth(birthText);
                BabyInfoManager.getInstance().setGender(genderValue);
            }
        });
    }
}
