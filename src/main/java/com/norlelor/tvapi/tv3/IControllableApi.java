package com.norlelor.tvapi.tv3;

/**
 * A request whose counter and result type belong to each instance (ControllableApi).
 */
public interface IControllableApi {
}
