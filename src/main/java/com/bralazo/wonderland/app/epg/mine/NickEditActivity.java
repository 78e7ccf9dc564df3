/*
 * Edits a nickname and returns it to the caller in the nick extra. The starting text comes from
 * the intent. An input filter caps the weighted length at six units, and a text watcher keeps nick
 * current and flags special characters with a warning tip. Enter or back runs
 * registerFuncListener, which refuses to close while the text is flagged and animates the tip.
 * Otherwise finish sends the text back.
 */
package com.bralazo.wonderland.app.epg.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.ParamsType;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.norlelor.video.lib.share.utils.TextCheckUtils;
import com.norlelor.video.lib.share.utils.ViewAnimationUtils;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;

@Route(path = "/mine/nick_edit")
public class NickEditActivity extends QBaseActivity {
    private View specialCharTipContainer;
    private EditText nickEditText;
    private TextView tipView;
    private ImageView specialCharTipIcon;

    private String nick;
    /**
     * Set only by the text watcher, so it stays false until the text first changes.
     */
    private boolean nickIllegal = false;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_nick_edit);
        unregisterFuncListener();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both keys are consumed so back never reaches default handling, and leaving goes only
        // through registerFuncListener.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                || event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            registerFuncListener();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("nick", nick);
        // The result code is RESULT_CANCELED, but BabyInfoActivity reads only the extra. nick
        // holds the last text seen by the watcher, or the starting extra if nothing was typed.
        setResult(RESULT_CANCELED, intent);
        super.finish();
    }

    private void registerFuncListener() {
        // The tip is already showing from the watcher; this call adds the animation and blocks
        // closing.
        if (nickIllegal) {
            showIllegalTip(true);
            return;
        }

        finish();
    }

    // Chinese characters count as two units, all others as one
    private int calcNickLength(String nick) {
        int nickLen = 0;
        if (null != nick) {
            char[] chars = nick.toCharArray();
            for (char c: chars) {
                if (TextCheckUtils.isChineseChar(c)) {
                    nickLen += 2;
                } else {
                    ++nickLen;
                }
            }
        }

        return nickLen;
    }

    private void unregisterFuncListener() {
        specialCharTipContainer = findViewById(R.id.epg_special_char_tip_container);
        nickEditText = (EditText) findViewById(R.id.epg_nick_edit_edit);
        tipView = (TextView) findViewById(R.id.epg_nick_edit_tip);
        specialCharTipIcon = (ImageView) findViewById(R.id.epg_ic_special_char_tip);

        // The extra is read before setupInput so that setText has the value.
        readNickExtra();
        setupInput();
        focusInput();
    }

    @ParamsType(String = "nick")
    private void readNickExtra() {
        if (getIntent() != null) {
            nick = getIntent().getStringExtra("nick");
        }
    }

    private void setupInput() {
        // setText runs before the filter and watcher are attached, so the starting text is neither
        // length limited nor checked for special characters.
        nickEditText.setText(nick);

        // Measured with calcNickLength, so six units mean six non-Chinese characters or three
        // Chinese ones.
        final int MAX_NICK_LENGTH = 6;
        nickEditText.setFilters(new InputFilter[] {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // dest is the whole text before the edit, including any span being
                        // replaced. For example, 'ab' (2) plus two Chinese characters (4) gives 6
                        // and passes, while one more character would reach 7 and is dropped.
                        String destStr = dest.toString();
                        int nickLen = calcNickLength(destStr);
                        if (nickLen > MAX_NICK_LENGTH) return "";

                        String sourceStr = source.toString();
                        // An empty source, as in a deletion, returns empty, which still lets the
                        // deletion happen.
                        if (StringUtils2.isEmpty((CharSequence) sourceStr)) return "";
                        nickLen += calcNickLength(sourceStr);
                        if (nickLen > MAX_NICK_LENGTH) return "";

                        // Returning source keeps the input exactly as typed.
                        return source;
                    }
                }
        });

        nickEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    nickIllegal = false;
                } else {
                    nickIllegal = TextCheckUtils.hasSpecialChar(s.toString());
                }

                // The watcher shows the tip without animation, and only an exit attempt animates
                // it.
                if (nickIllegal) {
                    showIllegalTip(false);
                } else {
                    showNormalTip();
                }

                // Keeps nick in step with the field so that finish returns what is shown.
                nick = s.toString();
            }
        });
    }

    private void showIllegalTip(boolean animate) {
        tipView.setText(ResourceUtils.getString2(R.string.epg_nick_edit_input_illegal));
        tipView.setTextColor(ResourceUtils.getColor2(R.color.share_sensitive_word));
        specialCharTipIcon.setVisibility(View.VISIBLE);

        if (animate) {
            ViewAnimationUtils.startTranslateAnimation(this,
                    specialCharTipContainer, 33);
        }
    }

    private void showNormalTip() {
        tipView.setText(ResourceUtils.getString2(R.string.epg_nick_edit_tip));
        tipView.setTextColor(ResourceUtils.getColor2(R.color.epg_nick_edit_tip));
        specialCharTipIcon.setVisibility(View.GONE);
    }

    private void focusInput() {
        nickEditText.requestFocus();
        // Opens the soft keyboard on the field once it has focus, with no extra flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(nickEditText, 0);
    }
}
