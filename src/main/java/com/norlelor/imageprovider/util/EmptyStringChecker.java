package com.norlelor.imageprovider.util;

public class EmptyStringChecker {

    /**
     * Whether all strings are <code>null</code> or empty("").
     *
     * @param strs The strings array
     * @return true if all strings are empty or null,false otherwise
     */
    public static boolean isAllEmpty(String... strs) {
        // A null array or an empty one counts as all empty and returns true.
        if (strs != null) {
            for (String str : strs) {
                if (str != null && !str.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }
}
