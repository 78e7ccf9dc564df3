/*
 * Wraps one float value that cannot change after construction.
 */
package com.bralazo.wonderland.lib.share.basic.holder;

public class FloatHolder {
    private float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }
}
