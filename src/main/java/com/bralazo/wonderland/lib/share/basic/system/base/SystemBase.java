/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.bralazo.wonderland.lib.share.basic.system.base;

public abstract class SystemBase {
}
