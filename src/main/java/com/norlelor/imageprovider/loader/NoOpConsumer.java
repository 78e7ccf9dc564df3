/*
 * Shared singleton Consumer whose accept ignores its argument.
 */
package com.norlelor.imageprovider.loader;

/**
 * BitmapModel here is a type parameter name, not a class.
 */
public class NoOpConsumer<BitmapModel> implements Consumer<BitmapModel> {

    private static NoOpConsumer INSTANCE = new NoOpConsumer();

    private NoOpConsumer(){}

    public static NoOpConsumer getInstance(){
        return INSTANCE;
    }

    @Override
    public void accept(BitmapModel bitmapModel) {

    }
}
