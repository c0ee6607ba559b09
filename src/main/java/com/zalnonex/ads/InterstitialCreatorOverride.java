package com.zalnonex.ads;

/**
 * If set, this creator is used for all locations instead of the configured ones.
 */
public final class InterstitialCreatorOverride {
    /**
     * Read only while InterstitialHandler builds its creator map. Setting it after the first init
     * has no effect.
     */
    static InterstitialCreator override;
}
