package com.bralazo.wonderland.lib.share.util;

/**
 * Binary search over an array that must be sorted ascending, returning the index of key or -1 for
 * a null or empty array or an absent key.
 */
public final class IntArrays {
    public static int indexOf(int[] a, int key){
        int l, h, m;
        if(a==null || a.length == 0) return -1;
        l = 0;
        h = a.length - 1;
        while(l <= h){
            // Taking l plus half the gap keeps the midpoint from overflowing, which l+h could do
            // on very large indexes.
            m = l + ((h-l)>>1);
            if(a[m] == key){
                return m;
            }else if(a[m] < key){
                l = m + 1;
            }else{
                h = m - 1;
            }
        }
        return -1;
    }
}
