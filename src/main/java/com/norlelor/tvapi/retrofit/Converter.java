/*
 * Turns a value of type F into T, and supplies a Factory whose responseConverter chooses a
 * converter mapping an HttpResponse to a method's declared type.
 */
package com.norlelor.tvapi.retrofit;

import com.norlelor.tvapi.http.response.HttpResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class Factory {
        /**
         * Returns null unless a subclass overrides it for the types it can convert.
         */
        public Converter<HttpResponse, ?> responseConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }


        protected static Type getParameterUpperBound(int index, ParameterizedType type) {
            return RetrofitUtils.getParameterUpperBound(index, type);
        }

        protected static Class<?> getRawType(Type type) {
            return RetrofitUtils.getRawType(type);
        }
    }
}
