/*
 * Lazily holds one Retrofit built from a RetrofitConfig. init adds the configured call adapter and
 * converter factories, falling back to the RxJava2 adapter and the HttpResponse converter when a
 * list is empty. It then sets eager validation and an optional callback executor before building.
 * getRetrofit runs init with the shared config the first time it is needed.
 */
package com.norlelor.tvapi.retrofit;

import com.norlelor.tvapi.config.RetrofitConfig;
import com.norlelor.tvapi.converter.httpresponse.HttpResponseConverterFactory;
import com.norlelor.tvapi.retrofit.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.norlelor.tvapi.utils.Logger;

import java.util.List;
import java.util.concurrent.Executor;

public final class RetrofitClient {
    private static final String TAG = "RetrofitClient";
    /**
     * The builder is kept across calls, so a second init adds its factories on top of those
     * already added.
     */
    private final Retrofit.Builder retrofitBuilder;
    private Retrofit retrofit;

    public static RetrofitClient getInstance() {
        return Holder.CLIENT;
    }

    private RetrofitClient() {
        retrofitBuilder = new Retrofit.Builder();
    }

    public void init(RetrofitConfig retrofitConfig) {
        List<CallAdapter.Factory> callAdapterFactories = retrofitConfig.getAdapterFactories();
        if (callAdapterFactories.size() > 0) {
            for (CallAdapter.Factory factory : callAdapterFactories) {
                retrofitBuilder.addCallAdapterFactory(factory);
            }
        } else {
            Logger.d(TAG, "add default RxJava2CallAdapter");
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }

        List<Converter.Factory> converterFactories = retrofitConfig.getConverterFactories();
        if (converterFactories.size() > 0) {
            for (Converter.Factory factory : converterFactories) {
                retrofitBuilder.addConverterFactory(factory);
            }
        } else {
            Logger.d(TAG, "add default HttpResponseConverter");
            retrofitBuilder.addConverterFactory(HttpResponseConverterFactory.create());
        }

        retrofitBuilder.validateEagerly(retrofitConfig.isValidateEagerly());
        Executor callbackExecutor = retrofitConfig.getExecutor();
        // No callback executor is set on the builder when the config gives none.
        if (callbackExecutor != null) {
            retrofitBuilder.callbackExecutor(callbackExecutor);
        }

        retrofit = retrofitBuilder.build();
    }
    
    public Retrofit getRetrofit() {
        if (retrofit == null) {
            init(RetrofitConfig.getInstance());
        }

        return retrofit;
    }

    /**
     * Created when getInstance first loads this holder class; the JVM runs that initialisation
     * once.
     */
    private static class Holder {
        private static final RetrofitClient CLIENT = new RetrofitClient();
    }
}
