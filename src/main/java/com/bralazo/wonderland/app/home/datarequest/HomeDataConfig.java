/*
 * Holds public static flags, all false until some code sets them, plus an enum naming page types.
 */
package com.bralazo.wonderland.app.home.datarequest;

public class HomeDataConfig {
    public static boolean firstFlag = false;
    public static boolean secondFlag = false;
    public static boolean thirdFlag = false;
    public static boolean fourthFlag = false;
    public static boolean isLowPerformance = false;


    /**
     * 页面类型
     */
    public enum PageType {HOME, EPG, PLAYER, NONE}

}
