/*
 * Content item model made of flat fields plus nested Tags, VipInfo, KvPairs and Vids, all
 * Serializable so the whole graph can pass through Java object streams. copy() depends on that: it
 * builds an independent deep copy by writing the object out and reading it back. toString() gives
 * a one-line summary for logging.
 */
package com.bralazo.wonderland.lib.share.basic.model.http;

import com.norlelor.video.lib.share.utils.LogUtils2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class EPGData implements Serializable {
    private static final long serialVersionUID = 1L;
    public long is1080;
    public long len;
    public long is3D;
    public String subTitle;
    public long isSeries;
    public long count;
    public String publishTime;
    /**
     * The element type is open; if any element is not Serializable, copy() logs the failure and
     * returns null.
     */
    public List<Object> businessType;
    public long qipuId;
    public Tags tags;
    public long chnId;
    public long parentId;
    public List<Vids> vids;
    public VipInfo vipInfo;
    public long recRank;
    public String resDesc;
    public long contentType;
    public String recSource;
    public String desc;
    public String resPic;
    public KvPairs kvPairs;
    public String name;
    public String chnName;
    public long order;
    public String coverPic;
    public String shortName;
    public long superIdDub;
    public String posterPic;
    public String headPic;
    public long score;
    public long isExclusive;
    public long isDolby;
    public String focus;
    public long superId;
    public long episodeType;
    public String drm;
    public String hdr;
    public String albumPic;
    public String resPicSpec;
    public int indiviDemand;
    public String businessTypes;
    public String resName;
    public String resSubName;
    public String resUrl;
    public long pCount;
    public long total;
    public long isPurchase;
    public long type;
    public long isDownload;
    public String resFocus;
    public long sourceCode;
    public String initIssueTime;
    public long dubId;
    public boolean isShowTitle;
    public long mPlaytime;

    /**
     * Each tag category is its own string list and stays null unless set.
     */
    public static class Tags implements Serializable {
        public List<String> gender;
        public List<String> ability;
        public List<String> age;
        public List<String> place;
        public List<String> scene;
        public List<String> emotion;
        public List<String> grade;
        public List<String> style;
        public List<String> festival;
        public List<String> job;
        public List<String> language;
        public List<String> habit;
        public List<String> subjectMatter;
        public List<String> quality;
        public List<String> subtitle;
        public List<String> publisher;
        public List<String> newType;
        public List<String> mainAge;
    }

    /**
     * toString reads isVip, isTvod, isCoupon and isPkg from this block.
     */
    public static class VipInfo implements Serializable {
        public long vipType;
        public long isCoupon;
        public long isTvod;
        public long isPkg;
        public long sttlPrc;
        public long orgPrc;
        public long isVip;
        public String payMarkUrl;
        public String validTime;
        public String payMark;

    }

    public static class KvPairs implements Serializable {
        public String functionType;
        public String platform;
        public String pic_webp;
        public String resourceId;
        public String cardTitle;
    }

    public static class Vids implements Serializable {
        public String vid;
        public String uuid;
    }

    /**
     * Declared after the nested types but still set on construction, so a new item has isHistory
     * false and language 0.
     */
    public boolean isHistory = false;
    public int     language  = 0;

    public EPGData() {
    }

    /**
     * Deep copy through serialization: nested lists and objects become new instances, so changing
     * the copy never touches the original. Returns null, after logging, if any part cannot be
     * written or read back.
     */
    public EPGData copy() {
        ObjectOutputStream oos = null;
        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(this);

            // 将流序列化成对象
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            // Reading from the same bytes yields a fresh graph that shares no references with this
            // one.
            ObjectInputStream ois = new ObjectInputStream(bis);
            return (EPGData) ois.readObject();
        } catch (Exception e) {
            LogUtils2.errorLogThrowable("EPGData", "clone epgData error, e = ", e);
        } finally {
            if (bos != null)
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            if (oos != null)
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        // Reached only after an exception was caught above.
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example output: "EPGData: qipuId=12, parentId=3, shortName=null, name=A, chnId=1,
        // mPlaytime=0".
        sb.append(String.format("EPGData: qipuId=%d, parentId=%d, shortName=%s, name=%s, chnId=%s, mPlaytime=%d", qipuId, parentId, shortName, name, chnId, mPlaytime));
        // The null check lets an item without vipInfo still log, ending in ", vipInfo is null".
        if (null != vipInfo) {
            sb.append(String.format(", vipInfo is isVip=%d, isTvod=%d, isCoupon=%d, isPkg=%d", vipInfo.isVip, vipInfo.isTvod, vipInfo.isCoupon, vipInfo.isPkg));
        } else {
            sb.append(", vipInfo is null");
        }
        return sb.toString();
    }
}
