/*
 * Declares empty Presenter and View marker interfaces nested inside an interface.
 */
package com.norlelor.video.lib.share.uikit2.contract;

public interface EpisodeContract {
    public interface Presenter {

    }

    public interface View {

    }
}
