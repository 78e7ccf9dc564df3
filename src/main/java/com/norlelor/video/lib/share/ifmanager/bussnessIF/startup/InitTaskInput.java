/*
 * Holds a two-level priority enum, HIGH or NORMAL, nested in an otherwise empty class.
 */
package com.norlelor.video.lib.share.ifmanager.bussnessIF.startup;

public class InitTaskInput
{
  public static enum InitPriority
  {
    HIGH, NORMAL
  }
}
