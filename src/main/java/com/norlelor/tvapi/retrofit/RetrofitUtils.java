/*
 * Reflection helpers that reduce generic Types to classes and type arguments for the call adapter
 * factories.
 */
package com.norlelor.tvapi.retrofit;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

final class RetrofitUtils {
    private RetrofitUtils() {
    }

    static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // A generic array is rebuilt from the raw class of its component: for List<String>[]
            // it makes an empty List array and returns List[].class.
            return java.lang.reflect.Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // A type variable is not resolved here and falls back to Object.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // A wildcard becomes its first upper bound: ? extends Foo gives Foo, and ? super Foo
            // gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("unexpected type " + type);
    }

    static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // For Observable<Foo>, only index 0 is valid; any other index throws.
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        // A wildcard argument is reduced to its upper bound, so Observable<? extends Foo> at index
        // 0 yields Foo.
        return paramType instanceof WildcardType ? ((WildcardType) paramType).getUpperBounds()[0] : paramType;
    }
}
