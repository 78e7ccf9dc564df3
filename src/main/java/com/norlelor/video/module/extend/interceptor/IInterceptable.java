package com.norlelor.video.module.extend.interceptor;

/**
 * Implementers expose a method by name and parameter types so callers can invoke it without using
 * reflection themselves.
 */
public interface IInterceptable {

    /**
     * 可以直接调用该方法，来实现反射
     *
     * @param methodName 方法名字
     * @param argsType   方法参数类型
     * @param args       方法参数
     * @return 返回方法返回值
     * @throws Exception 抛出异常
     */
    Object invokeMethod(String methodName, Class<?>[] argsType, Object[] args)
            throws Exception;
}
