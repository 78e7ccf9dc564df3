/*
 * Frame layout that paints a slanted two-part backdrop behind its children. A left quadrilateral
 * is filled with a horizontal gradient, and the rest of the width on the right is filled with a
 * plain paint. setWillNotDraw(false) is what makes onDraw run for this ViewGroup.
 */
package com.norlelor.video.lib.share.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.norlelor.video.lib.share.utils.ResourceUtils;

public class IpRecommendBackgroundLayout extends FrameLayout {

  // region Dimensions
  private static final int GRADIENT_WIDTH = ResourceUtils.scaleToPx(575);
  private static final int SLANT_WIDTH = ResourceUtils.scaleToPx(386);
  // endregion


  private Paint gradientPaint;
  private Paint backgroundPaint;

  private Path shapePath;

  public IpRecommendBackgroundLayout(@NonNull Context context) {
    this(context, null);
  }

  public IpRecommendBackgroundLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IpRecommendBackgroundLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setWillNotDraw(false);
    initPaints();
  }


  private void initPaints() {
    gradientPaint = new Paint();

    // The gradient runs from the first colour at x=0 to the second at GRADIENT_WIDTH. CLAMP holds
    // the end colours beyond that range.
    LinearGradient gradient = new LinearGradient(0, 0, GRADIENT_WIDTH, 0, new int[]{0x08ffffff /*0%*/, 0x1affffff /* 100%*/}, null, Shader.TileMode.CLAMP);
    gradientPaint.setShader(gradient);

    backgroundPaint = new Paint();
    backgroundPaint.setColor(0x00000000);

    shapePath = new Path();
  }


  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    shapePath.reset();
    // The left shape spans the full GRADIENT_WIDTH along the top edge and narrows to SLANT_WIDTH
    // at the bottom, so the shared edge slants inward.
    shapePath.moveTo(0, 0);
    shapePath.lineTo(GRADIENT_WIDTH, 0);
    shapePath.lineTo(SLANT_WIDTH, getMeasuredHeight());
    shapePath.lineTo(0, getMeasuredHeight());
    shapePath.close();
    canvas.drawPath(shapePath, gradientPaint);


    shapePath.reset();
    // The right shape reuses the same slanted edge, so the two fills meet without a gap and
    // together cover the full measured width.
    shapePath.moveTo(GRADIENT_WIDTH, 0);
    shapePath.lineTo(SLANT_WIDTH, getMeasuredHeight());
    shapePath.lineTo(getMeasuredWidth(), getMeasuredHeight());
    shapePath.lineTo(getMeasuredWidth(), 0);
    shapePath.close();
    canvas.drawPath(shapePath, backgroundPaint);
  }
}
