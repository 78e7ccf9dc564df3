/*
 * Plain mutable holder for six values (an id, a name, a 3D flag, a content type code, a publish
 * time text and a length), each read and written through its own getter and setter with no checks
 * or conversions.
 */
package com.norlelor.sdk.player;

public class ItvStarVidesEpgDefaultEpiData {
    private long nQipuId;
    private String sName;
    /**
     * The accessors keep the field prefix in their names, so the getter is getb3D rather than
     * isB3D.
     */
    private boolean b3D;
    private int nContentType;
    /**
     * Held as raw text; nothing here parses or validates its format.
     */
    private String sPublishTime;
    private long nLen;
    
    public long getnQipuId() {
        return nQipuId;
    }
    public String getsName() {
        return sName;
    }
    public boolean getb3D() {
        return b3D;
    }
    public int getnContentType() {
        return nContentType;
    }
    public String getsPublishTime() {
        return sPublishTime;
    }
    public long getnLen() {
        return nLen;
    }
    public void setnQipuId(long qipuid) {
        this.nQipuId = qipuid;
    }
    public void setsName(String name) {
        this.sName = name;
    }
    public void setb3D(boolean d) {
        this.b3D = d;
    }
    public void setnContentType(int ctype) {
        this.nContentType = ctype;
    }
    public void setsPublishTime(String publishtime) {
        this.sPublishTime = publishtime;
    }
    public void setnLen(long len) {
        this.nLen = len;
    }
}
