/*
 * ArrayList subtype that restates Serializable and fixes serialVersionUID at 1.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable list
 */
public class SerializableList<T> extends ArrayList<T> implements Serializable {

	private static final long serialVersionUID = 1L;

}
