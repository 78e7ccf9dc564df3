package com.norlelor.sdk.player;

/**
 * A stream of a video at one definition (2 high, 4 720P, 5 1080P, 10 4K) and the control type
 * that says which account may play it (0 VIP, 1 gold, other values anyone).
 */
public class BitStream {
    private int mDefinition;
    private int mCtrlType;

    /**
     * There are no setters, so a stream's definition and control type are fixed once built.
     */
    public BitStream(int definition, int ctrlType) {
        mDefinition = definition;
        mCtrlType = ctrlType;
    }

    public int getDefinition() {
        return mDefinition;
    }

    public int getCtrlType() {
        return mCtrlType;
    }

    @Override
    public String toString() {
        return "BitStream{definition=" + mDefinition + ", ctrlType=" + mCtrlType + "}";
    }
}
