/*
 * Static helpers that find a declared method or constructor by name and parameter types, make it
 * accessible and invoke it. The overloads differ in how they handle failure. The varargs-only
 * invoke rethrows any Throwable unchecked. The typed invoke and invokeConstructor print checked
 * reflection errors, rethrow only a RuntimeException from the target, and otherwise return null.
 */
package com.bralazo.wonderland.binder.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil {

    public static Object invoke(Class cls, Object receiver, String methodName, Object... args) {
        try {
            Class[] parameterTypes = null;
            if (args != null) {
                parameterTypes = new Class[args.length];
                for (int i = 0; i < args.length; i++) {
                    // Parameter types come from the arguments' runtime classes. A null argument
                    // therefore throws NullPointerException, and primitive or supertype parameters
                    // do not match: an Integer argument looks up Integer, not int.
                    parameterTypes[i] = args[i].getClass();
                }
            }
            // getDeclaredMethod searches only cls itself, not its superclasses, and a null
            // parameterTypes array means no parameters.
            Method method = cls.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (Throwable ex) {
            // The original Throwable is thrown unwrapped, so callers can receive a checked
            // exception such as NoSuchMethodException even though no throws clause declares it.
            throw rethrow(ex);
        }
    }

    public static Object invoke(Class cls, Object receiver, String methodName, Class[] parameterTypes, Object... args) {
        try {
            Method method = cls.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method.invoke(receiver, args);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            // A checked exception or Error from the target is printed and swallowed, and the
            // method then falls through to return null.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
        }
        return null;
    }


    /**
     * Delegates straight to the typed invoke, so its failure behaviour is exactly the same.
     */
    public static Object invokeNoException(Class cls, Object receiver, String methodName, Class[] parameterTypes, Object... args) {
        return invoke(cls, receiver, methodName, parameterTypes, args);
    }

    /**
     * Like the typed invoke, but it looks up and calls a declared constructor and returns the new
     * instance, or null when a checked failure is caught.
     */
    public static Object invokeConstructor(Class cls, Class[] parameterTypes, Object... args) {
        try {
            Constructor constructor = cls.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
        }
        return null;
    }

    /**
     * Erasure turns the cast to T into a no-op, so the exception is thrown as-is without any
     * checked-exception declaration. The RuntimeException return type only lets callers write
     * throw rethrow(ex).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
