/*
 * Common base for parsed responses; code and msg default to empty strings.
 */
package com.norlelor.tvapi.tv3;

import java.io.Serializable;

public class ApiResult implements Serializable {
	private static final long serialVersionUID = 1L;

	public String code = "";
	public String msg = "";
}
