/*
 * Carries a failed call's HTTP code, optional body code and URL, and the underlying exception to
 * IApiCallback.onException. The two-argument constructor leaves code null, and every constructor
 * but the four-argument one leaves url null.
 */
package com.norlelor.tvapi.tv3;

public class ApiException {
	private int httpCode;
    private String code;
    private String url;
    
	private Exception exception;

	public ApiException(int httpCode, Exception exception) {
		this.httpCode = httpCode;
		this.exception = exception;
	}
	
	public ApiException(int httpCode, String code, Exception exception) {
		this.httpCode = httpCode;
		this.code = code;
		this.exception = exception;
	}
	
	public ApiException(int httpCode, String code, String url, Exception exception) {
        this.httpCode = httpCode;
        this.code = code;
        this.exception = exception;
        this.url = url;
    }

	public int getHttpCode() {
		return httpCode;
	}

	public String getCode() {
		return code;
	}

	public String getUrl() {
		return url;
	}

	public Exception getException() {
		return exception;
	}

}
