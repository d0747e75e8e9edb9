/*
 * Stand-in for the TopOn ad SDK (the ad service is not rebuilt): a download confirmation, never
 * sent by the stand-in.
 */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
