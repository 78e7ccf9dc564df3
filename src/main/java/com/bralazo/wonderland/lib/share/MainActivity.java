/*
 * An Activity subclass that adds no behavior or layout of its own.
 */
package com.bralazo.wonderland.lib.share;

import android.app.Activity;

public class MainActivity extends Activity {
}
