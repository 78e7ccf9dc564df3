/*
 * Carries one string action through event-bus posts and parcels. The self-typed parameter T lets
 * subclasses chain setAction and get their own type back. Only the action is written and read
 * here, so a subclass with more fields must write them after super.writeToParcel and read them
 * after calling the Parcel constructor, in the same order.
 */
package com.norlelor.video.module.message.exbean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseEventBusMessageEvent<T extends BaseEventBusMessageEvent> implements Parcelable {

    protected String mMessageInfoAction;

    public String getAction() {
        return mMessageInfoAction;
    }

    public T setAction(String action) {
        this.mMessageInfoAction = action;
        return (T) this;
    }

    public BaseEventBusMessageEvent() {
    }

    public BaseEventBusMessageEvent(Parcel in) {
        // Reads the single string that writeToParcel wrote; it can be null, because writeString
        // accepts null.
        mMessageInfoAction = in.readString();
    }

    /**
     * 调用对象归位
     */
    public void reset() {
        mMessageInfoAction = null;
    }

    public static final Creator<BaseEventBusMessageEvent> CREATOR = new Creator<BaseEventBusMessageEvent>() {
        @Override
        public BaseEventBusMessageEvent createFromParcel(Parcel in) {
            return new BaseEventBusMessageEvent(in);
        }

        @Override
        public BaseEventBusMessageEvent[] newArray(int size) {
            return new BaseEventBusMessageEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMessageInfoAction);
    }
}
