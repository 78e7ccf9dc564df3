/*
 * Media subtype that passes 4 to the Media constructor and adds a page type and a resource page
 * URL. Its state travels through a Bundle: writeBundle appends both fields after the superclass
 * entries, and readBundle restores them under the same keys. writeToParcel writes that Bundle as
 * one Parcelable, and CREATOR reads it back into a new H5Data.
 */
package com.velreren.tv.client.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class H5Data extends Media implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final String KEY_H5_FUNCTION = "media.itemkvs.tvfunction";
    private static final String KEY_H5_RES_PAGE_URL = "media.itemkvs.resPageUrl";

    /**
     * Page type, stored under the tvfunction key.
     */
    private String mPageType = "";
    /**
     * Resource H5 page URL.
     */
    private String mResPageUrl = "";

    public String getPageType() {
        return mPageType;
    }

    public void setPageType(String pageType) {
        this.mPageType = pageType;
    }

    public String getResPageUrl() {
        return mResPageUrl;
    }

    public void setResPageUrl(String mResPageUrl) {
        this.mResPageUrl = mResPageUrl;
    }

    public H5Data() {
        super(4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected void readBundle(Bundle bundle) {
        super.readBundle(bundle);
        // Bundle.getString returns null for a missing key, so a bundle without these keys leaves
        // both fields null, not the empty defaults.
        mPageType = bundle.getString(KEY_H5_FUNCTION);
        mResPageUrl = bundle.getString(KEY_H5_RES_PAGE_URL);
    }

    @Override
    protected void writeBundle(Bundle bundle) {
        super.writeBundle(bundle);
        bundle.putString(KEY_H5_FUNCTION, mPageType);
        bundle.putString(KEY_H5_RES_PAGE_URL, mResPageUrl);

    }
    
    public static final Parcelable.Creator<H5Data> CREATOR = new Parcelable.Creator<H5Data>() {
        public final H5Data createFromParcel(Parcel in) {
            Bundle bundle = in.readParcelable(H5Data.class.getClassLoader());
            // Gives the bundle this class's loader so its nested values unmarshal with classes
            // visible here.
            bundle.setClassLoader(H5Data.class.getClassLoader());
            // Starts from the no-arg constructor, so the Media type value is set before readBundle
            // fills the fields.
            H5Data media = new H5Data();
            media.readBundle(bundle);
            return media;
        }

        public final H5Data[] newArray(int size) {
            return new H5Data[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        writeBundle(bundle);
        // The whole state goes out as a single Bundle, which is exactly the one Parcelable that
        // CREATOR reads back.
        dest.writeParcelable(bundle, 0);
    }
}
