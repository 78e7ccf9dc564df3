package com.bralazo.wonderland.lib.share.logrecord.contract;

/**
 * Sends a feedback with the recorded log.
 */
public interface IFeedbackPresenter {
    /**
     * Starts one upload; its outcome reaches the view and is not returned.
     */
    void sendFeedback();
}
