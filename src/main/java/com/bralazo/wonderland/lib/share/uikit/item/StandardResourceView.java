/*
 * Standard item view that shows one EPG entry's image, an optional title and a VIP badge. It
 * inflates item_standard_resource_view into itself and finds the title and badge once. The base
 * class has already made it clickable and focusable, so initView only adds focus in touch mode.
 * setView registers the view with the presenter without keeping it, and the presenter then pushes
 * each entry through updateUI.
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

public class StandardResourceView extends BaseUikitView<SingleEpgContract.SingleEpgViewContract> implements SingleEpgContract.SingleEpgDataContract {
    private View rootView;
    private TextView titleText;
    private ImageView vipIcon;

    public StandardResourceView(@NonNull Context context) {
        this(context, null);
    }

    public StandardResourceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardResourceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setFocusableInTouchMode(true);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_standard_resource_view, this, true);
        bindViews();
    }

    private void bindViews() {
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        vipIcon = (ImageView) rootView.findViewById(R.id.tv_vip_pic);
    }

    @Override
    protected void setView(SingleEpgContract.SingleEpgViewContract presenter) {
        presenter.bindView(this);
    }

    @Override
    public void updateUI(EPGData epgData) {
        // The image key matches FavoriteView: local-record card type, home page and resource
        // interface.
        String resImage = BuildUtil.getResImage(epgData, BuildUtil.getMediaType(epgData), BuildConstants.CardDataType.CARD_TYPE_LOCAL_RECORD.getValue(), BuildConstants.PageType.HOME, BuildConstants.DataInterfaceType.RESOURCE);
        SimpleImageLoader.getInstance().load(rootView, resImage, ImageOptionsProvider.getTitleOptions());
        // When isShowTitle is false the text is blanked rather than left alone, so a title from an
        // earlier entry does not remain.
        if (epgData.isShowTitle){
            String title = BuildUtil.getResTitle(epgData, BuildUtil.getMediaType(epgData), BuildConstants.DataInterfaceType.RESOURCE);
            titleText.setText(title);
        }else {
            titleText.setText("");
        }
        // VIP badge visibility is recomputed for every entry, gone when isVipMedia rejects its
        // vipInfo.
        vipIcon.setVisibility((BuildUtil.isVipMedia(epgData.vipInfo)) ? VISIBLE : GONE);
    }
}
