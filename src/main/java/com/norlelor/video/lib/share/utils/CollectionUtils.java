package com.norlelor.video.lib.share.utils;

import android.util.SparseArray;

import java.util.List;

/**
 * 判断数组、集合的工具类
 */
public class CollectionUtils {
    /**
     * 判断数组是否为空
     * @param list
     * @return true-空
     */
    public static boolean isListEmpty(List<?> list) {
        // Null is treated as empty.
        return (null == list || list.isEmpty());
    }
    /**
     * 获取数组长度
     * @param list
     * @return
     */
    public static int getListSize(List<?> list) {
        return null == list ? 0 : list.size();
    }
    /**
     * 判断索引是否有效
     * @param list 数组
     * @param index 索引
     * @return true-有效
     */
    public static boolean isListIndexValid(List<?> list, int index) {
        // Safe for null: a null or empty list makes every index invalid.
        return null != list && list.size() > 0 && index >= 0 && index < list.size();
    }

    /**
     * 获取SparseArray的大小
     * @param sparseArray
     * @return
     */
    public static int getSparseArraySize(SparseArray<?> sparseArray) {
        return null == sparseArray ? 0 : sparseArray.size();
    }

    /**
     * 判断数组是否为空
     * @param array
     * @return true-空
     */
    public static boolean isArrayEmpty(Object[] array) {
        return null == array || 0 == array.length;
    }

    /**
     * 获取数组长度
     * @param array
     * @return
     */
    public static int getArrayLength(Object[] array) {
        return null == array ? 0 : array.length;
    }
}
