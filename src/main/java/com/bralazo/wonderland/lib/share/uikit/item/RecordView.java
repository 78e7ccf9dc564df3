/*
 * Item view for play records that takes a list of EPG entries from its presenter and shows a
 * background image, a VIP badge and a progress line. updateUI reads the first entry for the image
 * and badge and the second for the progress, picking one of four string resources by the kind of
 * media. Views are looked up once after inflating item_record_view; setView only registers this
 * view with the presenter and does not keep it.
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
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;
import com.bralazo.wonderland.lib.share.util.ImageOptionsProvider;

import java.util.List;

public class RecordView extends BaseUikitView<EpgListContract.ListPresenter> implements EpgListContract.ListView2 {
    private TextView titleText;
    private ImageView backgroundImage;
    private ImageView vipIcon;
    private View rootView;

    public RecordView(@NonNull Context context) {
        this(context, null);
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_record_view, this, true);
        bindViews();
    }

    private void bindViews() {
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        vipIcon = (ImageView) rootView.findViewById(R.id.tv_vip_pic);
        backgroundImage = (ImageView) rootView.findViewById(R.id.iv_bg_view);
    }

    @Override
    protected void setView(EpgListContract.ListPresenter presenter) {
        presenter.bindView(this);
    }

    @Override
    public void updateUI(List<EPGData> epgDatas) {
        // At least two entries are needed; with fewer, nothing is updated and the earlier content
        // stays.
        if (!CollectionUtils.isEmpty(epgDatas) && epgDatas.size() >= 2) {
            EPGData favoriteEpg = epgDatas.get(0);
            EPGData histroyEpg = epgDatas.get(1);
            String resImage = BuildUtil.getResImage(favoriteEpg, BuildUtil.getMediaType(favoriteEpg), BuildConstants.CardDataType.CARD_TYPE_LOCAL_RECORD.getValue(), BuildConstants.PageType.HOME, BuildConstants.DataInterfaceType.LOCALRECORD);
            SimpleImageLoader.getInstance().load(backgroundImage, resImage, ImageOptionsProvider.getTitleOptions());
            // The badge follows only the first entry's vipInfo.
            vipIcon.setVisibility((BuildUtil.isVipMedia(favoriteEpg.vipInfo)) ? VISIBLE : GONE);
            String text;
            if (BuildUtil.isMovie(histroyEpg)){
                // Integer division by 60 rounds down: an mPlaytime of 150 gives 2, and anything
                // under 60 gives 0, which picks the zero-progress string instead of formatting a
                // count.
                long lastEpisodeCount = histroyEpg.mPlaytime / 60;
                if (lastEpisodeCount == 0){
                    text = AppContext.getInstance().getContext().getResources().getString(R.string.record_play_progress_episode_text_zero);
                }else {
                    text = AppContext.getInstance().getContext().getResources().getString(R.string.record_play_progress_episode_text, String.valueOf(lastEpisodeCount));
                }
            }else {
                // For non-movies the string is chosen by the first entry but filled from the
                // second: its order when isNotSource holds, otherwise its publishTime.
                if (BuildUtil.isNotSource(favoriteEpg)) {
                    text = AppContext.getInstance().getContext().getResources().getString(R.string.record_play_progress_album_text, String.valueOf(histroyEpg.order));
                }else {
                    text = AppContext.getInstance().getContext().getResources().getString(R.string.record_play_progress_collection_text,histroyEpg.publishTime);
                }
            }
            // Exactly one of the four branches assigns text, so a value is always set by this
            // point.
            titleText.setText(text);
        }
    }
}
