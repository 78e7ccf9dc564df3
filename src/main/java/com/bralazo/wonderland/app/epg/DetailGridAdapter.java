/*
 * Builds the rows of a TV episode-detail page inside a vertical BlocksView grid: a player row, a
 * list heading, a horizontal episode strip, and then up to two titled grids of recommended items.
 * The outer adapter maps each row position to a PositionType, then to an ItemViewType whose
 * ordinal is the view type, and creates or binds the matching holder. The player row and the strip
 * are kept as single shared holders, so setters such as setFullPlayerData, setDetailData and
 * setScrollListData can push new data into them directly after creation. Both recommendation lists
 * must arrive before their rows are laid out and inserted. The episode strip pages more data in
 * through EPGDataModel.loadMore as focus nears either end, and keeps its playing marker, arrows
 * and floating title in step with focus.
 */
package com.bralazo.wonderland.app.epg;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.imageprovider.view.GalaLifecycleImageView;
import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.layout.GridLayout;
import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.albumlist.widget.HorizontalGridView;
import com.norlelor.video.albumlist.widget.VerticalGridView;
import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.norlelor.video.lib.share.uikit2.buildtools.ItemInfoBuildTool;
import com.norlelor.video.lib.share.uikit2.item.ChildStandardItem;
import com.norlelor.video.lib.share.uikit2.view.StandardItemView;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.common.adapter.StandardItemViewHolder;
import com.bralazo.wonderland.app.epg.detail.model.DetailDataUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.EPGDataModel;
import com.bralazo.wonderland.lib.share.basic.datamanager.detail.DetailDataLoader;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.utils.ViewAnimations;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;
import com.bralazo.wonderland.lib.share.uicomponent.widget.GlobalUsualFuncItem;
import com.bralazo.wonderland.lib.share.util.ImageOptionsProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Row positions and view types are derived only from headerCount and the sizes of the two
 * recommendation item lists, so getCount, getPositionType, refreshLayouts and bindRowHolder must
 * agree whenever those lists change.
 */
public class DetailGridAdapter extends BlocksView.Adapter {
    /**
     * The ordinal of each constant is the int view type, and createRowHolder turns it back with
     * values(), so the order of these constants must not change independently of that lookup.
     */
    public enum ItemViewType {
        ITEM_VIEW_TYPE_PLAYER, ITEM_VIEW_TYPE_TITLE, ITEM_VIEW_TYPE_SCROLL_LIST, ITEM_VIEW_TYPE_COMMON
    }

    /**
     * Describes what a row position holds; toItemViewType maps each one to exactly one
     * ItemViewType.
     */
    public enum PositionType {
        PLAYER_POSITION, LIST_TITLE_POSITION, SCROLL_LIST_POSITION, COMMON_ITEM_POSITION
    }

    /**
     * Holder for one episode tile in the horizontal strip; position and epgData are filled in by
     * bindAlbumItem and later read by the focus, click and selection code.
     */
    private static class AlbumItemHolder extends EpgViewHolder {
        public GalaLifecycleImageView imageView;
        public View playingIcon;
        public TextView titleText;
        public View vipIcon;

        public AlbumItemHolder(View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(R.id.epg_detail_album_item_text);
            this.imageView = (GalaLifecycleImageView) itemView.findViewById(R.id.epg_detail_album_item_image);
            this.vipIcon = itemView.findViewById(R.id.epg_detail_album_item_vip_icon);
            this.playingIcon = itemView.findViewById(R.id.epg_detail_album_item_playing);
        }
    }

    /**
     * Horizontal episode strip row. It owns its inner adapter, the index of the playing episode,
     * two pulsing arrows and a title panel that follows the focused tile.
     */
    public class ScrollListHolder extends EpgViewHolder {
        /**
         * Inner adapter for the strip; its item count is the size of the current EPGDataModel
         * list, or zero when no model is set.
         */
        public class AlbumAdapter extends BlocksView.Adapter {
            private EPGDataModel dataModel;
            /**
             * Holds at most one GridLayout, created on first use and then reused with an updated
             * item count.
             */
            private List<BlockLayout> layouts = new ArrayList<>(1);

            LayoutInflater inflater;

            @Override
            public void onBindViewHolder(BlocksView.ViewHolder holder, int position) {
                bindAlbumItem((AlbumItemHolder) holder, position);
            }

            @Override
            public BlocksView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return createItemHolder(parent, viewType);
            }

            public AlbumAdapter(Context context) {
                this.inflater = LayoutInflater.from(context);
            }

            /**
             * Pushes a layout sized to the current count into the strip's layout manager before
             * notifying, so the layout and the adapter count match when the strip rebinds.
             */
            public void notifyLayoutChanged() {
                ScrollListHolder.this.scrollGridView.getLayoutManager().setLayouts(buildLayouts());
                notifyDataSetChanged();
            }

            /**
             * The first call builds a one-row grid with scaled vertical margin 60 and horizontal
             * margin 40; later calls only update the item count, for example from 20 to 40 after a
             * page loads.
             */
            private List<BlockLayout> buildLayouts() {
                if (this.layouts.isEmpty()) {
                    this.layouts.add(DetailGridAdapter.createGridLayout(1, getCount(), 60, 40));
                } else {
                    this.layouts.get(0).setItemCount(getCount());
                }
                return this.layouts;
            }

            /**
             * Does nothing when no model is set. Otherwise it records position and data on the
             * holder, sets the label, playing icon, VIP icon and cover image.
             */
            public void bindAlbumItem(AlbumItemHolder holder, int position) {
                boolean showPlaying = true;
                if (this.dataModel != null) {
                    holder.position = position;
                    holder.epgData = (EPGData) this.dataModel.getList().get(position);
                    CharSequence positionText;
                    // Some albums are labelled by episode order, others by publish date
                    if (DetailDataLoader.isSourceMissing(this.dataModel.getAlbumEpgData())) {
                        // With this branch an order of 0 gives an empty label, and any other order
                        // is shown as its number, such as 7 giving "7".
                        if (holder.epgData.order == 0) {
                            positionText = "";
                        } else {
                            positionText = String.valueOf(holder.epgData.order);
                        }
                    } else {
                        String publishTime = holder.epgData.publishTime;
                        StringBuilder builder = new StringBuilder();
                        // An eight-character publishTime is split at indexes 4 and 6 into three
                        // dash-separated parts followed by one suffix character; any other length
                        // leaves the label empty.
                        if (publishTime.length() == 8) {
                            builder.append(publishTime, 0, 4).append("-").append(publishTime, 4, 6).append("-").append(publishTime, 6, 8).append("\u671f");
                        }
                        positionText = builder.toString();
                    }
                    // When the model reports BI data the label text is left as it was, so a
                    // recycled holder keeps its previous text.
                    if (!this.dataModel.isBiData()) {
                        holder.titleText.setText(positionText);
                    }
                    boolean isCurrentPlaying;
                    // The icon is shown only for the tile at playingPosition, so with
                    // playingPosition at -1 no tile shows it.
                    if (position == ScrollListHolder.this.playingPosition) {
                        isCurrentPlaying = true;
                    } else {
                        isCurrentPlaying = false;
                    }
                    View view = holder.playingIcon;
                    if (!isCurrentPlaying) {
                        showPlaying = false;
                    }
                    view.setVisibility(showPlaying ? 0 : 8);
                    // Visibility values 0 and 8 are View.VISIBLE and View.GONE.
                    holder.vipIcon.setVisibility(BuildUtil.isVipMedia(holder.epgData.vipInfo) ? 0 : 8);
                    SimpleImageLoader.getInstance().load(holder.imageView, BuildUtil.getResImage(holder.epgData, BuildUtil.getMediaType(holder.epgData), "detail_other", BuildConstants.PageType.DETAIL, BuildConstants.DataInterfaceType.RESOURCE), ImageOptionsProvider.getNoTitleOptions());
                }
            }

            /**
             * Each tile is inflated fresh from epg_detail_album_item; viewType is only logged
             * because the strip has a single tile type.
             */
            public AlbumItemHolder createItemHolder(ViewGroup parent, int viewType) {
                LogUtil.debug("ScrollListAdapter", "onCreateViewHolder: " + viewType);
                View album = this.inflater.inflate(R.layout.epg_detail_album_item, parent, false);
                return new AlbumItemHolder(album);
            }

            /**
             * Returns zero while dataModel is null, which is how clearData empties the strip.
             */
            @Override
            public int getCount() {
                int count = 0;
                if (this.dataModel != null) {
                    count = this.dataModel.getList().size();
                }
                LogUtil.debug("ScrollListAdapter", "ScrollListAdapter getCount: " + count);
                return count;
            }

            /**
             * The strip can take focus only when the list has at least one item, so an empty or
             * missing model keeps D-pad focus from landing on an empty row.
             */
            public void setDataModel(EPGDataModel dataModel) {
                this.dataModel = dataModel;
                if (dataModel == null || dataModel.getList() == null || dataModel.getList().size() == 0) {
                    ScrollListHolder.this.scrollGridView.setFocusable(false);
                } else {
                    ScrollListHolder.this.scrollGridView.setFocusable(true);
                }
            }

            /**
             * Refreshes only the playing icon of one holder; a null holder or a holder of another
             * type is ignored, so callers may pass the result of a position lookup that found no
             * attached view.
             */
            public void updateSelection(BlocksView.ViewHolder viewHolder) {
                boolean visible = false;
                if (viewHolder != null && (viewHolder instanceof AlbumItemHolder)) {
                    boolean isCurrentPlaying;
                    if (((AlbumItemHolder) viewHolder).position == ScrollListHolder.this.playingPosition) {
                        isCurrentPlaying = true;
                    } else {
                        isCurrentPlaying = false;
                    }
                    View view = ((AlbumItemHolder) viewHolder).playingIcon;
                    if (isCurrentPlaying) {
                        visible = true;
                    }
                    view.setVisibility(visible ? 0 : 8);
                }
            }
        }

        private final int arrowLeftMargin;
        public AlbumAdapter albumAdapter;
        private final Animation arrowAnimation;
        private final int dataCount;
        public EPGDataModel dataModel;
        /**
         * Index of the playing episode in the strip's list, or -1 when it is not in the loaded
         * list.
         */
        private int playingPosition;
        private View leftArrow;
        private final int minArrowPosition;
        public HorizontalGridView scrollGridView;
        private View rightArrow;
        public ViewGroup titlePanel;
        public TextView titleView;
        private final int titleMarginRight;

        /**
         * Wires the strip's scrolling, focus, click and paging listeners; the inner adapter is
         * only attached later by setDataModel.
         */
        public ScrollListHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.epg_detail_scroll_list_item, parent, false));
            this.dataCount = 6;
            this.minArrowPosition = 2;
            this.arrowLeftMargin = ResourceUtils.scalePx(85);
            this.titleMarginRight = ResourceUtils.scalePx(60);
            this.playingPosition = -1;
            this.leftArrow = this.itemView.findViewById(R.id.epg_arrow_left);
            this.rightArrow = this.itemView.findViewById(R.id.epg_arrow_right);
            // One alpha animation is shared by both arrows: it fades from 0 to 1 over 1000 ms,
            // repeats without end and reverses each cycle, so the arrows pulse.
            this.arrowAnimation = new AlphaAnimation(0.0f, 1.0f);
            this.arrowAnimation.setRepeatCount(-1);
            this.arrowAnimation.setDuration(1000L);
            this.arrowAnimation.setRepeatMode(2);
            this.scrollGridView = (HorizontalGridView) this.itemView.findViewById(R.id.scroll_list_view);
            this.titlePanel = (ViewGroup) this.itemView.findViewById(R.id.video_title_panel);
            this.titleView = (TextView) this.itemView.findViewById(R.id.video_title);
            // The strip starts unfocusable; AlbumAdapter.setDataModel turns focus on once a
            // non-empty list is set.
            this.scrollGridView.setFocusable(false);
            this.scrollGridView.setFocusMode(0);
            // The same scaled value is passed as both focus place arguments.
            int focus = ResourceUtils.scalePx(697);
            this.scrollGridView.setFocusPlace(focus, focus);
            this.scrollGridView.setFocusLoop(83);
            this.scrollGridView.setFocusLeaveForbidden(83);
            // While the strip scrolls, the title panel is moved to the focused tile so it does not
            // lag behind it.
            this.scrollGridView.setOnScrollListener(new BlocksView.OnScrollListener() {
                @Override
                public void onScroll(ViewGroup parent, int scrollState) {
                    super.onScroll(parent, scrollState);
                    View focusView = ScrollListHolder.this.scrollGridView.getFocusView();
                    if (focusView != null) {
                        ScrollListHolder.this.moveTitleTo(focusView);
                    }
                }
            });
            // The focus listener is wrapped in ItemFocusScaleListener, which zooms the tile by
            // 1.08 before this inner code runs.
            this.scrollGridView.setOnItemFocusChangedListener(new ItemFocusScaleListener(new BlocksView.OnItemFocusChangedListener() {
                @Override
                public void onItemFocusChanged(ViewGroup parent, BlocksView.ViewHolder itemViewHolder, boolean hasFocus) {
                    if (hasFocus) {
                        EpgViewHolder holder = (EpgViewHolder) itemViewHolder;
                        // The title shows the subtitle or focus text chosen by getDisplaySubtitle
                        // for the album, passed through DetailDataUtils.cutString with limit 10
                        // and an ellipsis.
                        ScrollListHolder.this.titleView.setText(DetailDataUtils.cutString(DetailGridAdapter.getDisplaySubtitle(ScrollListHolder.this.dataModel.getAlbumEpgData(), holder.epgData), 10, "..."));
                        ScrollListHolder.this.moveTitleTo(itemViewHolder.itemView);
                    } else {
                        ScrollListHolder.this.hideTitlePanel();
                    }
                    // Arrows follow the focused position, not the playing position, while the user
                    // moves through the strip.
                    if (hasFocus) {
                        ScrollListHolder.this.updateArrows(((EpgViewHolder) itemViewHolder).position);
                    }
                }
            }, 1.08f));
            // A click makes the tile the full-player episode before the listener is called, so
            // playingPosition, the playing icons and focus are already updated when onEpisodeClick
            // runs.
            this.scrollGridView.setOnItemClickListener(new BlocksView.OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, BlocksView.ViewHolder viewHolder) {
                    if (viewHolder instanceof EpgViewHolder) {
                        EpgViewHolder holder = (EpgViewHolder) viewHolder;
                        LogUtil.debug("DetailGridAdapter", "onItemClick: " + holder.epgData.qipuId);
                        DetailGridAdapter.this.setFullPlayerData(holder.epgData);
                        if (DetailGridAdapter.this.listener != null) {
                            DetailGridAdapter.this.listener.onEpisodeClick(holder.epgData, holder.position);
                        }
                        ScrollListHolder.this.moveTitleTo(viewHolder.itemView);
                    }
                }
            });
            // Triggers paging when the newly focused position is within ten items of either end of
            // the loaded list.
            this.scrollGridView.setOnFocusPositionChangedListener(new BlocksView.OnFocusPositionChangedListener() {
                @Override
                public void onFocusPositionChanged(ViewGroup parent, final int pos, boolean focus) {
                    if (focus) {
                        boolean isNext = false;
                        // With 30 items, position 25 is near the end and position 5 near the
                        // start; with 15 items, position 7 satisfies both, and isNext then decides
                        // the direction, so the next page wins.
                        if (pos > ScrollListHolder.this.dataModel.getList().size() - 10) {
                            isNext = true;
                        }
                        boolean isPrevious = false;
                        if (pos < 10) {
                            isPrevious = true;
                        }
                        LogUtil.debug("DetailGridAdapter", String.format("onFocusPositionChanged: pos=%d, isNext=%b, isPrevious=%b", new Object[]{Integer.valueOf(pos), Boolean.valueOf(isNext), Boolean.valueOf(isPrevious)}));
                        // hasMore is asked for the same direction that loadMore will use, so no
                        // request is made when that side is exhausted.
                        if ((isNext || isPrevious) && ScrollListHolder.this.dataModel.hasMore(isNext)) {
                            final boolean loadingNext = isNext;
                            ScrollListHolder.this.dataModel.loadMore(isNext, new EPGDataModel.ILoadMoreResult() {
                                @Override
                                public void onSuccess(List<EPGData> newIds) {
                                    // The playing index is recomputed because the list has grown;
                                    // prepending shifts every index by the number of new items.
                                    ScrollListHolder.this.playingPosition = ScrollListHolder.this.indexOfData(DetailGridAdapter.this.fullPlayerEpgData);
                                    ScrollListHolder.this.albumAdapter.notifyLayoutChanged();
                                    // Items were prepended, so shift the focus by the number of new items
                                    if (!loadingNext) {
                                        // For example, focus at 3 with 20 items prepended moves to
                                        // 23, the same episode as before.
                                        ScrollListHolder.this.scrollGridView.setFocusPosition(newIds.size() + pos);
                                        ScrollListHolder.this.updateArrows(newIds.size() + pos);
                                    }
                                }

                                @Override
                                public void onFail() {
                                }
                            });
                        }
                    }
                }
            });
            // The inner adapter is created after all listeners are set; it is not attached to the
            // strip until setDataModel runs.
            this.albumAdapter = new AlbumAdapter(inflater.getContext());
            // The title panel starts hidden and appears only after a tile gains focus with
            // non-empty text.
            hideTitlePanel();
        }

        /**
         * Resets the arrows to match the playing episode rather than the focused one.
         */
        public void refreshArrows() {
            updateArrows(this.playingPosition);
        }

        /**
         * The left arrow is shown only when the list has more than 6 items and position is above
         * 2. For 10 items at position 3, the left arrow shows.
         */
        public void updateArrows(int position) {
            if (this.dataModel == null || this.dataModel.getList() == null || this.dataModel.getList().size() <= 6 || position <= 2) {
                hideLeftArrow();
            } else {
                showLeftArrow();
            }
            // The right arrow is shown only when the list has more than 6 items and position is
            // below size minus 4. For 10 items, position 5 shows it and position 6 hides it.
            if (this.dataModel == null || this.dataModel.getList() == null || this.dataModel.getList().size() <= 6 || position >= this.dataModel.getList().size() - 4) {
                hideRightArrow();
            } else {
                showRightArrow();
            }
        }

        /**
         * The animation is cleared before starting so a repeated show call restarts the pulse
         * instead of stacking.
         */
        public void showLeftArrow() {
            this.leftArrow.setVisibility(View.VISIBLE);
            this.leftArrow.clearAnimation();
            this.leftArrow.startAnimation(this.arrowAnimation);
        }

        public void showRightArrow() {
            this.rightArrow.setVisibility(View.VISIBLE);
            this.rightArrow.clearAnimation();
            this.rightArrow.startAnimation(this.arrowAnimation);
        }

        public void hideLeftArrow() {
            this.leftArrow.setVisibility(View.GONE);
            this.leftArrow.clearAnimation();
        }

        public void hideRightArrow() {
            this.rightArrow.setVisibility(View.GONE);
            this.rightArrow.clearAnimation();
        }

        /**
         * Visibility 4 is View.INVISIBLE, so the panel keeps its layout space while hidden.
         */
        private void hideTitlePanel() {
            this.titlePanel.setVisibility(4);
        }

        /**
         * Places the title panel above a tile by converting the tile's top-left corner into the
         * coordinates of the strip's parent.
         */
        private void moveTitleTo(View view) {
            Rect childRect = new Rect();
            ViewGroup parent = (ViewGroup) this.scrollGridView.getParent();
            // Views that are not direct children of the strip are ignored, so a stale focus view
            // cannot move the title.
            if (view.getParent() == this.scrollGridView) {
                // childRect starts empty at the origin, so after the offset its left value is the
                // tile's left edge in parent coordinates.
                parent.offsetDescendantRectToMyCoords(view, childRect);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.titlePanel.getLayoutParams();
                // The left margin is the tile's left edge minus the scaled arrow margin of 85, and
                // the right margin is the negative scaled value of 60, letting the panel extend
                // past the right edge.
                layoutParams.setMargins(childRect.left - this.arrowLeftMargin, layoutParams.topMargin, 0 - this.titleMarginRight, 0);
                this.titlePanel.setLayoutParams(layoutParams);
                // Even after moving, the panel stays invisible when there is no title text, so an
                // empty panel is never shown.
                if (this.titleView.getText() == null || this.titleView.getText().length() <= 0) {
                    this.titlePanel.setVisibility(4);
                } else {
                    this.titlePanel.setVisibility(0);
                }
            }
        }

        /**
         * playingPosition is the index of the playing episode; it is -1
         * when that episode is not in this page. Views are cleared and layouts rebuilt before the
         * adapter is set, so no stale children stay bound to the old model.
         */
        public void setDataModel(EPGDataModel dataModel) {
            this.dataModel = dataModel;
            this.playingPosition = indexOfData(DetailGridAdapter.this.fullPlayerEpgData);
            this.scrollGridView.removeAllViews();
            this.albumAdapter.setDataModel(dataModel);
            this.scrollGridView.getLayoutManager().setLayouts(this.albumAdapter.buildLayouts());
            this.scrollGridView.setAdapter(this.albumAdapter);
            // Focus and arrows are set only when the playing episode is in the new list; otherwise
            // the strip keeps its default focus and the arrows are left unchanged.
            if (this.playingPosition >= 0) {
                this.scrollGridView.setFocusPosition(this.playingPosition);
                updateArrows(this.playingPosition);
            }
        }

        public EPGDataModel getDataModel() {
            return this.dataModel;
        }

        /**
         * Moves the playing marker to the current full-player episode. Icons, focus and arrows
         * change only when both the old and the new index are in the list; otherwise only
         * playingPosition is updated.
         */
        public void refreshFocusedItem() {
            int lastPlayingPosition = this.playingPosition;
            this.playingPosition = indexOfData(DetailGridAdapter.this.fullPlayerEpgData);
            if (lastPlayingPosition >= 0 && this.playingPosition >= 0) {
                // The old holder is refreshed first so its icon is hidden once playingPosition
                // already points at the new episode.
                this.albumAdapter.updateSelection(this.scrollGridView.getViewHolderByPosition(lastPlayingPosition));
                this.albumAdapter.updateSelection(this.scrollGridView.getViewHolderByPosition(this.playingPosition));
                this.scrollGridView.setFocusPosition(this.playingPosition);
                updateArrows(this.playingPosition);
            }
        }

        /**
         * Matches by qipuId and returns the first matching index, or -1 when there is no model, no
         * episode or no match.
         */
        private int indexOfData(EPGData albumEPGData) {
            if (this.dataModel == null || albumEPGData == null) {
                return -1;
            }
            List<EPGData> epgDataList = this.dataModel.getList();
            for (int pos = 0; pos < epgDataList.size(); pos++) {
                if (((EPGData) epgDataList.get(pos)).qipuId == albumEPGData.qipuId) {
                    return pos;
                }
            }
            return -1;
        }

        /**
         * Clearing the model also makes the strip unfocusable, and the layout rebuild sets its
         * item count to zero.
         */
        public void clearData() {
            this.albumAdapter.setDataModel(null);
            this.albumAdapter.notifyLayoutChanged();
        }

        /**
         * Rebinds every attached tile in place without recreating views; positions whose holder is
         * not found are skipped.
         */
        public void refreshVisibleItems() {
            int first = this.scrollGridView.getFirstAttachedPosition();
            int last = this.scrollGridView.getLastAttachedPosition();
            for (int i = first; i <= last; i++) {
                BlocksView.ViewHolder holder = this.scrollGridView.getViewHolderByPosition(i);
                if (holder != null) {
                    this.albumAdapter.bindAlbumItem((AlbumItemHolder) holder, i);
                }
            }
        }
    }

    /**
     * Focus listener that zooms a tile between scale 1 and the given scale and then forwards the
     * event to an optional delegate.
     */
    public static class ItemFocusScaleListener implements BlocksView.OnItemFocusChangedListener {
        private final BlocksView.OnItemFocusChangedListener delegate;
        private final float scale;

        public ItemFocusScaleListener(BlocksView.OnItemFocusChangedListener delegate, float scale) {
            this.delegate = delegate;
            this.scale = scale;
        }

        @Override
        public void onItemFocusChanged(ViewGroup parent, BlocksView.ViewHolder itemViewHolder, boolean hasFocus) {
            View itemView = itemViewHolder.itemView;
            // Start and end scale tags are set only when a FocusViewController exists for the
            // context, so it can draw its focus effect at the matching size.
            if (FocusViewController.getInstance(parent.getContext()) != null) {
                if (hasFocus) {
                    itemView.setTag(com.bralazo.wonderland.lib.share.R.id.focus_start_scale, Float.valueOf(1.0f));
                    itemView.setTag(com.bralazo.wonderland.lib.share.R.id.focus_end_scale, Float.valueOf(this.scale));
                } else {
                    itemView.setTag(com.bralazo.wonderland.lib.share.R.id.focus_start_scale, Float.valueOf(this.scale));
                    itemView.setTag(com.bralazo.wonderland.lib.share.R.id.focus_end_scale, Float.valueOf(1.0f));
                }
                FocusViewController.notifyFocusChanged(itemView, hasFocus);
            }
            // The zoom runs whether or not a controller exists; it lasts 300 ms when focus is
            // gained and 200 ms when it is lost.
            ViewAnimations.zoomAnimation(itemView, hasFocus, this.scale, hasFocus ? 300 : 200, false, null);
            if (this.delegate != null) {
                this.delegate.onItemFocusChanged(parent, itemViewHolder, hasFocus);
            }
        }
    }

    /**
     * Player row with the fake video panel, episode title, description, tags, VIP banner and the
     * single-episode repeat button.
     */
    public class PlayerItemHolder extends EpgViewHolder {
        /**
         * These field initializers run after the EpgViewHolder constructor, so itemView is already
         * the inflated player layout when findViewById is called.
         */
        private GlobalUsualFuncItem repeatButton = ((GlobalUsualFuncItem) this.itemView.findViewById(R.id.episode_repeat_button));
        private TextView descView = ((TextView) this.itemView.findViewById(R.id.video_desc));
        public EPGData epgData2;
        private TextView tagView = ((TextView) this.itemView.findViewById(R.id.video_tag));
        private TextView titleView = ((TextView) this.itemView.findViewById(R.id.video_title));
        private ImageView vipBannerButton = ((ImageView) this.itemView.findViewById(R.id.vip_banner_button));
        private RelativeLayout vipBannerPanel = ((RelativeLayout) this.itemView.findViewById(R.id.vip_banner_panel));
        public FrameLayout videoPanel = ((FrameLayout) this.itemView.findViewById(R.id.fake_video_panel));

        public PlayerItemHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.epg_detail_player_item, parent, false));
            this.videoPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.debug("DetailGridAdapter", "PlayerItemRow mVideoPanel onClick");
                    if (DetailGridAdapter.this.listener != null) {
                        DetailGridAdapter.this.listener.onVideoPanelClick();
                    }
                }
            });
            this.videoPanel.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Swallow DPAD left and up presses on the video panel
                    return event.getAction() == 0 && (keyCode == 21 || keyCode == 19);
                }
            });
            // Both scale tags are set to 1.0, so the focus controller is notified of focus without
            // any zoom on the video panel.
            this.videoPanel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    LogUtil.debug("DetailGridAdapter", "PlayerItemRow mVideoPanel onFocusChange: " + hasFocus);
                    view.setTag(com.bralazo.wonderland.lib.share.R.id.focus_start_scale, Float.valueOf(1.0f));
                    view.setTag(com.bralazo.wonderland.lib.share.R.id.focus_end_scale, Float.valueOf(1.0f));
                    FocusViewController.notifyFocusChanged(view, hasFocus);
                }
            });
            this.vipBannerPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DetailGridAdapter.this.listener != null) {
                        DetailGridAdapter.this.listener.onVipBannerClick();
                    }
                }
            });
            // The repeat button toggles the outer singleEpisodeCycle flag, refreshes its own label
            // and icon, then reports the new state to the listener.
            this.repeatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailGridAdapter.this.singleEpisodeCycle = !DetailGridAdapter.this.singleEpisodeCycle;
                    PlayerItemHolder.this.updateCycleButton();
                    if (DetailGridAdapter.this.listener != null) {
                        DetailGridAdapter.this.listener.onCycleChanged(DetailGridAdapter.this.singleEpisodeCycle);
                    }
                }
            });
            // The button label is set once in the constructor so it reflects a flag that was set
            // before this row existed.
            updateCycleButton();
            // Pointing next-focus at the view itself keeps D-pad right and up on the banner, and
            // right on the repeat button, from moving focus out.
            this.vipBannerPanel.setNextFocusRightId(this.vipBannerPanel.getId());
            this.vipBannerPanel.setNextFocusUpId(this.vipBannerPanel.getId());
            this.repeatButton.setNextFocusRightId(this.repeatButton.getId());
        }

        /**
         * Chooses the selected label and select_cycle icon while the flag is on, or the normal
         * label and normal_cycle icon while it is off.
         */
        private void updateCycleButton() {
            if (DetailGridAdapter.this.singleEpisodeCycle) {
                this.repeatButton.setTextAndImgSrc("已单集循环", R.drawable.select_cycle);
            } else {
                this.repeatButton.setTextAndImgSrc("单集循环", R.drawable.normal_cycle);
            }
        }

        /**
         * The title uses shortName cut to 11 characters with an ellipsis.
         */
        public void bindTitle(EPGData episodeData2) {
            this.titleView.setText(DetailDataUtils.cutString(episodeData2.shortName, 11, "..."));
        }

        /**
         * Also updates the album heading in row 1 through bindAlbumTitle, so the heading and the
         * player description come from the same episode data.
         */
        public void bindData(EPGData episodeData2) {
            this.epgData2 = episodeData2;
            this.descView.setText(DetailDataUtils.cutString(episodeData2.desc, 45, "..."));
            this.tagView.setText(buildTagText(episodeData2));
            DetailGridAdapter.this.bindAlbumTitle(episodeData2);
        }

        /**
         * Groups are read in the fixed order style, newType, ability, subjectMatter, emotion; a
         * missing tags object or group is skipped.
         */
        public String buildTagText(EPGData info) {
            ArrayList textList = new ArrayList<>();
            ArrayList allTextGroupsList = new ArrayList<>();
            EPGData.Tags tags = info.tags;
            if (tags != null) {
                if (tags.style != null) {
                    allTextGroupsList.add(tags.style);
                }
                if (tags.newType != null) {
                    allTextGroupsList.add(tags.newType);
                }
                if (tags.ability != null) {
                    allTextGroupsList.add(tags.ability);
                }
                if (tags.subjectMatter != null) {
                    allTextGroupsList.add(tags.subjectMatter);
                }
                if (tags.emotion != null) {
                    allTextGroupsList.add(tags.emotion);
                }
            }
            // Take the first non-"other" tag from each group, up to three tags in total
            for (List textGroup : (ArrayList<List>) allTextGroupsList) {
                for (int i = 0; i < textGroup.size(); i++) {
                    String text = (String) textGroup.get(i);
                    // For groups [A], [excluded, B], [C] and [D], the result is A|B|C: one text
                    // per group, and D is dropped once three are taken.
                    if (!text.equals("其他") && textList.size() < 3) {
                        textList.add(text);
                        break;
                    }
                }
            }
            // When no text qualifies, a single default tag is used, so the result is never empty.
            if (textList.isEmpty()) {
                textList.add("儿童");
            }
            return StringUtil.join(textList, "|");
        }
    }

    private Context context;
    private EPGData detailEpgData;
    private DetailActionListener listener;
    /**
     * Episode currently in the full player; it drives the title, the strip's playing marker and
     * the filtering of both recommendation lists.
     */
    private EPGData fullPlayerEpgData;
    /**
     * Holder of row 1, captured when that row is bound, so later bindAlbumTitle calls can update
     * its text in place.
     */
    private EpgViewHolder albumTitleHolder;
    /**
     * Data lists run in parallel with the item lists below, index for index, and bindRowHolder
     * reads both with the same index.
     */
    private List<EPGData> superDataList = new ArrayList<>();
    private List<EPGData> videoRecList = new ArrayList<>();
    private List<ChildStandardItem> superDataItems = new ArrayList<>();
    private List<ChildStandardItem> videoRecItems = new ArrayList<>();
    /**
     * Created once in createRowHolder and reused by the setters; null until the grid first creates
     * that row.
     */
    private PlayerItemHolder playerItemRow;
    private ScrollListHolder scrollListRow;
    // Kept until the episode row exists, so a list that loads before the first layout still shows.
    private EPGDataModel pendingScrollListData;
    private boolean superDataLoaded = false;
    private boolean videoRecLoaded = false;
    /**
     * The three fixed rows are the player, the list heading and the episode strip.
     */
    private int headerCount = 3;
    /**
     * Three single-item layouts for the fixed rows, built once and reused until resetData replaces
     * the list.
     */
    private ArrayList<ListLayout> placeholderLayouts = new ArrayList<>();
    private VerticalGridView verticalGridView;
    /**
     * Shared by the repeat button, setSingleEpisodeCycle and isSingleEpisodeCycle.
     */
    public boolean singleEpisodeCycle = false;

    /**
     * Callbacks for user actions on the player row and the strip; each call is skipped while no
     * listener is set.
     */
    public interface DetailActionListener {
        void onVideoPanelClick();

        void onEpisodeClick(EPGData epgData, int position);

        void onCycleChanged(boolean enabled);

        void onVipBannerClick();
    }

    @Override
    public void onBindViewHolder(BlocksView.ViewHolder holder, int position) {
        bindRowHolder((EpgViewHolder) holder, position);
    }

    @Override
    public BlocksView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRowHolder(parent, viewType);
    }

    /**
     * A list layout holding exactly one row, used for each fixed row and for each grid heading.
     */
    private static ListLayout singleItemLayout() {
        ListLayout layout = new ListLayout();
        layout.setItemCount(1);
        return layout;
    }

    /**
     * Margins are given in design pixels and scaled through ResourceUtils.scalePx before use.
     */
    private static GridLayout createGridLayout(int rows, int itemCount, int vMargin, int hMargin) {
        GridLayout layout = new GridLayout();
        layout.setVerticalMargin(ResourceUtils.scalePx(vMargin));
        layout.setHorizontalMargin(ResourceUtils.scalePx(hMargin));
        layout.setItemCount(itemCount);
        layout.setNumRows(rows);
        return layout;
    }

    public DetailGridAdapter(Context context, VerticalGridView verticalGridView) {
        this.context = context;
        this.verticalGridView = verticalGridView;
    }

    /**
     * Layouts are added in row order: three fixed rows, then a heading and a grid for each
     * non-empty item list. With 2 series items and none recommended, this gives five layouts
     * covering 6 positions.
     */
    public void refreshLayouts() {
        LogUtil.debug("DetailGridAdapter", "refreshGridViewLayout");
        List<BlockLayout> layouts = new ArrayList<>();
        if (this.placeholderLayouts.size() == 0) {
            this.placeholderLayouts.add(singleItemLayout());
            this.placeholderLayouts.add(singleItemLayout());
            this.placeholderLayouts.add(singleItemLayout());
        }
        layouts.addAll(this.placeholderLayouts);
        // The heading layout comes before its grid, matching the heading position that
        // getPositionType reports.
        if (this.superDataItems.size() > 0) {
            layouts.add(singleItemLayout());
            layouts.add(createGridLayout(4, this.superDataItems.size(), 60, 60));
        }
        if (this.videoRecItems.size() > 0) {
            layouts.add(singleItemLayout());
            layouts.add(createGridLayout(4, this.videoRecItems.size(), 60, 60));
        }
        this.verticalGridView.getLayoutManager().setLayouts(layouts);
    }

    /**
     * Clears both lists and load flags so the next pair of setSuperListData and setVideoRecData
     * calls waits for both again.
     */
    public void resetData() {
        LogUtil.debug("DetailGridAdapter", "setNeedRefresh");
        this.videoRecLoaded = false;
        this.superDataLoaded = false;
        this.placeholderLayouts = new ArrayList<>();
        List<BlockLayout> layouts = new ArrayList<>();
        // An empty layout set is applied before notifying, so the grid does not lay out with
        // layouts for the old counts.
        this.verticalGridView.getLayoutManager().setLayouts(layouts);
        this.superDataList = new ArrayList<>();
        this.videoRecList = new ArrayList<>();
        this.superDataItems = new ArrayList<>();
        this.videoRecItems = new ArrayList<>();
        notifyDataSetChanged();
        this.pendingScrollListData = null;
        this.scrollListRow.clearData();
        // The three fixed row layouts are rebuilt at the end, as the lists are now empty.
        refreshLayouts();
    }

    /**
     * Dispatches on the row kind; fixed rows read the adapter's stored data, and item rows map the
     * grid position back to an index in one of the two lists.
     */
    public void bindRowHolder(EpgViewHolder viewHolder, int position) {
        LogUtil.debug("DetailGridAdapter", "onBindViewHolder position: " + position + ", viewHolder: " + viewHolder);
        ItemViewType viewType = toItemViewType(getPositionType(position));
        StandardItemViewHolder standardHolder;
        ChildStandardItem item;
        switch (viewType) {
            case ITEM_VIEW_TYPE_PLAYER:
                PlayerItemHolder playerHolder = (PlayerItemHolder) viewHolder;
                if (this.fullPlayerEpgData != null) {
                    playerHolder.bindTitle(this.fullPlayerEpgData);
                }
                if (this.detailEpgData != null) {
                    playerHolder.bindData(this.detailEpgData);
                    return;
                }
                return;
            case ITEM_VIEW_TYPE_TITLE:
                // Row 1 is the album heading; any other heading is a grid heading, and position 3
                // gets the first grid's label only when series items exist.
                if (position == 1) {
                    this.albumTitleHolder = viewHolder;
                    bindAlbumTitle(this.detailEpgData);
                    return;
                } else if (this.superDataItems.size() > 0) {
                    ((TextView) viewHolder.itemView).setText(position == 3 ? "同系列动画推荐" : "猜你喜欢");
                    return;
                } else {
                    ((TextView) viewHolder.itemView).setText("猜你喜欢");
                    return;
                }
            // The strip row is not rebuilt here; its visible tiles are rebound from its own model.
            case ITEM_VIEW_TYPE_SCROLL_LIST:
                this.scrollListRow.refreshVisibleItems();
                return;
            case ITEM_VIEW_TYPE_COMMON:
                // Subtracting headerCount plus one skips the three fixed rows and the first
                // heading. With 2 series items, position 7 becomes 3, drops to 2 past the middle
                // heading, and reads recommendation index 0.
                position -= this.headerCount + 1;
                standardHolder = (StandardItemViewHolder) viewHolder;
                boolean isShowDataInList2 = this.superDataItems.size() > 0;
                if (position < this.superDataItems.size()) {
                    standardHolder.epgData = (EPGData) this.superDataList.get(position);
                    item = (ChildStandardItem) this.superDataItems.get(position);
                } else {
                    // Skip the title row that separates the two grids
                    if (isShowDataInList2) {
                        position--;
                    }
                    standardHolder.epgData = (EPGData) this.videoRecList.get(position - this.superDataItems.size());
                    item = (ChildStandardItem) this.videoRecItems.get(position - this.superDataItems.size());
                }
                // Each tile is sized from its ChildStandardItem model before binding.
                ViewGroup.LayoutParams lp = standardHolder.standardItemView.getLayoutParams();
                lp.width = item.getModel().getW();
                lp.height = item.getModel().getH();
                standardHolder.standardItemView.setLayoutParams(lp);
                standardHolder.standardItemView.onBind(item);
                standardHolder.standardItemView.onShow(item);
                return;
            default:
                return;
        }
    }

    /**
     * The player and strip rows are stored in fields so their data can be set later; headings and
     * the fixed rows are made unfocusable.
     */
    public EpgViewHolder createRowHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal produced by getItemViewType.
        ItemViewType itemViewType = ItemViewType.values()[viewType];
        LogUtil.debug("DetailGridAdapter", "onCreateViewHolder ItemViewType: " + itemViewType);
        LayoutInflater inflater = LayoutInflater.from(this.context);
        EpgViewHolder viewHolder;
        switch (itemViewType) {
            case ITEM_VIEW_TYPE_PLAYER:
                this.playerItemRow = new PlayerItemHolder(inflater, parent);
                viewHolder = this.playerItemRow;
                viewHolder.itemView.setFocusable(false);
                return viewHolder;
            case ITEM_VIEW_TYPE_TITLE:
                TextView titleView = (TextView) inflater.inflate(R.layout.epg_detail_title_item, parent, false);
                titleView.setText("");
                viewHolder = new EpgViewHolder(titleView);
                viewHolder.itemView.setFocusable(false);
                break;
            case ITEM_VIEW_TYPE_SCROLL_LIST:
                this.scrollListRow = new ScrollListHolder(inflater, parent);
                // Data set before the strip existed is applied now, so the strip is not created
                // empty.
                if (this.pendingScrollListData != null) {
                    this.scrollListRow.setDataModel(this.pendingScrollListData);
                }
                viewHolder = this.scrollListRow;
                viewHolder.itemView.setFocusable(false);
                return viewHolder;
            case ITEM_VIEW_TYPE_COMMON:
                viewHolder = new StandardItemViewHolder(new StandardItemView(parent.getContext()));
                break;
            default:
                return new EpgViewHolder(parent);
        }
        return viewHolder;
    }

    /**
     * Adds one heading row for each non-empty list. With 2 series items and 4 recommendations the
     * count is 3 + 3 + 5 = 11.
     */
    @Override
    public int getCount() {
        int count = this.headerCount;
        if (this.superDataItems.size() > 0) {
            count = (this.superDataItems.size() + count) + 1;
        }
        if (this.videoRecItems.size() > 0) {
            count = (this.videoRecItems.size() + count) + 1;
        }
        LogUtil.debug("DetailGridAdapter", String.format("getCount mSuperDataItemList.size=%d, mVideoRecItemList.size=%d, count=%d", new Object[]{Integer.valueOf(this.superDataItems.size()), Integer.valueOf(this.videoRecItems.size()), Integer.valueOf(count)}));
        return count;
    }

    /** Only item rows take focus themselves; the player, title and strip rows stay unfocusable as created. */
    @Override
    public boolean isFocusable(int position) {
        return getPositionType(position) == PositionType.COMMON_ITEM_POSITION;
    }

    /**
     * The returned int is the ordinal of the ItemViewType for that position.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = toItemViewType(getPositionType(position)).ordinal();
        LogUtil.debug("DetailGridAdapter", "getItemViewType position: " + position + ", viewType: " + viewType);
        return viewType;
    }

    /**
     * Positions 0 to 3 are fixed as player, heading, strip and heading; beyond that only the
     * heading between the two grids differs from item rows.
     */
    private PositionType getPositionType(int position) {
        PositionType positionType;
        switch (position) {
            case 0:
                positionType = PositionType.PLAYER_POSITION;
                break;
            case 1:
                positionType = PositionType.LIST_TITLE_POSITION;
                break;
            case 2:
                positionType = PositionType.SCROLL_LIST_POSITION;
                break;
            case 3:
                positionType = PositionType.LIST_TITLE_POSITION;
                break;
            default:
                // Without series items there is only the one heading at position 3, so every later
                // position is an item.
                if (this.superDataItems.size() <= 0) {
                    positionType = PositionType.COMMON_ITEM_POSITION;
                    break;
                } else if (position == (this.headerCount + 1) + this.superDataItems.size()) {
                    positionType = PositionType.LIST_TITLE_POSITION;
                    break;
                } else {
                    positionType = PositionType.COMMON_ITEM_POSITION;
                    break;
                }
        }
        LogUtil.debug("DetailGridAdapter", "getItemPositionType position: " + position + ", positionType: " + positionType);
        return positionType;
    }

    /**
     * Maps each PositionType to its ItemViewType one to one.
     */
    private ItemViewType toItemViewType(PositionType positionType) {
        ItemViewType itemViewType;
        switch (positionType) {
            case PLAYER_POSITION:
                itemViewType = ItemViewType.ITEM_VIEW_TYPE_PLAYER;
                break;
            case LIST_TITLE_POSITION:
                itemViewType = ItemViewType.ITEM_VIEW_TYPE_TITLE;
                break;
            case SCROLL_LIST_POSITION:
                itemViewType = ItemViewType.ITEM_VIEW_TYPE_SCROLL_LIST;
                break;
            case COMMON_ITEM_POSITION:
                itemViewType = ItemViewType.ITEM_VIEW_TYPE_COMMON;
                break;
            default:
                itemViewType = ItemViewType.ITEM_VIEW_TYPE_COMMON;
                break;
        }
        LogUtil.debug("DetailGridAdapter", "getItemViewTypeByPositionType positionType: " + positionType + ", itemViewType: " + itemViewType);
        return itemViewType;
    }

    /**
     * Updates the player title and moves the strip's playing marker to the new episode; rows that
     * do not exist yet pick the data up when bound.
     */
    public void setFullPlayerData(EPGData epgData) {
        LogUtil.debug("DetailGridAdapter", "setFullPlayerEpgData: " + epgData);
        this.fullPlayerEpgData = epgData;
        if (this.playerItemRow != null) {
            this.playerItemRow.bindTitle(this.fullPlayerEpgData);
        }
        if (this.scrollListRow != null) {
            this.scrollListRow.refreshFocusedItem();
        }
    }

    /**
     * Stores the detail episode and rebinds the player row if it exists; otherwise bindRowHolder
     * applies it later.
     */
    public void setDetailData(EPGData episodeData) {
        LogUtil.debug("DetailGridAdapter", "setDetailEpgData qipuId: " + episodeData.qipuId);
        this.detailEpgData = episodeData;
        if (this.playerItemRow != null) {
            this.playerItemRow.bindData(this.detailEpgData);
        }
    }

    /**
     * Always kept as pending data, so a strip created later by createRowHolder still receives it.
     */
    public void setScrollListData(EPGDataModel dataModel) {
        LogUtil.debug("DetailGridAdapter", "setScrollListData size: " + dataModel.getList().size());
        this.pendingScrollListData = dataModel;
        if (this.scrollListRow != null) {
            this.scrollListRow.setDataModel(dataModel);
        }
    }

    /**
     * Returns null until the strip row exists, even when pending data has been set.
     */
    public EPGDataModel getScrollListData() {
        return this.scrollListRow != null ? this.scrollListRow.getDataModel() : null;
    }

    /**
     * Removes only the first item whose qipuId matches, changing the given list in place.
     */
    public static void filterById(List<EPGData> list, long qipuId) {
        if (list == null) {
            return;
        }
        int i = 0;
        while (i < list.size()) {
            if (((EPGData) list.get(i)).qipuId == qipuId) {
                LogUtil.debug("DetailGridAdapter", String.format("filterListById list.get(i).qipuId=%d, qipuId=%d", new Object[]{Long.valueOf(((EPGData) list.get(i)).qipuId), Long.valueOf(qipuId)}));
                list.remove(i);
                return;
            }
            i++;
        }
    }

    /**
     * Takes ownership of the list. Layouts and rows are added only after setVideoRecData has also
     * run.
     */
    public void setSuperListData(List<EPGData> epgDataList) {
        LogUtil.debug("DetailGridAdapter", "setSuperListData epgDataList.size: " + epgDataList.size());
        this.superDataLoaded = true;
        // The playing episode and its parent are removed so they are not recommended on their own
        // page.
        if (this.fullPlayerEpgData != null) {
            filterById(epgDataList, this.fullPlayerEpgData.qipuId);
            filterById(epgDataList, this.fullPlayerEpgData.parentId);
        }
        this.superDataList = epgDataList;
        this.superDataItems = ItemInfoBuildTool.buildStandardItems(this.superDataList, createItemStyle(), BuildConstants.PageType.DETAIL, "detail_other", BuildConstants.DataInterfaceType.RESOURCE);
        // A null result from the build tool is replaced with an empty list so size checks
        // elsewhere still work.
        if (this.superDataItems == null) {
            this.superDataItems = new ArrayList<>();
        }
        if (this.superDataLoaded && this.videoRecLoaded) {
            refreshLayouts();
            // Inserts every row after the fixed three: with 2 series items and 4 recommendations
            // that is 8 rows from position 3.
            notifyDataSetAdd(this.headerCount, getCount() - this.headerCount, false);
        }
    }

    public void setVideoRecData(List<EPGData> epgDataList) {
        LogUtil.debug("DetailGridAdapter", "setVideoRecData epgDataList.size: " + epgDataList.size());
        // Mirrors setSuperListData; whichever of the two runs second triggers the layout refresh
        // and the insert.
        this.videoRecLoaded = true;
        if (this.fullPlayerEpgData != null) {
            filterById(epgDataList, this.fullPlayerEpgData.qipuId);
            filterById(epgDataList, this.fullPlayerEpgData.parentId);
        }
        this.videoRecList = epgDataList;
        this.videoRecItems = ItemInfoBuildTool.buildStandardItems(this.videoRecList, createItemStyle(), BuildConstants.PageType.DETAIL, "detail_other", BuildConstants.DataInterfaceType.RESOURCE);
        if (this.videoRecItems == null) {
            this.videoRecItems = new ArrayList<>();
        }
        if (this.superDataLoaded && this.videoRecLoaded) {
            refreshLayouts();
            notifyDataSetAdd(this.headerCount, getCount() - this.headerCount, false);
        }
    }

    /**
     * The playing album's sourceCode above zero selects the focus text; otherwise, or with no
     * playing data, the subtitle is shown.
     */
    public static String getDisplaySubtitle(EPGData playingEpgData, EPGData epgData) {
        boolean focusPlaying = playingEpgData != null && playingEpgData.sourceCode > 0;
        if (focusPlaying) {
            return epgData.focus;
        }
        return epgData.subTitle;
    }

    /**
     * Tiles are a scaled 375 by 250, cast to short, and zoom by 1.08, the same factor the strip
     * uses on focus.
     */
    private static BuildUtil.ItemStyle createItemStyle() {
        BuildUtil.ItemStyle style = new BuildUtil.ItemStyle();
        style.w = (short) ResourceUtils.scalePx(375);
        style.h = (short) ResourceUtils.scalePx(250);
        style.style = "item_title_out";
        style.scale = 1.08f;
        return style;
    }

    /**
     * True only when the player row exists and the grid reports its view as visible to the user.
     */
    public boolean isPlayerVisible() {
        return this.verticalGridView != null && this.playerItemRow != null && this.verticalGridView.isChildVisibleToUser(this.playerItemRow.itemView, true);
    }

    /**
     * Identity check against the single shared player holder.
     */
    public boolean isPlayerHolder(BlocksView.ViewHolder detailViewHolder) {
        return detailViewHolder != null && detailViewHolder == this.playerItemRow;
    }

    /**
     * A null album or an episode-type item gets a fixed heading; other albums get a heading with
     * an episode count.
     */
    private static String getRowTitle(EPGData albumEPGData) {
        boolean isEpisode;
        BuildConstants.MediaType mediaType = BuildUtil.getMediaType(albumEPGData);
        if (albumEPGData == null || mediaType == BuildConstants.MediaType.EPISODE) {
            isEpisode = true;
        } else {
            isEpisode = false;
        }
        if (isEpisode) {
            return "相关推荐";
        }
        LogUtil.debug("DetailGridAdapter", String.format("getRowTitle albumItem: count=%d, total=%d", new Object[]{Long.valueOf(albumEPGData.count), Long.valueOf(albumEPGData.total)}));
        boolean isUpdated = false;
        // With count 12 and total 24, or any count when total is 0, the count is shown with the
        // isUpdated prefix; with count equal to total, the total is shown with the other prefix.
        if (albumEPGData.count < albumEPGData.total || albumEPGData.total == 0) {
            isUpdated = true;
        }
        long countNum = isUpdated ? albumEPGData.count : albumEPGData.total;
        String sourceStr = isUpdated ? "更新至" : "共";
        // sourceCode above zero selects the first label pattern and its unit; otherwise the second
        // pattern is used.
        if (albumEPGData.sourceCode > 0) {
            return "节目列表（" + sourceStr + countNum + "期）";
        }
        return "剧集列表（" + sourceStr + countNum + "集）";
    }

    /**
     * Has no effect until row 1 has been bound and albumTitleHolder captured.
     */
    private void bindAlbumTitle(EPGData albumEPGData) {
        LogUtil.debug("DetailGridAdapter", String.format("bindDetailEpgData mAlbumRowTitle != null %b: ", new Object[]{Boolean.valueOf(this.albumTitleHolder != null)}));
        if (this.albumTitleHolder != null) {
            ((TextView) this.albumTitleHolder.itemView).setText(getRowTitle(albumEPGData));
        }
    }

    public void setListener(DetailActionListener listener) {
        this.listener = listener;
    }

    /**
     * The controller is notified after the focus request so the video panel shows as focused.
     */
    public void requestSmallWindowFocus() {
        LogUtil.debug("DetailGridAdapter", "smallWindowRequestFocus mPlayerItemRow != null: " + (this.playerItemRow != null));
        if (this.playerItemRow != null) {
            this.playerItemRow.videoPanel.requestFocus();
            FocusViewController.notifyFocusChanged(this.playerItemRow.videoPanel, true);
        }
    }

    /**
     * Resets the strip's arrows to the playing episode; does nothing before the strip row exists.
     */
    public void refreshScrollList() {
        if (this.scrollListRow != null) {
            this.scrollListRow.refreshArrows();
        }
    }

    /**
     * Updates the flag and, when the player row exists, its button; it does not call
     * onCycleChanged.
     */
    public void setSingleEpisodeCycle(boolean singleEpisodeCycle) {
        this.singleEpisodeCycle = singleEpisodeCycle;
        if (this.playerItemRow != null) {
            this.playerItemRow.updateCycleButton();
        }
    }

    public boolean isSingleEpisodeCycle() {
        return this.singleEpisodeCycle;
    }
}
