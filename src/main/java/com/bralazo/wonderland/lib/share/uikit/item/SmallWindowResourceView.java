/*
 * Item view for a small-window resource slot that shows an EPG entry's image, its title and a VIP
 * badge. The constructor inflates item_small_window_resource_view into this view and looks up the
 * title and badge. setView registers the view with the presenter without keeping it, and the
 * presenter then calls updateUI with the entry to draw.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;
import com.bralazo.wonderland.lib.share.util.ImageOptionsProvider;

public class SmallWindowResourceView extends BaseUikitView<PlayerItemContract.PlayerItemViewContract> implements PlayerItemContract.PlayerItemDataContract {
    private TextView titleText;
    private ImageView vipIcon;
    private View rootView;

    public SmallWindowResourceView(@NonNull Context context) {
        this(context, null);
    }

    public SmallWindowResourceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallWindowResourceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindViews();
    }

    private void initView() {
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Attached to this view, so rootView is this view and both id lookups below search the
        // inflated layout.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_small_window_resource_view, this, true);
        bindViews();
    }
    private void bindViews(){
        vipIcon = (ImageView) findViewById(R.id.tv_vip_pic);
        titleText = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    protected void setView(PlayerItemContract.PlayerItemViewContract presenter) {
        presenter.bindView(this);
    }

    @Override
    public void updateUI(EPGData epgData) {
        // The image path uses the small_window_left_pic key with the home page and resource
        // interface, and fills the whole view.
        String resImage = BuildUtil.getResImage(epgData, BuildUtil.getMediaType(epgData), "small_window_left_pic", BuildConstants.PageType.HOME, BuildConstants.DataInterfaceType.RESOURCE);
        SimpleImageLoader.getInstance().load(rootView, resImage, ImageOptionsProvider.getTitleOptions());
        String title = BuildUtil.getResTitle(epgData, BuildUtil.getMediaType(epgData), BuildConstants.DataInterfaceType.RESOURCE);
        titleText.setText(title);
        // The badge shows only when BuildUtil.isVipMedia accepts the entry's vipInfo; otherwise it
        // is removed from layout.
        vipIcon.setVisibility((BuildUtil.isVipMedia(epgData.vipInfo)) ? VISIBLE : GONE);
    }

}
