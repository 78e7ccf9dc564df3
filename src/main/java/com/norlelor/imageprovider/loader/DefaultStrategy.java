package com.norlelor.imageprovider.loader;

/**
 * The strategy RequestFactory uses when none is given.
 */
public class DefaultStrategy implements Pipeline.Strategy {
}
