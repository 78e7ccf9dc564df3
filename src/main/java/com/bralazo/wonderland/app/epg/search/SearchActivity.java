/*
 * Builds the search screen out of three fragments (keyboard input, suggestions and a grid of
 * results) and wires them to one presenter that drives them through this activity's view methods.
 * The presenter is attached before any fragment exists, given the input and result parts, and only
 * after the fragment transaction has run is it given the suggestion fragment. The activity itself
 * only shows fragment views, slides the input pane in and out of the scroll view, and shows or
 * hides the message line; the presenter is detached when the screen is destroyed.
 */
package com.bralazo.wonderland.app.epg.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.view.GridFragment;
import com.bralazo.wonderland.app.epg.search.contract.SearchContract;
import com.bralazo.wonderland.app.epg.search.presenter.SearchPresenterImpl;
import com.bralazo.wonderland.app.epg.search.view.SearchFragmentHolder;
import com.bralazo.wonderland.app.epg.search.view.SearchFragmentHost;
import com.bralazo.wonderland.app.epg.search.view.SearchInputFragment;
import com.bralazo.wonderland.app.epg.search.view.SearchSuggestFragment;
import com.bralazo.wonderland.app.epg.search.widget.SearchScrollView;

/**
 * Search screen: keyboard input, suggestions and results side by side in a scroll view that
 * slides the input out while the focus is on the suggestions or results.
 */
@Route(path = "/search/main")
public class SearchActivity extends QBaseActivity implements SearchContract.SearchView {
    /**
     * One presenter per screen, created with the activity and attached in onCreate before any
     * fragment is added.
     */
    private final SearchPresenterImpl presenter = new SearchPresenterImpl();
    private SearchScrollView scrollView;
    private View inputPane;
    private View messageContainer;
    private TextView messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_search_activity);
        scrollView = (SearchScrollView) findViewById(R.id.epg_search_scroll_view);
        // Scrolling is switched on here because setFragmentVisible moves the input pane out of
        // sight by scrolling this view.
        scrollView.setCanScroll(true);
        inputPane = findViewById(R.id.epg_search_input);
        messageContainer = findViewById(R.id.epg_search_message_container);
        messageText = (TextView) findViewById(R.id.epg_search_message_text);

        SearchInputFragment inputFragment = new SearchInputFragment();
        SearchSuggestFragment suggestFragment = new SearchSuggestFragment();
        SearchFragmentHolder result = new SearchFragmentHolder();
        // The result part is a holder around a grid fragment; that same fragment instance is the
        // one added to the result container below.
        result.setFragment(new GridFragment());
        presenter.attach(this);
        presenter.setInputView(inputFragment);
        presenter.setResultView(result);
        // commitNow runs the transaction at once rather than later, so when the next line runs the
        // three fragments are already attached to their containers.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.epg_search_input, inputFragment)
                .add(R.id.epg_search_suggest, suggestFragment)
                .add(R.id.epg_search_result, result.getFragment())
                .commitNow();
        // The suggestion fragment is handed over only after the transaction, when it is already
        // attached.
        presenter.setSuggestView(suggestFragment);
    }

    @Override
    protected void onDestroy() {
        // Detach comes before super.onDestroy, so the presenter lets go of this view while the
        // activity is still whole.
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void showFragment(SearchFragmentHost host) {
        // Each link may be null, for example a fragment whose view has not been created yet; in
        // that case the call does nothing rather than failing.
        if (host != null && host.getFragment() != null && host.getFragment().getView() != null) {
            host.getFragment().getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void replaceFragment(SearchFragmentHost host) {
        // Replacing only makes the new part's view visible; nothing already shown is hidden or
        // removed.
        showFragment(host);
    }

    /**
     * Shows the input pane, or slides it out so the suggestions and results fill the screen.
     */
    @Override
    public void setFragmentVisible(boolean visible) {
        // Scrolling to x equal to the input pane's width moves that pane just past the left edge;
        // with a pane 400 pixels wide, hiding scrolls to x = 400 and showing scrolls back to 0.
        scrollView.smoothScrollToSlow(visible ? 0 : inputPane.getWidth(), 0, 300);
    }

    @Override
    public void setErrorVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden message takes no space in the layout.
        messageContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSearchWord(String word) {
        messageText.setText(word);
    }

    /**
     * The screen holds no listeners of its own to switch with the input's focus.
     */
    @Override
    public void registerFuncListener() {
    }

    @Override
    public void unregisterFuncListener() {
    }
}
