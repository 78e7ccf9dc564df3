/*
 * An abstract base type that declares no members.
 */
package com.norlelor.video.lib.share.utils;

public abstract class AbstractUtils {

}
