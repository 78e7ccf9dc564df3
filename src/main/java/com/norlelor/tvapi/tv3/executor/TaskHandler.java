/*
 * Takes keyed tasks; handling of same-key tasks lies with implementations.
 */
package com.norlelor.tvapi.tv3.executor;

public interface TaskHandler {
    void submitUnique(KeyedTask task);
}
