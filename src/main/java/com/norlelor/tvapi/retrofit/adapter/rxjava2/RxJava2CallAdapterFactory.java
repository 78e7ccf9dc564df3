/*
 * Claims service methods declared to return a parameterized Observable and leaves every other
 * return type to later factories. The Observable runs the call synchronously on whichever thread
 * subscribes, then emits once or fails.
 */
package com.norlelor.tvapi.retrofit.adapter.rxjava2;

import com.norlelor.tvapi.retrofit.Call;
import com.norlelor.tvapi.retrofit.CallAdapter;
import com.norlelor.tvapi.retrofit.Response;
import com.norlelor.tvapi.retrofit.Retrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Adapts a call to Observable&lt;T&gt;: each subscription runs a fresh copy of the call and emits its
 * body, also for an HTTP error (the body then describes the failure); with no body it signals the
 * call's error.
 */
public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {
    public static RxJava2CallAdapterFactory create() {
        return new RxJava2CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A raw Observable or any other type gets null, so Retrofit tries the next factory.
        if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        // The element type becomes the response type: Observable<Foo> or Observable<? extends Foo>
        // gives Foo.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, Observable<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Observable<Object> adapt(final Call<Object> call) {
                return Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) {
                        // A Call runs only once, so each subscription executes its own clone; this
                        // lets one Observable be subscribed many times.
                        Response<Object> response = call.clone().execute();
                        // If the subscriber disposed while the call was running, the result is
                        // dropped and nothing is emitted.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        if (response.getBody() != null) {
                            emitter.onNext(response.getBody());
                            emitter.onComplete();
                        } else {
                            // With no body, the call's error is wrapped in a Throwable and
                            // signalled instead of a value.
                            emitter.onError(new Throwable(response.getError()));
                        }
                    }
                });
            }
        };
    }
}
