/*
 * Stand-in for the TopOn ad SDK (the ad service is not rebuilt): a splash's extra details, none
 * here.
 */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
