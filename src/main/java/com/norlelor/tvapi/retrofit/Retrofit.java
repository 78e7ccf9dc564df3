/*
 * Holds the ordered adapter and converter factory lists and a per-Method cache. create() returns a
 * dynamic proxy; each call on it looks up or builds the ServiceMethod, wraps the arguments in a
 * UniversalCall and returns what the method's call adapter makes of it. Instances come from
 * Builder, and newBuilder() copies one to derive a variant.
 */
package com.norlelor.tvapi.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Turns a service interface into calls: each method becomes a ServiceMethod whose return value is
 * made by the first call adapter and whose response is made by the first converter that accept it.
 */
public final class Retrofit {
    /**
     * Built ServiceMethods, keyed by the interface Method, so annotation parsing and factory
     * lookup happen once per method.
     */
    private final Map<Method, ServiceMethod<?, ?>> serviceMethodCache = new ConcurrentHashMap<>();
    final List<CallAdapter.Factory> adapterFactories;
    final List<Converter.Factory> converterFactories;
    final Executor callbackExecutor;
    final boolean validateEagerly;

    Retrofit(List<CallAdapter.Factory> adapterFactories, List<Converter.Factory> converterFactories,
             Executor callbackExecutor, boolean validateEagerly) {
        this.adapterFactories = adapterFactories;
        this.converterFactories = converterFactories;
        this.callbackExecutor = callbackExecutor;
        this.validateEagerly = validateEagerly;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        // java.lang.reflect.Proxy can only implement interfaces, so a class is rejected up front.
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (validateEagerly) {
            // Eager validation builds every declared method now, so a missing verb, adapter or
            // converter fails in create() instead of at the first call.
            for (Method method : service.getDeclaredMethods()) {
                loadServiceMethod(method);
            }
        }
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Methods inherited from Object, such as toString or equals, are run on the
                // handler itself and never become requests.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                ServiceMethod<Object, Object> serviceMethod = (ServiceMethod<Object, Object>) loadServiceMethod(method);
                // Each invocation gets a new UniversalCall over its own arguments; the adapter
                // then turns it into the declared return type, such as an Observable.
                return serviceMethod.adapt(new UniversalCall<>(serviceMethod, args));
            }
        });
    }

    ServiceMethod<?, ?> loadServiceMethod(Method method) {
        ServiceMethod<?, ?> result = serviceMethodCache.get(method);
        if (result == null) {
            // The constructor resolves adapter, converter and parameter roles; it throws
            // IllegalArgumentException for a method it cannot handle, and nothing is cached then.
            result = new ServiceMethod<>(this, method);
            serviceMethodCache.put(method, result);
        }
        return result;
    }

    public CallAdapter<?, ?> callAdapter(Type returnType, Annotation[] annotations) {
        // Factories are asked in the order they were added, and the first non-null adapter wins.
        for (CallAdapter.Factory factory : adapterFactories) {
            CallAdapter<?, ?> adapter = factory.get(returnType, annotations, this);
            if (adapter != null) {
                return adapter;
            }
        }
        // Reached when every factory returned null for the return type.
        throw new IllegalArgumentException("Could not locate call adapter for " + returnType);
    }

    public Converter<com.norlelor.tvapi.http.response.HttpResponse, ?> responseConverter(Type type, Annotation[] annotations) {
        // Same first-match rule as callAdapter, over the converter factories in order of
        // registration.
        for (Converter.Factory factory : converterFactories) {
            Converter<com.norlelor.tvapi.http.response.HttpResponse, ?> converter = factory.responseConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate response converter for " + type);
    }

    /**
     * Null when the builder never set one; the builder supplies no default.
     */
    public Executor callbackExecutor() {
        return callbackExecutor;
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    /**
     * Collects the factories in order; build() may be called more than once.
     */
    public static final class Builder {
        private final List<CallAdapter.Factory> adapterFactories = new ArrayList<>();
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private Executor callbackExecutor;
        private boolean validateEagerly;

        public Builder() {
        }

        /**
         * Starts from a copy of an existing instance's lists and settings; factories added here
         * are appended after the copied ones.
         */
        Builder(Retrofit retrofit) {
            adapterFactories.addAll(retrofit.adapterFactories);
            converterFactories.addAll(retrofit.converterFactories);
            callbackExecutor = retrofit.callbackExecutor;
            validateEagerly = retrofit.validateEagerly;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            adapterFactories.add(factory);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder callbackExecutor(Executor executor) {
            this.callbackExecutor = executor;
            return this;
        }

        public Builder validateEagerly(boolean validateEagerly) {
            this.validateEagerly = validateEagerly;
            return this;
        }

        public Retrofit build() {
            // Copies the lists, so later changes to this builder do not reach the built instance.
            return new Retrofit(new ArrayList<>(adapterFactories), new ArrayList<>(converterFactories), callbackExecutor, validateEagerly);
        }
    }
}
