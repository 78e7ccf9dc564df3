/*
 * Holds a title, a description and two button texts with listeners, and pushes them into the views
 * whenever the content exists. onCreate inflates the shared frame and puts the subclass layout
 * inside it. On each show, onStart runs initViews and then bindContent; onStop runs clearViews.
 * Setters called before the dialog is created only store their values, and the next onStart
 * applies them.
 */
package com.bralazo.wonderland.lib.share.uicomponent.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bralazo.wonderland.lib.share.R;

/**
 * Full-screen dialog: the subclass's layout (layoutId, set in initLayout) sits above a row of up to
 * two text buttons. initViews binds the subclass's views each time the dialog starts; clearViews
 * drops them when it stops.
 */
public class BaseDialog extends AlertDialog {
    /**
     * Read once per onCreate, right after initLayout sets it, to choose the layout put into the
     * content container.
     */
    protected int layoutId;
    protected View contentView;
    private String title;
    private String description;
    private String firstText;
    private String secondText;
    private View.OnClickListener firstListener;
    private View.OnClickListener secondListener;

    public BaseDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    protected void initLayout() {
        this.layoutId = R.layout.share_global_dialog_text_view;
    }

    protected void initViews() {
    }

    protected void clearViews() {
    }

    /**
     * A button whose text is empty is hidden; a null listener leaves its button doing nothing.
     */
    public void setContent(String title, String firstText, View.OnClickListener firstListener,
                           String secondText, View.OnClickListener secondListener) {
        this.title = title;
        this.firstText = firstText;
        this.firstListener = firstListener;
        this.secondText = secondText;
        this.secondListener = secondListener;
        // After onCreate the new values show at once; before it they wait for onStart.
        if (contentView != null) {
            bindContent();
        }
    }

    /**
     * Shown in the layout's text view (share_dialog_text), where it has one.
     */
    public void setDescription(String description) {
        this.description = description;
        if (contentView != null) {
            bindContent();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        View root = LayoutInflater.from(getContext()).inflate(R.layout.share_global_dialog_layout, null);
        ViewGroup container = (ViewGroup) root.findViewById(R.id.share_dialog_content_layout);
        // Inflated against the container to get its layout params but added by hand, so
        // contentView is the subclass root and not the container.
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
        container.addView(contentView);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Stretches the window to the whole screen; without this the AlertDialog keeps its
            // default size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initViews();
        // Binding comes after initViews, so a subclass's views are set up first, and the stored
        // texts are applied again on every show.
        bindContent();
    }

    @Override
    protected void onStop() {
        super.onStop();
        clearViews();
    }

    private void bindContent() {
        if (!TextUtils.isEmpty(title)) {
            // An empty or null title leaves the current title as it is; this code never clears it.
            setTitle(title);
        }
        TextView text = (TextView) contentView.findViewById(R.id.share_dialog_text);
        // A missing text view or a null description leaves the text untouched; an empty
        // description still clears it.
        if (text != null && description != null) {
            text.setText(description);
        }
        View first = bindButton(R.id.share_txt_btn1, firstText, firstListener);
        bindButton(R.id.share_txt_btn2, secondText, secondListener);
        // Focus goes to the first button only when it has text. With only a second button, nothing
        // here requests focus.
        if (first.getVisibility() == View.VISIBLE) {
            first.requestFocus();
        }
    }

    private View bindButton(int id, String text, View.OnClickListener listener) {
        // Looked up on the dialog window, not on contentView, so both button ids must exist in the
        // shared frame layout.
        TextView button = (TextView) findViewById(id);
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(listener);
        return button;
    }
}
