/*
 * A FrameLayout that clips its own drawing and its children to a rounded rectangle when
 * cornerRadius is above zero. The radius is set either by the roundCornerEnabled attribute, which
 * applies the fixed RoundCornerViewConfig.CORNER_RADIUS, or by calling setRoundCornerRadius. draw
 * and dispatchDraw both rebuild the clip rectangle from the measured size and pass it to
 * CanvasUtils.clipRoundCorner. Because of this, children are still clipped even when only the
 * dispatch path runs.
 */
package com.bralazo.wonderland.lib.share.uicomponent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.norlelor.cloudui.utils.CanvasUtils;
import com.norlelor.video.lib.share.uikit2.utils.RoundCornerViewConfig;
import com.bralazo.wonderland.lib.share.R;

public class RoundCornerView extends FrameLayout {
    public static final String TAG = "BaseItemView";
    /**
     * Nothing in this class changes these insets, so they stay zero. The clip rect then spans the
     * full measured size; for example, a 200x100 view clips to (0,0,200,100).
     */
    private final Rect clipBounds = new Rect();
    /**
     * The path and rect are kept as fields and refilled on every frame, so drawing allocates no
     * new objects.
     */
    private Path clipPath = new Path();
    private RectF clipRectF = new RectF();
    private float cornerRadius;

    public RoundCornerView(@NonNull Context context) {
        this(context, null);
    }

    public RoundCornerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerView);
        // The default of false means no rounding unless the XML enables it.
        boolean roundCornerEnabled = typedArray.getBoolean(R.styleable.RoundCornerView_roundCornerEnabled, false);
        typedArray.recycle();

        if (roundCornerEnabled) {
            setRoundCornerRadius(RoundCornerViewConfig.CORNER_RADIUS);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A radius of zero or less skips clipping entirely and draws normally.
        if (this.cornerRadius > 0.0F) {
            this.clipRectF.set((float) this.clipBounds.left, (float) this.clipBounds.top, (float) (this.getMeasuredWidth() - this.clipBounds.right), (float) (this.getMeasuredHeight() - this.clipBounds.bottom));
            CanvasUtils.clipRoundCorner(canvas, this.cornerRadius, this.clipRectF, this.clipPath);
        }
        super.draw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (this.cornerRadius > 0.0F) {
            this.clipRectF.set((float) this.clipBounds.left, (float) this.clipBounds.top, (float) (this.getMeasuredWidth() - this.clipBounds.right), (float) (this.getMeasuredHeight() - this.clipBounds.bottom));
            CanvasUtils.clipRoundCorner(canvas, this.cornerRadius, this.clipRectF, this.clipPath);
        }

        super.dispatchDraw(canvas);
    }

    /**
     * A radius of zero or less only stores the value; the earlier setWillNotDraw and
     * setForceClipPath settings remain, and draw and dispatchDraw simply stop clipping.
     */
    public void setRoundCornerRadius(float radius) {
        this.cornerRadius = radius;
        if (this.cornerRadius > 0.0F) {
            // ViewGroups skip their own draw by default; turning this off makes the draw override
            // above run.
            this.setWillNotDraw(false);
            CanvasUtils.setForceClipPath(this);
        }
    }
}
