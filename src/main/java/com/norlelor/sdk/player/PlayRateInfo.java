/*
 * Mutable result holding an unsupported-type code and a supported bitstream, filled through the
 * setters and read through the interface getters.
 */
package com.norlelor.sdk.player;

/**
 * Play rate info, for when a bitstream can't be played.
 */
public class PlayRateInfo implements IPlayRateInfo {
    private BitStream mSupportedBitstream;
    private int mUnSupportedType;
    
    @Override
    public int unSupportedType() {
        return mUnSupportedType;
    }
    
    @Override
    public BitStream getSupportedBistream() {
        return mSupportedBitstream;
    }
    
    
    public void setUnSupportedType(int type) {
        this.mUnSupportedType = type;
    }
    
    public void setSupportedBitstream(BitStream bs) {
        this.mSupportedBitstream = bs;
    }
    
    @Override
    public String toString() {
        // String concatenation prints a null bitstream as the text null.
        String s = "PlayRateInfo : mUnSupportedType=" + mUnSupportedType + ", mSupportedBitstream=" + mSupportedBitstream;
        return s;
    }
}
