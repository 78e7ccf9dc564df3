/*
 * Declares an item Presenter that adds nothing beyond ItemContract.Presenter and serves as a
 * distinct type.
 */
package com.norlelor.video.lib.share.uikit2.contract;

public class MovieMagicChangeItemContract {
    public interface Presenter extends ItemContract.Presenter {
    }
}
