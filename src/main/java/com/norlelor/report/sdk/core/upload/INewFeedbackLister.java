/*
 * Marker interface that adds nothing to IFeedbackResultListener.
 */
package com.norlelor.report.sdk.core.upload;

public interface INewFeedbackLister extends IFeedbackResultListener {
}
