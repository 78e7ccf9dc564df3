package com.norlelor.video.lib.share.flatbuffer.javaModel.cardlayout;

/**
 * One item of a card layout row.
 */
public class Item {
}
