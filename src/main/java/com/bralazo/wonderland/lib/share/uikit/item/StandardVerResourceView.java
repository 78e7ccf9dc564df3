/*
 * Displays one EPGData as a vertical resource tile made of a background picture, an optional VIP
 * badge and an optional title. All three constructors end in initView, which inflates the tile
 * layout and looks up its child views, so those fields are set before any data arrives. setView
 * hands this view to the bound contract's bindView, and the data side then calls updateUI to fill
 * the tile.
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
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.util.ImageOptionsProvider;

/**
 * ver standard 布局的资源位
 */

public class StandardVerResourceView extends BaseUikitView<TitledEpgContract.TitledEpgViewContract> implements TitledEpgContract.TitledEpgDataContract {
    public static final String TAG = "StandardVerResourceView";
    private View container;
    private TextView titleView;
    private ImageView vipPicView;


    public StandardVerResourceView(@NonNull Context context) {
        this(context, null);
    }

    public StandardVerResourceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVerResourceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setFocusableInTouchMode(true);
        // The layout is inflated without attaching so that addView below can give it match-parent
        // size inside this view.
        container = LayoutInflater.from(getContext()).inflate(R.layout.item_standard_ver_resource_view, this, false);
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);


        bindViews();
    }

    /**
     * This must run after inflation, because both lookups search the inflated container.
     */
    private void bindViews() {
        titleView = container.findViewById(R.id.tv_title);
        vipPicView = container.findViewById(R.id.tv_vip_pic);

    }

    @Override
    public void onBind(TitledEpgContract.TitledEpgViewContract titledEpgViewContract) {
        super.onBind(titledEpgViewContract);
        LogUtil.debug(TAG, "onBind");
    }

    @Override
    public void onUnbind(TitledEpgContract.TitledEpgViewContract titledEpgViewContract) {
        super.onUnbind(titledEpgViewContract);
        LogUtil.debug(TAG, "onUnbind");
    }

    @Override
    protected void setView(TitledEpgContract.TitledEpgViewContract titledEpgViewContract) {
        titledEpgViewContract.bindView(this);
    }

    @Override
    public void updateUI(EPGData data) {
        // BuildUtil picks the image URL from the media type, the small_window_left_pic key and the
        // home-page resource context.
        String url = BuildUtil.getResImage(data,BuildUtil.getMediaType(data), "small_window_left_pic", BuildConstants.PageType.HOME,
                BuildConstants.DataInterfaceType.RESOURCE);
        // The picture is loaded onto the container itself, not onto a dedicated ImageView.
        SimpleImageLoader.getInstance().load(container, url, ImageOptionsProvider.getTitleOptions());
        vipPicView.setVisibility(BuildUtil.isVipMedia(data.vipInfo) ? VISIBLE : GONE);

        if (data.isShowTitle) {
            String title = BuildUtil.getResTitle(data, BuildUtil.getMediaType(data), BuildConstants.DataInterfaceType.RESOURCE);
            titleView.setText(title);
        } else {
            titleView.setText("");
        }

    }


}
