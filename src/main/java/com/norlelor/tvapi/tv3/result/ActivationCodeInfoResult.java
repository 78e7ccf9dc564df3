/*
 * Adds the activation code payload to an ApiResult; setData and getActivationInfo both go through
 * the public data field, which is null until it is set.
 */
package com.norlelor.tvapi.tv3.result;

import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.vrs.model.ActivationCode;

public class ActivationCodeInfoResult extends ApiResult {
	public ActivationCode data = null;
	
	/**
	 * set data
	 */
	public void setData(ActivationCode activationCodeInfo) {
		this.data = activationCodeInfo;
	}
	
	public ActivationCode getActivationInfo() {
		return data;
	}
	
}
