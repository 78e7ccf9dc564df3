/*
 * Builds Pipeline loaders that take Request2 and produce Item2, measuring each item by its
 * getSize(). Each new loader is registered with the given Registrar before it is returned.
 */
package com.norlelor.imageprovider.loader;

import com.norlelor.afinal.utils.Supplier;

public class RequestFactory {

    public static Pipeline<Request2, Item2> newLoader(Supplier<Source> source, Registrar registrar){
        // Each call creates a new DefaultStrategy for its loader.
        return newLoaderWith(source, registrar, new DefaultStrategy());
    }

    public static Pipeline<Request2, Item2> newLoaderWith(Supplier<Source> source, Registrar registrar, Pipeline.Strategy strategy){
        Measurer<Item2> measurer = new Measurer<Item2>() {
            @Override
            public int measure(Item2 item) {
                return item.getSize();
            }
        };
        Pipeline<Request2, Item2> loader = new Pipeline<Request2, Item2>(measurer, strategy, source);

        // The loader is registered before the caller receives it.
        registrar.register(loader);
        return loader;
    }
}
