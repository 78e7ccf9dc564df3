/*
 * Collects the settings for RetrofitClient in one shared, chainable object: adapter and converter
 * factories are appended in call order, the eager-validation flag and executor are set, and
 * build() passes this same instance to RetrofitClient.getInstance().init. Every caller of
 * getInstance gets the same object, so settings from different callers add up, and adding a
 * factory twice lists it twice. The getters return the live lists, not copies.
 */
package com.norlelor.tvapi.config;

import com.norlelor.tvapi.retrofit.CallAdapter;
import com.norlelor.tvapi.retrofit.Converter;
import com.norlelor.tvapi.retrofit.RetrofitClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class RetrofitConfig {

    /**
     * Holder is initialized on the first getInstance call, and the JVM runs that class
     * initialization once, so only one RetrofitConfig is ever created.
     */
    private static class Holder {
        static final RetrofitConfig CONFIG = new RetrofitConfig();
    }

    private boolean validateEagerly = false;
    private List<CallAdapter.Factory> adapterFactories = new ArrayList<>();
    private List<Converter.Factory> converterFactories = new ArrayList<>();
    private Executor executor;


    public static RetrofitConfig getInstance() {
        return Holder.CONFIG;
    }

    public RetrofitConfig addAdapterFactory(CallAdapter.Factory factory) {
        adapterFactories.add(factory);
        return this;
    }

    public RetrofitConfig addConverterFactory(Converter.Factory factory) {
        converterFactories.add(factory);
        return this;
    }

    public RetrofitConfig validateEagerly(boolean validateEagerly) {
        this.validateEagerly = validateEagerly;
        return this;
    }

    public RetrofitConfig executor(Executor executor) {
        this.executor = executor;
        return this;
    }

    public List<CallAdapter.Factory> getAdapterFactories() {
        return adapterFactories;
    }

    public List<Converter.Factory> getConverterFactories() {
        return converterFactories;
    }

    public boolean isValidateEagerly() {
        return validateEagerly;
    }

    public Executor getExecutor() {
        return executor;
    }

    public void build() {
        RetrofitClient.getInstance().init(RetrofitConfig.this);
    }
}
