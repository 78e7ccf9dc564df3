/*
 * Contract for adding and removing ILifeCycle listeners and starting lifecycle listening.
 */
package com.bralazo.wonderland.androidN;

public interface IAppLifeCycleManager
{

    public void unRegisterLifeCycle(ILifeCycle lifeCycle);


    public void registerLifeCycle(ILifeCycle lifeCycle);


    public void startAppLifeCycleListening();
}
