package com.bralazo.wonderland.lib.share.util;

import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.image.RoundCornerOptions;

/**
 * Lazily creates three shared RoundCornerOptions: one with default settings and two built from
 * placeholder drawables, one for titled images and one for untitled images. Each getter uses
 * double-checked locking on the class object, so all three share one lock.
 */
public class ImageOptionsProvider {
    /**
     * volatile ensures that a thread which sees a non-null value also sees the fully constructed
     * object, which the unlocked first check relies on.
     */
    private static volatile RoundCornerOptions defaultOptions;
    private static volatile RoundCornerOptions titleOptions;
    private static volatile RoundCornerOptions noTitleOptions;

    public static RoundCornerOptions getDefaultOptions() {
        if (defaultOptions == null) {
            synchronized (ImageOptionsProvider.class) {
                if (defaultOptions == null) {
                    defaultOptions = new RoundCornerOptions();
                }
            }
        }
        return defaultOptions;
    }

    public static RoundCornerOptions getTitleOptions() {
        if (titleOptions == null) {
            synchronized (ImageOptionsProvider.class) {
                if (titleOptions == null) {
                    titleOptions = new RoundCornerOptions(R.drawable.uk_titlein_img_dft_val, R.drawable.uk_titlein_img_dft_val);
                }
            }
        }
        return titleOptions;

    }
    public static RoundCornerOptions getNoTitleOptions() {
        if (noTitleOptions == null) {
            synchronized (ImageOptionsProvider.class) {
                if (noTitleOptions == null) {
                    noTitleOptions = new RoundCornerOptions(R.drawable.uk_notitle_img_dft_val, R.drawable.uk_notitle_img_dft_val);
                }
            }
        }
        return noTitleOptions;

    }

}
