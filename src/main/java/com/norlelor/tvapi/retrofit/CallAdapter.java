/*
 * Adapts a Call producing R into the type T that a service method returns, with a Factory that
 * picks an adapter from the method's return type and annotations.
 */
package com.norlelor.tvapi.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface CallAdapter<R, T> {

    Type responseType();


    T adapt(Call<R> call);

    abstract class Factory {

        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit);

        /**
         * Both helpers only delegate to RetrofitUtils, so subclasses can inspect generic types.
         */
        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return RetrofitUtils.getParameterUpperBound(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return RetrofitUtils.getRawType(type);
        }
    }
}
