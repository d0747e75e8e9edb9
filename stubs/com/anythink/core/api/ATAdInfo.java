/*
 * Stand-in for the TopOn ad SDK (the ad service is not rebuilt): the served ad's details.
 */
package com.anythink.core.api;

public class ATAdInfo {
    /** The ecpm that the stand-in serves its ads at: 0 unless a test sets it. */
    public static double servedEcpm = 0;

    public double getEcpm() {
        return servedEcpm;
    }
}
