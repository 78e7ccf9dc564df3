/*
 * Base contract that gives access to the object a binder exposes.
 */
package com.bralazo.wonderland.binder;

public interface IBinderWrapper {
    public Object getInterface();
}
