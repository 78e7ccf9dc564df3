/*
 * Item view that inflates item_favorite_view into itself and shows a single EPG entry's image over
 * the whole view. Binding runs through the base onBind into setView, which keeps the presenter and
 * registers this view with it. From then on the presenter supplies data by calling updateUI, and
 * BuildUtil picks the image path from the entry's media type with the local-record card type, home
 * page and resource interface.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;
import com.bralazo.wonderland.lib.share.util.ImageOptionsProvider;

/**
 * Favorite item view; the presenter drives it through EpgItemContract.EpgDataView by calling updateUI.
 */
public class FavoriteView extends BaseUikitView<EpgItemContract.EpgPresenter> implements EpgItemContract.EpgDataView {
    private View rootView;
    EpgItemContract.EpgPresenter presenter;

    public FavoriteView(@NonNull Context context) {
        this(context, null);
    }

    public FavoriteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavoriteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Its own private initView runs after the base one, adding focus in touch mode and
        // inflating the layout.
        initView();
    }

    private void initView(){
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // With attach set to true, inflate returns this view itself, so rootView is this and image
        // loads fill the whole item.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_favorite_view, this, true);
    }

    @Override
    protected void setView(EpgItemContract.EpgPresenter presenter) {
        this.presenter = presenter;
        presenter.bindView(this);
    }

    @Override
    public void updateUI(EPGData epgData) {
        String resImage = BuildUtil.getResImage(epgData, BuildUtil.getMediaType(epgData), BuildConstants.CardDataType.CARD_TYPE_LOCAL_RECORD.getValue(), BuildConstants.PageType.HOME, BuildConstants.DataInterfaceType.RESOURCE);
        SimpleImageLoader.getInstance().load(rootView, resImage, ImageOptionsProvider.getTitleOptions());
    }

}
