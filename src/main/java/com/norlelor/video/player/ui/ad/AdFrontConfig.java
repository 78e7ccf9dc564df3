/*
 * Holds a width, height and ARGB background colour, built through the constructor or the
 * package-private Bulider. The fields are set once and have no setters.
 */
package com.norlelor.video.player.ui.ad;

public class AdFrontConfig
{
    private int mWidth;
    private int mHeight;
    private int mColor;

    public AdFrontConfig(int width, int height, int argbcolor)
    {
        mWidth = width;
        mHeight = height;
        mColor = argbcolor;
    }

    public int getWidth()
    {
        return mWidth;
    }

    public int getHeight()
    {
        return mHeight;
    }

    public int getBackgroundColor()
    {
        return mColor;
    }

    /**
     * Fields left unset stay 0, so build() with no setter calls gives width 0, height 0 and colour
     * 0. Each setter returns the builder so calls can be chained.
     */
    static class Bulider
    {
        private int width;
        private int height;
        private int color;

        public Bulider setWidth(int width)
        {
            this.width = width;
            return this;
        }

        public Bulider setHeight(int height)
        {
            this.height = height;
            return this;
        }

        public Bulider setBackgroundColor(int color)
        {
            this.color = color;
            return this;
        }

        public AdFrontConfig build()
        {
            return new AdFrontConfig(this.width, this.height, this.color);
        }
    }
}
