/*
 * Carries the suggestion strings in data, which is null until filled.
 */
package com.norlelor.tvapi.tv3.result;

import com.norlelor.tvapi.tv3.ApiResult;

import java.util.List;

public class ChildrenSuggestResult extends ApiResult {
	
	public List<String> data ;
}
