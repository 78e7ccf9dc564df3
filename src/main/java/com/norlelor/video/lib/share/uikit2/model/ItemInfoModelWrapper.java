/*
 * Makes one item model answer from two others. Layout and show-list calls go to a view model,
 * while action, data type, data object, detail cache and the no-login flag go to the data model
 * supplied by an ISources callback. Each forwarded method falls back to the wrapper's own
 * inherited field when its target is null, so a wrapper with neither target acts as a plain
 * ItemInfoModel. The sources object is held weakly; once it is collected, data-side calls switch
 * to the wrapper's own fields. Members not overridden here, such as position, route, pingback and
 * the title flag, are stored on the wrapper itself.
 */
package com.norlelor.video.lib.share.uikit2.model;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.tv2.model.Album;
import com.norlelor.video.lib.share.uikit2.action.Action;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class ItemInfoModelWrapper extends ItemInfoModel
{
    /**
     * Target for layout and show calls. It may be null, and setViewInfoModel can replace it at any
     * time, redirecting all later reads.
     */
    private ItemInfoModel mViewInfoModel;
    /**
     * Weak, so the wrapper does not keep its sources alive; the owner must hold a strong reference
     * for data-side forwarding to keep working.
     */
    private WeakReference<ISources> mSourcesRef;

    /**
     * Asked for the data model on every call, so the model returned may change between calls
     * without the wrapper being told.
     */
    public interface ISources
    {
        public ItemInfoModel getDataInfoModel();
    }

    /**
     * A null sources leaves mSourcesRef null, so data-side calls use this wrapper's own fields
     * until setSources is called.
     */
    public ItemInfoModelWrapper(ItemInfoModel viewInfoModel, ISources sources)
    {
        mViewInfoModel = viewInfoModel;

        if (sources != null)
        {
            mSourcesRef = new WeakReference<>(sources);
        }
    }

    /**
     * Resolved afresh on each call. It is null when no sources was set, when the sources has been
     * collected, or when the sources itself returns null.
     */
    public ItemInfoModel getDataInfoModel()
    {
        ISources sources = getSources();
        return (sources != null) ? sources.getDataInfoModel() : null;
    }

    public ItemInfoModel getViewInfoModel()
    {
        return mViewInfoModel;
    }

    public void setViewInfoModel(ItemInfoModel viewInfoModel)
    {
        mViewInfoModel = viewInfoModel;
    }

    private ISources getSources()
    {
        return (mSourcesRef == null) ? null : mSourcesRef.get();
    }

    /**
     * Passing null drops the reference, sending data-side calls back to the wrapper's own fields.
     */
    public void setSources(ISources sources)
    {
        if (sources != null)
        {
            mSourcesRef = new WeakReference<>(sources);
        }
        else
        {
            mSourcesRef = null;
        }
    }

    /**
     * Pattern for the data-side overrides that follow: read from or write to the data model when
     * getDataInfoModel returns one, else use the inherited field. A value set while no data model
     * is available lands on the wrapper and is hidden once a data model appears.
     */
    @Override
    public Action getAction()
    {
        ItemInfoModel dataItemInfoModel = getDataInfoModel();
        return (dataItemInfoModel != null) ? dataItemInfoModel.getAction() : super.getAction();
    }

    @Override
    public void setAction(Action action)
    {
        ItemInfoModel dataItemInfoModel = getDataInfoModel();
        if (dataItemInfoModel != null)
            dataItemInfoModel.setAction(action);
        else
            super.setAction(action);
    }

    @Override
    public void setData_type(String data_type)
    {
        ItemInfoModel dataItemInfoModel = getDataInfoModel();
        if (dataItemInfoModel != null)
            dataItemInfoModel.setData_type(data_type);
        else
            super.setData_type(data_type);
    }

    @Override
    public String getData_type()
    {
        ItemInfoModel dataItemInfoModel = getDataInfoModel();
        return (dataItemInfoModel != null) ? dataItemInfoModel.getData_type() : super.getData_type();
    }

    @Override
    public void setData(JSONObject data)
    {
        ItemInfoModel dataItemInfoModel = getDataInfoModel();
        if (dataItemInfoModel != null)
            dataItemInfoModel.setData(data);
        else
            super.setData(data);
    }

    /**
     * isFixPos is not overridden, but it calls this getter, so that flag also comes from the data
     * model when one is present.
     */
    @Override
    public JSONObject getData()
    {
        ItemInfoModel dataItemInfoModel = getDataInfoModel();
        return (dataItemInfoModel != null) ? dataItemInfoModel.getData() : super.getData();
    }

    @Override
    public Album getDetailCache()
    {
        ItemInfoModel dataItemInfoModel = getDataInfoModel();
        return (dataItemInfoModel != null) ? dataItemInfoModel.getDetailCache() : super.getDetailCache();
    }

    @Override
    public void setDetailCache(Album detailCache)
    {
        ItemInfoModel dataItemInfoModel = getDataInfoModel();
        if (dataItemInfoModel != null)
            dataItemInfoModel.setDetailCache(detailCache);
        else
            super.setDetailCache(detailCache);
    }

    @Override
    public boolean isDisableInNoLogin()
    {
        ItemInfoModel dataItemInfoModel = getDataInfoModel();
        return (dataItemInfoModel != null) ? dataItemInfoModel.isDisableInNoLogin() : super.isDisableInNoLogin();
    }

    /**
     * Pattern for the view-side overrides from here on: forward to the view model when present,
     * else use the inherited field.
     */
    @Override
    public String getStyle()
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getStyle() : super.getStyle();
    }

    @Override
    public void setStyle(String style)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.setStyle(style);
        else
            super.setStyle(style);
    }

    /**
     * The view model's own getType applies the 201-to-2007 subscribe mapping using its own type
     * and style; the wrapper's style is not consulted.
     */
    @Override
    public int getType()
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getType() : super.getType();
    }

    @Override
    public String toString()
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.toString() : super.toString();
    }

    @Override
    public void setType(int type)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.setType(type);
        else
            super.setType(type);
    }

    /**
     * Returns the view model's id, so the id the wrapper drew from IdGenerator is hidden while a
     * view model is set.
     */
    @Override
    public int getId()
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getId() : super.getId();
    }

    @Override
    public void setId(int id)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.setId(id);
        else
            super.setId(id);
    }

    @Override
    public int getSpace_v()
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getSpace_v() : super.getSpace_v();
    }

    @Override
    public void setSpace_v(int space_v)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.setSpace_v(space_v);
        else
            super.setSpace_v(space_v);
    }

    @Override
    public int getSpace_h()
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getSpace_h() : super.getSpace_h();
    }

    @Override
    public void setSpace_h(int space_h)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
        {
            viewItemInfoModel.setSpace_h(space_h);
        }
        super.setSpace_h(space_h);
    }

    @Override
    public int getW()
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getW() : super.getW();
    }

    @Override
    public void setW(int w)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.setW(w);
        else
            super.setW(w);
    }

    @Override
    public int getH()
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getH() : super.getH();
    }

    @Override
    public void setH(int h)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.setH(h);
        else
            super.setH(h);
    }

    @Override
    public float getScale()
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getScale() : super.getScale();
    }

    @Override
    public void setScale(float scale)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.setScale(scale);
        else
            super.setScale(scale);
    }

    /**
     * Returns the view model's live list, so changes made through it reach the view model
     * directly.
     */
    @Override
    public List<HashMap<String, String>> getShow()
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getShow() : super.getShow();
    }

    @Override
    public void setShow(List<HashMap<String, String>> show)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.setShow(show);
        else
            super.setShow(show);
    }

    /**
     * Forwarded as a whole; both this route and the base method's getShow call end at the view
     * model's list.
     */
    @Override
    public HashMap<String, String> getCuteShowFromID(String id)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getCuteShowFromID(id) : super.getCuteShowFromID(id);
    }

    @Override
    public String getCuteShowValue(String id, String key)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        return (viewItemInfoModel != null) ? viewItemInfoModel.getCuteShowValue(id, key) : super.getCuteShowValue(id, key);
    }

    /**
     * The base method's id check and merge rules apply on whichever model receives the call.
     */
    @Override
    public void addCuteShow(HashMap<String, String> show)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.addCuteShow(show);
        else
            super.addCuteShow(show);
    }

    @Override
    public void addShowList(List<HashMap<String, String>> showList)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.addShowList(showList);
        else
            super.addShowList(showList);
    }

    @Override
    public void removeCuteShow(String id)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.removeCuteShow(id);
        else
            super.removeCuteShow(id);
    }

    /**
     * The target receives the view model's raw layout fields, including its id. With no view
     * model, the base method copies the wrapper's own fields.
     */
    @Override
    public void copyStyleInfo(ItemInfoModel target)
    {
        ItemInfoModel viewItemInfoModel = getViewInfoModel();
        if (viewItemInfoModel != null)
            viewItemInfoModel.copyStyleInfo(target);
        else
            super.copyStyleInfo(target);
    }
}
