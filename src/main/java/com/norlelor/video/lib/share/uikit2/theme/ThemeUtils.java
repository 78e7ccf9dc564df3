/*
 * Helpers behind the theme lookups: resource ids by name and type in the app's package, reflective
 * reads of the generated styleable class, colour parsing with NO_COLOR as the failure value, and
 * drawable builders. Colour strings become solid or linear-gradient drawables through
 * transformColor, gradient shape files are read by createDrawableFromJson, and other image files
 * are decoded by createDrawableFromImage. The package name is fetched from AppContext on first use
 * and kept.
 */
package com.norlelor.video.lib.share.uikit2.theme;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Size;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.share.utils.file.FileUtils;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class ThemeUtils {
    /**
     * "No colour" from parseColor: transparent white, which draws the same as no colour, so that
     * every opaque colour, white (-1) included, is a real result.
     */
    public static final int NO_COLOR = 0x00FFFFFF;
    
    private static final String TAG = "theme/" + ThemeUtils.class.getSimpleName();

    /**
     * Gradient angles in degrees, mapped one to one onto GradientDrawable orientations by
     * getLinearDrawable; any other value gives TOP_BOTTOM.
     */
    public static final int GRADIENT_ANGLE_TOP_BOTTOM = 0;
    public static final int GRADIENT_ANGLE_TR_BL = 45;
    public static final int GRADIENT_ANGLE_RIGHT_LEFT = 90;
    public static final int GRADIENT_ANGLE_BR_TL = 135;
    public static final int GRADIENT_ANGLE_BOTTOM_TOP = 180;
    public static final int GRADIENT_ANGLE_BL_TR = 225;
    public static final int GRADIENT_ANGLE_LEFT_RIGHT = 270;
    public static final int GRADIENT_ANGLE_TL_BR = 315;

    /**
     * Filled by getPackageName on first use.
     */
    private static String PACKAGE_NAME = null;

    /**
     * Package whose generated R$styleable class the two styleable helpers read by reflection.
     */
    public static final String R_PREFIX = "com.bralazo.wonderland";

    /**
     * Resources.getIdentifier returns 0 when the package has no resource of that name and type;
     * the same holds for the other id helpers below.
     */
    public static int getLayoutId(String name) {
        return ResourceUtils.getResources2().getIdentifier(
                name, "layout", getPackageName());
    }

    public static int getStringId(String name) {
        return ResourceUtils.getResources2().getIdentifier(
                name, "string", getPackageName());
    }

    public static int getDrawableId(String name) {
        return ResourceUtils.getResources2().getIdentifier(
                name, "drawable", getPackageName());
    }

    public static int getStyleId(String name) {
        return ResourceUtils.getResources2().getIdentifier(
                name, "style", getPackageName());
    }

    public static int getId(String name) {
        return ResourceUtils.getResources2().getIdentifier(
                name, "id", getPackageName());
    }

    public static int getColorId(String name) {
        return ResourceUtils.getResources2().getIdentifier(
                name, "color", getPackageName());
    }

    public static int getDimenId(String name) {
        return ResourceUtils.getResources2().getIdentifier(
                name, "dimen", getPackageName());
    }

    public static int getAnimId(String name) {
        return ResourceUtils.getResources2().getIdentifier(
                name, "anim", getPackageName());
    }

    /**
     * 获取styleable字段的数字数组
     * @param name 字段名
     * @return 对应styleable字段的数字数组
     */
    public static int[] getStyleableIntArray(String name) {
        try {
            // Reads the static field of that name from R$styleable; any failure, such as a missing
            // class or field or a field that is not an int array, is printed and gives null.
            return (int[])Class.forName(R_PREFIX + ".R$styleable").getDeclaredField(name).get(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取styleable字段的索引
     * @param name 字段名
     * @return 对应styleable字段的索引
     */
    public static int getStyleableIntArrayIndex(String name) {
        try {
            // The field value is unboxed to int; any failure is printed and gives 0, the same
            // result as a field whose value is 0.
            return (int)Class.forName(R_PREFIX + ".R$styleable").getDeclaredField(name).get(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Splits on '#', so whatever precedes the first '#' is ignored. Traces: "#FF0000" gives ["",
     * "FF0000"] and a solid colour; "#FF0000#0000FF" gives three parts and a top-to-bottom
     * gradient; "#FF0000#0000FF#90" gives four parts and a right-to-left gradient. No '#', more
     * than three, or any colour failing to parse returns null; a lone "#" splits to an empty
     * array.
     */
    public static Drawable transformColor(String color) {
        String[] tmp = color.split("#");
        Drawable ret = null;

        if(tmp.length != 1 && tmp.length != 0){
            if(tmp.length == 2){
                int c = parseColor(tmp[1]);
                // A colour spelled as transparent white, 00FFFFFF, equals NO_COLOR and is rejected
                // like a parse failure.
                if( c != NO_COLOR){
                    ret = new ColorDrawable(c);
                }
            }else if(tmp.length == 3){
                int start = parseColor(tmp[1]);
                int end = parseColor(tmp[2]);
                if(start != NO_COLOR && end != NO_COLOR){
                    ret = getLinearDrawable(start, end, GRADIENT_ANGLE_TOP_BOTTOM);
                }
            }else if(tmp.length == 4){
                int start = parseColor(tmp[1]);
                int end = parseColor(tmp[2]);
                // An angle other than the eight multiples of 45 handled by getLinearDrawable
                // yields a top-to-bottom gradient.
                int angle = StringUtils2.parseInt(tmp[3]);
                if(start != NO_COLOR && end != NO_COLOR){
                    ret = getLinearDrawable(start, end, angle);
                }
            }
        }

        return ret;
    }

    public static Drawable getLinearDrawable(@ColorInt int startColor, @ColorInt int endColor, @Size(multiple = 45) int orientation) {
        return getLinearDrawable(startColor, endColor, orientation, null);
    }

    /**
     * The radius array is applied only when it holds exactly eight values, an x and y radius per
     * corner; otherwise the corners keep GradientDrawable's defaults.
     */
    public static Drawable getLinearDrawable(@ColorInt int startColor, @ColorInt int endColor, @Size(multiple = 45) int orientation, @Size(8) float[] radius) {
        GradientDrawable.Orientation o = GradientDrawable.Orientation.TOP_BOTTOM;
        switch (orientation){
            case GRADIENT_ANGLE_TOP_BOTTOM:
                o = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case GRADIENT_ANGLE_TR_BL:
                o = GradientDrawable.Orientation.TR_BL;
                break;
            case GRADIENT_ANGLE_RIGHT_LEFT:
                o = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case GRADIENT_ANGLE_BR_TL:
                o = GradientDrawable.Orientation.BR_TL;
                break;
            case GRADIENT_ANGLE_BOTTOM_TOP:
                o = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case GRADIENT_ANGLE_BL_TR:
                o = GradientDrawable.Orientation.BL_TR;
                break;
            case GRADIENT_ANGLE_LEFT_RIGHT:
                o = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case GRADIENT_ANGLE_TL_BR:
                o = GradientDrawable.Orientation.TL_BR;
                break;
        }
        GradientDrawable drawable =  new GradientDrawable(o, new int[]{startColor, endColor});
        if(radius != null && radius.length == 8) {
            drawable.setCornerRadii(radius);
        }

        return drawable;
    }

    /**
     * Accepts colors with or without a leading "#", for example "FF0000" becomes "#FF0000".
     * Returns NO_COLOR on failure.
     */
    public static int parseColor(@NonNull String color) {
        // Color.parseColor accepts #RRGGBB and #AARRGGBB and throws IllegalArgumentException on
        // bad input; that, and a NullPointerException from a null argument, are caught here.
        // Example: "80FF0000" becomes "#80FF0000", half-transparent red, while "red" becomes
        // "#red" and returns NO_COLOR.
        String tmpColor = color;
        try {
            if (!tmpColor.startsWith("#")) {
                tmpColor = "#" + tmpColor;
            }
            return Color.parseColor(tmpColor);
        } catch (Exception e) {
            LogUtils2.debugLog(TAG, "parseColor fail, colorStr -> " + tmpColor);
            return NO_COLOR;
        }
    }

    public static Drawable createDrawableFromImage(File file) {
        Drawable drawable = null;
        if (file != null && file.exists()) {
            try {
                // Decodes the file with the app's resources; a file that cannot be decoded yields
                // null.
                drawable = Drawable.createFromResourceStream(ResourceUtils.getResources2(), null, new FileInputStream(file), file.getName());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return drawable;
    }

    public static Drawable createDrawableFromJson(File file) {
        Drawable drawable = null;
        if (file != null && file.exists()) {
            try {
                // Expects a JSON object with startColor and endColor strings plus optional angle
                // and four corner radii; fastjson reads a missing number as 0, so angle defaults
                // to top-to-bottom and radii to 0.
                String content = FileUtils.readFile(file);
                if (!StringUtils2.isEmpty(content)) {
                    JSONObject json = JSON.parseObject(content);
                    String startColor = json.getString(ThemeConstants.SHAPE_START_COLOR);
                    String endColor = json.getString(ThemeConstants.SHAPE_END_COLOR);
                    int angle = json.getIntValue(ThemeConstants.SHAPE_ANGLE);
                    // Each radius is truncated to a whole number before ResourceUtils.scaleToPx,
                    // so 6.8 is scaled as 6.
                    float topLeftRadius = ResourceUtils.scaleToPx((int) json.getFloatValue(ThemeConstants.SHAPE_TOP_LEFT_RADIUS));
                    float topRightRadius = ResourceUtils.scaleToPx((int) json.getFloatValue(ThemeConstants.SHAPE_TOP_RIGHT_RADIUS));
                    float bottomLeftRadius = ResourceUtils.scaleToPx((int) json.getFloatValue(ThemeConstants.SHAPE_BOTTOM_LEFT_RADIUS));
                    float bottomRightRadius = ResourceUtils.scaleToPx((int) json.getFloatValue(ThemeConstants.SHAPE_BOTTOM_RIGHT_RADIUS));

                    // Both colour strings are required; otherwise the content is logged and null
                    // returned.
                    if (!StringUtils2.isEmpty(startColor) && !StringUtils2.isEmpty(endColor)) {
                        float[] radius = {
                                topLeftRadius, topLeftRadius,
                                topRightRadius, topRightRadius,
                                bottomLeftRadius, bottomLeftRadius,
                                bottomRightRadius, bottomRightRadius
                        };
                        // An unparsable color passes NO_COLOR (transparent) into the gradient rather than aborting.
                        drawable = ThemeUtils.getLinearDrawable(parseColor(startColor), parseColor(endColor), angle, radius);
                    } else {
                        LogUtils2.warnLog(TAG, "createDrawableFromJson fail, parseJson error, colorJson -> " + content);
                    }
                }
            } catch (Exception e) {
                // Malformed JSON or any other exception gives null, logged without its stack
                // trace.
                LogUtils2.warnLog(TAG, "createDrawableFromJson fail, parseJson error.");
            }
        }
        return drawable;
    }

    private static String getPackageName(){
        // Not synchronized: concurrent first calls may each fetch the name before one of them is
        // kept.
        if(PACKAGE_NAME == null){
            PACKAGE_NAME = AppContext.getInstance().getPackageName();
        }
        return PACKAGE_NAME;
    }

}
