package com.norlelor.video.player.ui.ad;

/** Marks the overlays of the front (paster) ad. */
public interface IAdOverlay {
}
