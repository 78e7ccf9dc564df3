package com.norlelor.tvapi.type;

/**
 * The pay mark a video's corner shows in an episode list (the list's VIP corners take a map of
 * them by position).
 */
public enum PayMarkType {
}
