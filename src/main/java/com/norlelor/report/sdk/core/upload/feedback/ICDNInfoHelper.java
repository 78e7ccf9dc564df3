/*
 * Supplies an echo URL and turns that URL's response text into EchoInfo.
 */
package com.norlelor.report.sdk.core.upload.feedback;

public interface ICDNInfoHelper {
	public String getEchoUrl();
	public EchoInfo parse(String response);
}
