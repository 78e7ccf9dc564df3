/*
 * Tab-list response like TabInfoResult, whose TCont items can also be written to an Android
 * Parcel. writeToParcel and the Parcel constructor must use the same field order, because CREATOR
 * rebuilds items through that constructor. Not every field is parceled, so a round trip loses aid.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

import java.io.Serializable;
import java.util.List;

public class TabInfoData extends BaseResult {

    public List<TabData> data;


    public static class TabData implements Serializable {

        public int    tid;
        public String tname;
        public int    recResult;
        public JSONObject recAttributes;
        public List<TCont> tconts;
        public List<TCont> tconts2;

        public static class TCont implements Parcelable, Serializable {

            /**
             * Android uses this static CREATOR to rebuild a TCont from a Parcel and to allocate
             * typed arrays.
             */
            public static final Creator<TCont> CREATOR = new Creator<TCont>() {
                @Override
                public TCont createFromParcel(Parcel parcel) {
                    return new TCont(parcel);
                }

                @Override
                public TCont[] newArray(int i) {
                    return new TCont[i];
                }
            };
            /**
             * These defaults hold on the no-argument path; the Parcel constructor overwrites every
             * one of them.
             */
            public int chnId           = -1;
            public int isSupportSort   = 1;
            public String bgPic        = "";
            public String focusIcon    = "";
            public String unFocusIcon  = "";
            public String subPic       = "";
            public String value        = "";
            public String selectedIcon = "";
            public int id;
            public int type;
            public String name;
            /**
             * aid is not parceled, so an item rebuilt from a Parcel has aid 0.
             */
            public int aid;
            public int isVipTab;
            public int isLookTab;
            public int isFocusTab;
            public int isNewUserTab;
            public int isMyTab;
            public int tabSkinIndex;
            public int tabType;

            /**
             * Reads in exactly the order writeToParcel writes: eight ints, seven strings, then
             * three ints. Reordering one side shifts every later value.
             */
            protected TCont(Parcel in) {
                id = in.readInt();
                type = in.readInt();
                chnId = in.readInt();
                isVipTab = in.readInt();
                isFocusTab = in.readInt();
                isSupportSort = in.readInt();
                isLookTab = in.readInt();
                isNewUserTab = in.readInt();
                name = in.readString();
                bgPic = in.readString();
                focusIcon = in.readString();
                unFocusIcon = in.readString();
                subPic = in.readString();
                value = in.readString();
                selectedIcon = in.readString();
                isMyTab = in.readInt();
                tabSkinIndex = in.readInt();
                tabType = in.readInt();
            }

            /**
             * Needed beside the Parcel constructor so that plain code and reflection-based parsers
             * can build an empty item that keeps the field defaults.
             */
            public TCont() {
            }

            @Override
            public int describeContents() {
                // 0 means no file descriptors are written.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // This order defines the Parcel layout that TCont(Parcel) reads back; add any new
                // field at the same position on both sides.
                parcel.writeInt(id);
                parcel.writeInt(type);
                parcel.writeInt(chnId);
                parcel.writeInt(isVipTab);
                parcel.writeInt(isFocusTab);
                parcel.writeInt(isSupportSort);
                parcel.writeInt(isLookTab);
                parcel.writeInt(isNewUserTab);
                parcel.writeString(name);
                parcel.writeString(bgPic);
                parcel.writeString(focusIcon);
                parcel.writeString(unFocusIcon);
                parcel.writeString(subPic);
                parcel.writeString(value);
                parcel.writeString(selectedIcon);
                parcel.writeInt(isMyTab);
                parcel.writeInt(tabSkinIndex);
                parcel.writeInt(tabType);
            }
        }
    }
}
