/*
 * Builds a Retrofit service interface with converters supplied by the caller, instead of running a
 * request through InternalService. Factories are collected with addConverterFactory(). create()
 * then starts from the shared RetrofitClient's Retrofit via newBuilder(), adds the factories in
 * insertion order and returns the generated service. execute() and createObservable() always
 * throw, so the inherited request flow cannot be used here.
 */
package com.norlelor.tvapi.http.request;

import com.norlelor.tvapi.http.response.HttpResponse;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.retrofit.Converter;
import com.norlelor.tvapi.retrofit.Retrofit;
import com.norlelor.tvapi.retrofit.RetrofitClient;

import io.reactivex.Observable;

import java.util.ArrayList;

public class CustomRequest extends BaseRequest {
    private final ArrayList<Converter.Factory> converterFactories = new ArrayList();

    public CustomRequest() {
        // The URL is empty because this class never sends a request of its own.
        super("");
    }

    public CustomRequest addConverterFactory(Converter.Factory factory) {
        this.converterFactories.add(factory);
        return this;
    }

    public <T> T create(Class<T> service) {
        // At least one factory is required; calling create() with none throws.
        if(this.converterFactories.size() == 0) {
            throw new RuntimeException("you must provide converter factory in CustomRequest");
        } else {
            // Starts from the shared client's Retrofit settings, and each create() call builds a
            // new Retrofit.
            Retrofit.Builder builder = RetrofitClient.getInstance().getRetrofit().newBuilder();

            for(Converter.Factory converterFactory : this.converterFactories) {
                builder.addConverterFactory(converterFactory);
            }

            Retrofit retrofit = builder.build();
            return retrofit.create(service);
        }
    }

    public Observable<HttpResponse> createObservable() {
        throw new UnsupportedOperationException("can't call createObservable() of CustomRequest");
    }

    public <T> void execute(CallBack<T> callback) {
        throw new UnsupportedOperationException("can't call execute() of CustomRequest");
    }
}
