/*
 * Holds a User in data, which is null until setData is called, plus a response string.
 */
package com.norlelor.tvapi.tv3.result;

import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.result.model.User;

public class UserInfoResult extends ApiResult {
	public String response;
	public User data = null;
	
	public void setData(User data) {
		this.data = data;
	}
	
	public User getUser() {
		return this.data;
	}
}
