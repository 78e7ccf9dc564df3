/*
 * Holds the keys that pick a binder wrapper and the home activity proxy's class name.
 */
package com.bralazo.wonderland.selector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BinderConstants {

	/**
	 * Kept only in source, so it has no run-time effect.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface BinderType {
	}

	public class Type {
		public static final String ACTIVITY_BINDER_HOME = "HomeActivityProxy";
		public static final String APPLICATION_BINDER = "application";
	}

	public class Path {
		public static final String HOME = "com.bralazo.wonderland.app.home.HomeActivityProxy";
	}
}
