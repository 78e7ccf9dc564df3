/*
 * Wraps the whole card into one NewVipItem: parserItems builds a new combined-card model of type
 * 1010 from the incoming model's fields and hands it to the item, and the card exposes only that
 * item with no header. Lifecycle hooks add log lines around the base class's work.
 */
package com.norlelor.video.lib.share.uikit2.card;

import android.util.Log;
import android.view.ViewGroup;

import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.item.NewVipItem;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.utils.ResourceUtils;

import java.util.Collections;
import java.util.List;

public class NewVipCard extends Card<ListLayout>
{
    private static final String TAG = "NewVipCard";
    private NewVipItem mItem = new NewVipItem();

    /**
     * Does not call super.parserItems, so Card's own item parsing is skipped; model and its body
     * must be non-null, and clearing the title changes the caller's model as well.
     */
    @Override
    public void parserItems(CardInfoModel model) {
        // 不要标题，所以把title置空
        model.setTitle("");
        mItem.assignParent(this);
        // Fixed height of 516 converted by ResourceUtils.scaleToPx, and full parent width.
        mItem.setHeight(ResourceUtils.scaleToPx(516));
        mItem.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        CardInfoModel newVipModel = new CardInfoModel();
        // 组合卡
        newVipModel.setType(1010);
        // 广告
        newVipModel.advertisement = model.advertisement;
        // 兼容BIUI的两个字段
        newVipModel.BI_items = model.BI_items;
        newVipModel.BI_pingback = model.BI_pingback;

        newVipModel.detailCreateInfo = model.detailCreateInfo;

        newVipModel.setBackground(model.getBackground());
        // Padding and bottom margin are zeroed on the result of getBody().clone(), so the incoming
        // model's body keeps its spacing as long as clone returns a separate object; both the
        // combined padding string and each side's value are reset.
        newVipModel.setBody(model.getBody().clone());
        newVipModel.getBody().setPd("0,0,0,0");
        newVipModel.getBody().setPd_l(0);
        newVipModel.getBody().setPd_r(0);
        newVipModel.getBody().setPd_t(0);
        newVipModel.getBody().setPd_b(0);
        newVipModel.getBody().setMg_b(0);
        newVipModel.setHeader(model.getHeader());
        newVipModel.setDetailAlbum(model.getDetailAlbum());
        newVipModel.setId(model.getId());
        newVipModel.setRows(model.getRows());
        newVipModel.setLayout_id(model.getLayout_id());
        newVipModel.setName(model.getName());
        newVipModel.setResource_id(model.getResource_id());
        newVipModel.setSpace_h(model.getSpace_h());
        newVipModel.setSpace_v(model.getSpace_v());
        newVipModel.setRow_nolimit(model.getRow_nolimit());
        newVipModel.setScale(model.getScale());
        newVipModel.setSubcards(model.getSubcards());
        newVipModel.setW(model.getW());
        newVipModel.setUtime(model.getUtime());
        newVipModel.setTitle_tips(model.getTitle_tips());
        newVipModel.setSubtitle(model.getSubtitle());

        newVipModel.setSourceData(model.getSourceData());
        newVipModel.setRow_nolimit(model.getRow_nolimit());
        newVipModel.setSource(model.getSource());
        // new vip 走组合卡的，title不显示
        newVipModel.setTitle("");
        // The item receives the rebuilt model, whose title was cleared separately from the
        // incoming model's.
        mItem.setCardInfoModel(newVipModel);
    }

    @Override
    public List<Item> getItems()
    {
        // Always a one-element list with mItem, matching the item count of 1 set in
        // onUpdateBlockLayout.
        return Collections.<Item>singletonList(mItem);
    }


    // 不要标题，所以需要返回false
    @Override
    public boolean isHeaderShow()
    {
        return false;
    }

    @Override
    protected void onStart()
    {
        // onStart logs after the base class runs, while onDestroy logs before it, both under the
        // NewVipCard tag.
        super.onStart();
        Log.d(TAG, "onStart");
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public ListLayout createBlockLayout()
    {
        return new ListLayout();
    }

    @Override
    public void onUpdateBlockLayout(ListLayout layout)
    {
        layout.setItemCount(1);
    }
}
