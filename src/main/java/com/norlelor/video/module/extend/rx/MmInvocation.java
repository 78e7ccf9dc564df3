package com.norlelor.video.module.extend.rx;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * MM方法调用描述实体类
 * <p/>
 * MM方法调用描述实体类，用来描述一个ModuleApi方法的所有信息。
 */
public class MmInvocation implements Serializable {

    private static final String TAG = "MMV2/MmInvocation";
    /**
     * 方法对应的接口
     */
    private final Class<?> mInterface;
    /**
     * 方法对应的代理对象
     */
    private final Object mProxy;
    /**
     * 方法对应的Method对象
     */
    private final Method mMethod;
    /**
     * 方法调用的参数
     */
    private final Object[] mParameters;

    /**
     * 方法名称
     */
    private String mMethodName;

    /**
     * 进程名称
     */
    private String mProcessName;

    /**
     * 接口对应的模块名称
     */
    private String mModuleName;
    /**
     * 接口对应的模块ID
     */
    private int mModuleId;

    /**
     * 构造函数MmInvocation
     *
     * @param clazz      接口类对象
     * @param proxy      代理对象
     * @param method     反射方法对象
     * @param parameters 方法参数
     * @see Class
     * @see Method
     */
    public MmInvocation(Class<?> clazz, Object proxy, Method method, Object[] parameters) {
        // No process or module is given here, so names are null and module ID is 0.
        this(clazz, proxy, method, parameters, null, null, 0);
    }

    /**
     * 构造函数MmInvocation
     *
     * @param clazz       接口类对象
     * @param proxy       代理对象
     * @param method      反射方法对象
     * @param parameters  方法参数
     * @param processName 进程名称
     * @param moduleName  模块名称
     * @param moduleId    模块ID
     * @see Class
     * @see Method
     */
    public MmInvocation(Class<?> clazz, Object proxy, Method method, Object[] parameters, String processName, String moduleName, int moduleId) {
        this.mInterface = clazz;
        this.mProxy = proxy;
        this.mMethod = method;
        this.mParameters = parameters;

        this.mProcessName = processName;
        this.mModuleName = moduleName;
        this.mModuleId = moduleId;
    }

    /**
     * 获取接口类对象
     *
     * @return 返回接口类对象
     * @see Class
     */
    public Class<?> getInterface() {
        return mInterface;
    }

    /**
     * 获取代理对象
     *
     * @return 返回代理对象
     * @see Object
     */
    public Object getProxy() {
        return mProxy;
    }

    /**
     * 获取反射方法对象
     *
     * @return 返回反射方法对象
     * @see Method
     */
    public Method getMethod() {
        return mMethod;
    }

    /**
     * 获取方法调用参数
     *
     * @return 返回方法调用参数
     */
    public Object[] getParameters() {
        return mParameters;
    }

    /**
     * 获取进程名称
     *
     * @return 返回进程名称
     */
    public String getProcessName() {
        return mProcessName;
    }

    /**
     * 获取模块名称
     *
     * @return 返回模块名称
     */
    public String getModuleName() {
        return mModuleName;
    }

    /**
     * 获取模块ID
     *
     * @return 返回当前模块ID
     */
    public int getModuleId() {
        return mModuleId;
    }

    /**
     * 获取方法名称
     *
     * @return 返回方法名称
     */
    public String getMethodName() {
        // The name is read from the Method once and cached; with no Method it stays null.
        if (mMethod == null) {
            return null;
        }
        if (mMethodName == null) {
            mMethodName = mMethod.getName();
        }
        return mMethodName;
    }
}
