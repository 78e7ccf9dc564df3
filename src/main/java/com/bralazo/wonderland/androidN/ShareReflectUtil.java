/*
 * Reflection lookups that walk from a class up through each superclass and return the first
 * declared field or constructor that matches, made accessible. Lombok's @SneakyThrows lets the
 * checked NoSuchFieldException or NoSuchMethodException escape without a throws clause. Callers
 * therefore get that exception only when no class in the chain declares the member.
 */
package com.bralazo.wonderland.androidN;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;

import lombok.SneakyThrows;

public class ShareReflectUtil
{

    @SneakyThrows
    public static Field findField(Object instance, String name)
    {
        // getDeclaredField sees private members but not inherited ones, so the chain has to be
        // walked by hand. When a name is shadowed, the most-derived declaration wins.
        for (Class<?> clazz = instance.getClass(); clazz != null; clazz = clazz.getSuperclass())
        {
            try
            {
                Field field = clazz.getDeclaredField(name);
                if (!field.isAccessible())
                {
                    field.setAccessible(true);
                }

                return field;
            }
            catch (NoSuchFieldException ignored)
            {
                // keep searching in the superclass
            }
        }

        throw new NoSuchFieldException("Field " + name + " not found in " + instance.getClass());
    }

    @SneakyThrows
    public static Field findField(Class<?> originClazz, String name)
    {
        // Same walk, but it starts from a given class, so it can be used when no instance is at
        // hand.
        for (Class<?> clazz = originClazz; clazz != null; clazz = clazz.getSuperclass())
        {
            try
            {
                Field field = clazz.getDeclaredField(name);
                if (!field.isAccessible())
                {
                    field.setAccessible(true);
                }

                return field;
            }
            catch (NoSuchFieldException ignored)
            {
                // keep searching in the superclass
            }
        }

        throw new NoSuchFieldException("Field " + name + " not found in " + originClazz);
    }

    @SneakyThrows
    public static Constructor<?> findConstructor(Object instance, Class<?>... parameterTypes)
    {
        // Constructors are not inherited. A match found in a superclass is that superclass's
        // constructor, and calling it creates a superclass instance rather than one of the
        // instance's own type.
        for (Class<?> clazz = instance.getClass(); clazz != null; clazz = clazz.getSuperclass())
        {
            try
            {
                Constructor constructor = clazz.getDeclaredConstructor(parameterTypes);
                if (!constructor.isAccessible())
                {
                    constructor.setAccessible(true);
                }

                return constructor;
            }
            catch (NoSuchMethodException ignored)
            {
                // keep searching in the superclass
            }
        }

        throw new NoSuchMethodException("Constructor with parameters " + Arrays.asList(parameterTypes) + " not found in " + instance.getClass());
    }
}
