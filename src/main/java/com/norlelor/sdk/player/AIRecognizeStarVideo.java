package com.norlelor.sdk.player;

/** A result of the data manager, filled by the SDK. */
public class AIRecognizeStarVideo {
}
