/*
 * Subclass of ActionPolicy that declares no members, so it keeps every inherited behavior.
 */
package com.norlelor.video.lib.share.uikit2.actionpolicy;

public class HScrollActionPolicy extends ActionPolicy
{
}
