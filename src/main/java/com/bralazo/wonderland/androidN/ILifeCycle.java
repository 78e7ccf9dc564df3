/*
 * Single callback for an object whose lifecycle steps can be replayed.
 */
package com.bralazo.wonderland.androidN;

public interface ILifeCycle
{
    void postLifeCycle();
}
