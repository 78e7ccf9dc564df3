/*
 * Empty interface that serves as one dispatcher's listener type.
 */
package com.bralazo.wonderland.lib.share.player;

public interface PlayerStateListener {
}
