/*
 * Stand-in for the TopOn ad SDK (the ad service is not rebuilt): why an ad failed.
 */
package com.anythink.core.api;

public class AdError {
    private final String desc;

    public AdError(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "AdError: " + desc;
    }
}
