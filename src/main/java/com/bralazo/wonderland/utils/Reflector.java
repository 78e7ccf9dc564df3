/*
 * Wraps a Class, an optional bound instance, and the last constructor and method looked up. Each
 * step stores into these fields and returns the same object. Calls go in this order: a type first,
 * then bind if an instance is needed, then constructor before newInstance or method before call.
 * newInstance and call fail if their lookup has not succeeded. Reflection errors are wrapped, and
 * InvocationTargetException is unwrapped so the cause is what the target threw.
 */
package com.bralazo.wonderland.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Fluent reflection: a class by name or an object, then a constructor or method on it, then the
 * call. Every failure, including an exception thrown by the target, arrives as ReflectedException.
 */
public class Reflector {

    protected Class<?> mType;
    protected Object mCaller;
    protected Constructor<?> mConstructor;
    protected Method mMethod;

    public static class ReflectedException extends Exception {
        public ReflectedException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static Reflector on(String name) throws ReflectedException {
        // Loads with Reflector's own class loader and runs the class's static initializer.
        return on(name, true, Reflector.class.getClassLoader());
    }

    public static Reflector on(String name, boolean initialize, ClassLoader loader) throws ReflectedException {
        try {
            return on(Class.forName(name, initialize, loader));
        } catch (Throwable e) {
            // Any load failure, such as ClassNotFoundException or an initializer error, arrives
            // wrapped with the real cause.
            throw new ReflectedException("Oops!", e);
        }
    }

    public static Reflector on(Class<?> type) {
        Reflector reflector = new Reflector();
        reflector.mType = type;
        return reflector;
    }

    public static Reflector with(Object caller) throws ReflectedException {
        // The caller must be non-null. Its runtime class becomes the type, so method lookups start
        // from the subclass.
        return on(caller.getClass()).bind(caller);
    }

    public Reflector bind(Object caller) throws ReflectedException {
        // Null is allowed, for static methods and constructors; a non-null caller must be an
        // instance of the type.
        if (caller != null && !mType.isInstance(caller)) {
            throw new ReflectedException("Caller [" + caller + "] is not a instance of type [" + mType + "]!", null);
        }
        mCaller = caller;
        return this;
    }

    public Reflector constructor(Class<?>... parameterTypes) throws ReflectedException {
        try {
            // Only constructors declared on the type itself with exactly these parameter types
            // match, private ones included.
            mConstructor = mType.getDeclaredConstructor(parameterTypes);
            mConstructor.setAccessible(true);
            return this;
        } catch (Throwable e) {
            throw new ReflectedException("Oops!", e);
        }
    }

    @SuppressWarnings("unchecked")
    public <R> R newInstance(Object... initargs) throws ReflectedException {
        if (mConstructor == null) {
            throw new ReflectedException("Constructor was null!", null);
        }
        try {
            return (R) mConstructor.newInstance(initargs);
        } catch (InvocationTargetException e) {
            // The cause is the target's own exception, not the reflection wrapper around it.
            throw new ReflectedException("Oops!", e.getTargetException());
        } catch (Throwable e) {
            throw new ReflectedException("Oops!", e);
        }
    }

    /** Looks the method up in the type and its superclasses. */
    public Reflector method(String name, Class<?>... parameterTypes) throws ReflectedException {
        // The first declaration found walking up from the type wins, so an override in a subclass
        // hides the superclass method. Interfaces are not searched.
        for (Class<?> type = mType; type != null; type = type.getSuperclass()) {
            try {
                mMethod = type.getDeclaredMethod(name, parameterTypes);
                mMethod.setAccessible(true);
                return this;
            } catch (NoSuchMethodException ignored) {
                // keep searching in the superclass
            } catch (Throwable e) {
                throw new ReflectedException("Oops!", e);
            }
        }
        // Reached only when no class up to Object declares the method. The message shows the name
        // and parameter types, e.g. No method foo[class java.lang.String] in class Bar.
        throw new ReflectedException("No method " + name + Arrays.toString(parameterTypes) + " in " + mType, null);
    }

    /** Calls the method on the bound caller (null for a static method). */
    @SuppressWarnings("unchecked")
    public <R> R call(Object... args) throws ReflectedException {
        if (mMethod == null) {
            throw new ReflectedException("Method was null!", null);
        }
        try {
            // Arguments must match the parameters after unboxing, and a null caller works only for
            // a static method.
            return (R) mMethod.invoke(mCaller, args);
        } catch (InvocationTargetException e) {
            throw new ReflectedException("Oops!", e.getTargetException());
        } catch (Throwable e) {
            throw new ReflectedException("Oops!", e);
        }
    }

    /** The same chain without exceptions: a failure is printed and later steps give null. */
    public static class QuietReflector extends Reflector {

        /**
         * The last swallowed failure; nothing in this class reads it back.
         */
        protected Throwable mIgnored;

        public static QuietReflector on(String name) {
            try {
                // The one-argument forName uses this class's loader and initializes the class. On
                // failure the type stays null.
                return on(Class.forName(name));
            } catch (Throwable e) {
                QuietReflector reflector = new QuietReflector();
                reflector.skip(e);
                return reflector;
            }
        }

        public static QuietReflector on(Class<?> type) {
            QuietReflector reflector = new QuietReflector();
            reflector.mType = type;
            return reflector;
        }

        public static QuietReflector with(Object caller) {
            if (caller == null) {
                // A null caller gives a reflector with no type, so method does nothing and call
                // returns null.
                return on((Class<?>) null);
            }
            QuietReflector reflector = on(caller.getClass());
            reflector.mCaller = caller;
            return reflector;
        }

        /**
         * Only method and call are quiet; constructor, newInstance and bind are inherited and
         * still throw ReflectedException.
         */
        @Override
        public QuietReflector method(String name, Class<?>... parameterTypes) {
            // A null type means an earlier step failed, so the lookup is skipped instead of
            // touching a null type.
            if (mType == null) {
                return this;
            }
            try {
                super.method(name, parameterTypes);
            } catch (ReflectedException e) {
                skip(e);
            }
            return this;
        }

        @Override
        public <R> R call(Object... args) {
            if (mMethod == null) {
                // Null both when no lookup succeeded and when the method itself returns null or is
                // void, so the two cases look the same.
                return null;
            }
            try {
                return super.call(args);
            } catch (ReflectedException e) {
                skip(e);
                return null;
            }
        }

        private void skip(Throwable e) {
            mIgnored = e;
            // Clearing the method makes every later call return null without invoking anything.
            mMethod = null;
            e.printStackTrace();
        }
    }
}
