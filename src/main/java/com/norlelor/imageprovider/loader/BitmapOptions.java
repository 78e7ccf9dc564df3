/*
 * Decode settings for a bitmap: target width, height, sample size and pixel config. They are put
 * together through a fluent Builder. build() copies the builder's fields into a new instance that
 * has no setters, so changing the builder afterwards does not affect options already built.
 */
package com.norlelor.imageprovider.loader;

import android.graphics.Bitmap;

public class BitmapOptions {
    /**
     * Width, height and sampleSize stay 0 unless they are set. The code shown does not check their
     * range.
     */
    private int width;
    private int height;
    private int sampleSize;
    private Bitmap.Config config;

    private BitmapOptions(Builder builder){
        this.width = builder.width;
        this.height = builder.height;
        this.sampleSize = builder.sampleSize;
        // A null config falls back to RGB_565, so getConfig() never returns null.
        this.config = builder.config != null ? builder.config : Bitmap.Config.RGB_565;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public static Builder builder(){
        return new Builder();
    }

    public static class Builder{
        private int width;
        private int height;
        private int sampleSize;
        private Bitmap.Config config;

        public Builder(){

        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setSampleSize(int sampleSize) {
            this.sampleSize = sampleSize;
            return this;
        }

        public Builder setConfig(Bitmap.Config config) {
            this.config = config;
            return this;
        }

        /**
         * Each call makes a new BitmapOptions, so one builder can produce several, each a snapshot
         * of the values at that moment.
         */
        public BitmapOptions build(){
            return new BitmapOptions(this);
        }
    }
}
