/*
 * Holds the description of one ad as a mutable bean: a caller fills it through setters and readers
 * pull the values back through getters, with no checks, conversions or links between fields. Every
 * field starts at its Java default (0, 0.0, false or null) except the show-immediately flag, which
 * starts true. Integer codes such as positions and secondary type are meant to match the constant
 * holders declared here, but the setters accept any int. An optional nested QRItem carries a QR
 * code's own settings, and both classes print all their fields through toString.
 */
package com.norlelor.sdk.player;

import com.norlelor.sdk.ext.player.IAdItem;

public class AdItem implements IAdItem {
    /**
     * Code compared against mSecondaryType; since that field defaults to 0, an item only counts as
     * this startup type after setSecondaryType(1) is called.
     */
    public static final int SECONDARY_TYPE_STARTUP = 1;
    private boolean mAcceleratable;
    private int mAdType;
    private int mClickThroughType;
    private String mClickThroughUrl;
    private int mCornerImgPosition;
    private int mDeliverType;
    private int mDuration;
    private String mEndTipContent;
    private int mFlipTime;
    private int mHeight;
    private double mHeightScale;
    private int mId;
    private String mImageUrl;
    private boolean mIsCloseable;
    private boolean mIsNeedQR;
    private boolean mIsQuestionnaire;
    private double mMaxHeightScale;
    private double mMaxWidthScale;
    private boolean mNeedAdBadge;
    private boolean mNeedPushMobileTip;
    private int mPushMobileTipPosition;
    /**
     * Stays null until setQRItem is called; the isNeedQR flag is stored separately and never
     * checked against it, so a true flag does not guarantee a QRItem is present and readers should
     * null-check.
     */
    private QRItem mQRItem;
    private String mQuestionnaireUrl;
    private int mRenderType;
    private int mSecondaryType;
    private int mSkippableTime;
    private long mStartTime;
    private String mStartTipContent;
    private int mTemplateType;
    private String mVideoUrl;
    private int mWidth;
    private double mWidthScale;
    private double mXScale;
    private double mYScale;
    /**
     * The only field with a non-default start value: a freshly built item reports
     * needShowImmediately() as true until setNeedShowImmediately(false) is called.
     */
    private boolean mShowImmediately = true;

    /**
     * Settings for an optional QR code attached to the ad. Its URL is fixed at construction, since
     * there is no setter for it; every other field starts at 0, 0f or null and is filled in
     * afterwards.
     */
    public static class QRItem {
        private String mContent;
        private int mDuration;
        private float mHeightScale;
        private int mPosition;
        private String mTitle;
        private String mUrl;

        /**
         * Values meant for setPosition; setPosition stores any int, so a QRItem never given a
         * position reports 0, which matches neither LEFT nor RIGHT.
         */
        public final class QRPosition {
            public static final int LEFT = 1;
            public static final int RIGHT = 2;
        }

        public QRItem(String url) {
            this.mUrl = url;
        }

        public String getUrl() {
            return this.mUrl;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        public String getTitle() {
            return this.mTitle;
        }

        public void setContent(String content) {
            this.mContent = content;
        }

        public String getContent() {
            return this.mContent;
        }

        public void setPosition(int qRPosition) {
            this.mPosition = qRPosition;
        }

        public int getPosition() {
            return this.mPosition;
        }

        public void setDuration(int duration) {
            this.mDuration = duration;
        }

        public int getDuration() {
            return this.mDuration;
        }

        public void setHeightScale(float heightScale) {
            this.mHeightScale = heightScale;
        }

        public float getHeightScale() {
            return this.mHeightScale;
        }

        @Override
        public String toString() {
            // hashCode is not overridden, so the hex prefix is the identity hash and two QRItems
            // with equal fields still print different prefixes; this text is also embedded in the
            // outer AdItem's toString.
            return "QRItem@" + Integer.toHexString(hashCode()) + "(url=" + this.mUrl + ", title=" + this.mTitle + ", content=" + this.mContent + ", postion=" + this.mPosition + ", heightScale=" + this.mHeightScale + ", duration=" + this.mDuration + ")";
        }
    }

    /**
     * Codes for setCornerImgPosition and setPushMobileTipPosition. UNKNOWN is 0, the int default,
     * so an item whose positions were never set reads as UNKNOWN without any explicit assignment.
     */
    public final class AdPicPosition {
        public static final int LEFT = 1;
        public static final int RIGHT = 2;
        public static final int UNKNOWN = 0;
    }

    public long getStartTime() {
        return this.mStartTime;
    }

    public void setStartTime(long startTime) {
        this.mStartTime = startTime;
    }

    public int getId() {
        return this.mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getDuration() {
        return this.mDuration;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    /**
     * Returns the video URL field, not the image or click-through URL; setUrl writes that same
     * field, so getUrl, setUrl and the videoUrl entry in toString all refer to one value.
     */
    public String getUrl() {
        return this.mVideoUrl;
    }

    public void setUrl(String videoUrl) {
        this.mVideoUrl = videoUrl;
    }

    public String getStartTipContent() {
        return this.mStartTipContent;
    }

    public void setStartTipContent(String content) {
        this.mStartTipContent = content;
    }

    public String getEndTipContent() {
        return this.mEndTipContent;
    }

    public void setEndTipContent(String content) {
        this.mEndTipContent = content;
    }

    public int getTemplateType() {
        return this.mTemplateType;
    }

    public void setTemplateType(int templateType) {
        this.mTemplateType = templateType;
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public String getClickThroughUrl() {
        return this.mClickThroughUrl;
    }

    public void setClickThroughUrl(String url) {
        this.mClickThroughUrl = url;
    }

    public int getClickThroughType() {
        return this.mClickThroughType;
    }

    public void setClickThroughType(int clickThroughType) {
        this.mClickThroughType = clickThroughType;
    }

    public int getRenderType() {
        return this.mRenderType;
    }

    public void setRenderType(int renderType) {
        this.mRenderType = renderType;
    }

    public boolean isNeedQR() {
        return this.mIsNeedQR;
    }

    public void setIsNeedQR(boolean isNeedQR) {
        this.mIsNeedQR = isNeedQR;
    }

    public QRItem getQRItem() {
        return this.mQRItem;
    }

    public void setQRItem(QRItem item) {
        this.mQRItem = item;
    }

    /**
     * The only method marked as implementing IAdItem; it exposes the ad type stored by setType,
     * which is 0 when setType was never called.
     */
    @Override // com.norlelor.sdk.ext.player.IAdItem
    public int getType() {
        return this.mAdType;
    }

    public void setType(int adType) {
        this.mAdType = adType;
    }

    /**
     * Plural accessor name over the single mFlipTime field; setFlipTimes and the flipTime entry in
     * toString share that value.
     */
    public int getFlipTimes() {
        return this.mFlipTime;
    }

    public void setFlipTimes(int filpTime) {
        this.mFlipTime = filpTime;
    }

    public int getCornerImgPosition() {
        return this.mCornerImgPosition;
    }

    public void setCornerImgPosition(int adPicPosition) {
        this.mCornerImgPosition = adPicPosition;
    }

    public boolean isNeedPushMobileTip() {
        return this.mNeedPushMobileTip;
    }

    public void setIsNeedPushMobileTip(boolean isNeedPushMobileTip) {
        this.mNeedPushMobileTip = isNeedPushMobileTip;
    }

    public int getPushMobileTipPosition() {
        return this.mPushMobileTipPosition;
    }

    /**
     * Takes an AdPicPosition code like setCornerImgPosition but stores it in its own field, so the
     * push tip and the corner image can be given different sides.
     */
    public void setPushMobileTipPosition(int adPicPosition) {
        this.mPushMobileTipPosition = adPicPosition;
    }

    public boolean isCloseable() {
        return this.mIsCloseable;
    }

    public void setIsCloseable(boolean isCloseable) {
        this.mIsCloseable = isCloseable;
    }

    /**
     * The image geometry comes in three independent groups: integer width and height, x and y
     * scales, and width and height scales with separate maximums. No getter combines, clamps or
     * validates them; callers get back exactly what was set.
     */
    public double getImageXScale() {
        return this.mXScale;
    }

    public void setImageXScale(double xScale) {
        this.mXScale = xScale;
    }

    public double getImageYScale() {
        return this.mYScale;
    }

    public void setImageYScale(double yScale) {
        this.mYScale = yScale;
    }

    public double getImageMaxWidthScale() {
        return this.mMaxWidthScale;
    }

    public void setImageMaxWidthScale(double maxWidthScale) {
        this.mMaxWidthScale = maxWidthScale;
    }

    public double getImageMaxHeightScale() {
        return this.mMaxHeightScale;
    }

    public void setImageMaxHeightScale(double maxHeightScale) {
        this.mMaxHeightScale = maxHeightScale;
    }

    public double getImageWidthScale() {
        return this.mWidthScale;
    }

    public void setImageWidthScale(double widthScale) {
        this.mWidthScale = widthScale;
    }

    /**
     * Reads the item's own double mHeightScale, which is a different field from QRItem's float
     * mHeightScale of the same name.
     */
    public double getImageHeightScale() {
        return this.mHeightScale;
    }

    public void setImageHeightScale(double heightScale) {
        this.mHeightScale = heightScale;
    }

    public int getImageWidth() {
        return this.mWidth;
    }

    public void setImageWidth(int width) {
        this.mWidth = width;
    }

    public int getImageHeight() {
        return this.mHeight;
    }

    public void setImageHeight(int height) {
        this.mHeight = height;
    }

    public boolean isNeedAdBadge() {
        return this.mNeedAdBadge;
    }

    public void setIsNeedAdBadge(boolean isNeedAdBadge) {
        this.mNeedAdBadge = isNeedAdBadge;
    }

    public boolean needShowImmediately() {
        return this.mShowImmediately;
    }

    public void setNeedShowImmediately(boolean showImmediately) {
        this.mShowImmediately = showImmediately;
    }

    public int getAdDeliverType() {
        return this.mDeliverType;
    }

    public void setAdDeliverType(int adDeliverType) {
        this.mDeliverType = adDeliverType;
    }

    public int getSkippableTime() {
        return this.mSkippableTime;
    }

    public void setSkippableTime(int skippableTime) {
        this.mSkippableTime = skippableTime;
    }

    /**
     * Only SECONDARY_TYPE_STARTUP is declared here; any other int is stored as given.
     */
    public void setSecondaryType(int type) {
        this.mSecondaryType = type;
    }

    public int getSecondaryType() {
        return this.mSecondaryType;
    }

    public boolean isQuestionnaire() {
        return this.mIsQuestionnaire;
    }

    public void setIsQuestionnaire(boolean isQuestionnaire) {
        this.mIsQuestionnaire = isQuestionnaire;
    }

    public String getQuestionnaireUrl() {
        return this.mQuestionnaireUrl;
    }

    public void setQuestionnaireUrl(String questionnaireUrl) {
        this.mQuestionnaireUrl = questionnaireUrl;
    }

    public boolean isAcceleratable() {
        return this.mAcceleratable;
    }

    public void setAcceleratable(boolean acceleratable) {
        this.mAcceleratable = acceleratable;
    }

    @Override
    public String toString() {
        // Dumps every field, including the nested QRItem through its own toString; string
        // concatenation turns any null field, QRItem included, into the text null rather than
        // throwing.
        return "AdItem@" + Integer.toHexString(hashCode()) + "{id=" + this.mId + ", adType=" + this.mAdType + ", ShowImmediately=" + this.mShowImmediately + ", duration=" + this.mDuration + ", videoUrl=" + this.mVideoUrl + ", deliverType=" + this.mDeliverType + ", skippableTime=" + this.mSkippableTime + ", imageUrl=" + this.mImageUrl + ", mClickThroughType=" + this.mClickThroughType + ", clickThroughUrl=" + this.mClickThroughUrl + ", mRenderType=" + this.mRenderType + ", mTemplateType=" + this.mTemplateType + ", flipTime=" + this.mFlipTime + ", isCloseable=" + this.mIsCloseable + ", needAdBadge=" + this.mNeedAdBadge + ", imageWidth=" + this.mWidth + ", imageHeight=" + this.mHeight + ", xScale=" + this.mXScale + ", yScale=" + this.mYScale + ", maxWidthScale=" + this.mMaxWidthScale + ", maxHeightScale=" + this.mMaxHeightScale + ", widthScale=" + this.mWidthScale + ", heightScale=" + this.mHeightScale + ", cornerImgPosition=" + this.mCornerImgPosition + ", startTime=" + this.mStartTime + ", isNeedPushMobileTip=" + this.mNeedPushMobileTip + ", mStartTipContent=" + this.mStartTipContent + ", mEndTipContent=" + this.mEndTipContent + ", PushMobileTipPosition=" + this.mPushMobileTipPosition + ", mSecondaryType=" + this.mSecondaryType + ", isQuestionnaire=" + this.mIsQuestionnaire + ", questionnaireUrl=" + this.mQuestionnaireUrl + ", isNeedQR=" + this.mIsNeedQR + ", QRItem=" + this.mQRItem + ", Acceleratable=" + this.mAcceleratable + "}";
    }
}
