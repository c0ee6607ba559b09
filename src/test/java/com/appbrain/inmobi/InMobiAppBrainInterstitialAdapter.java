package com.appbrain.inmobi;

import appbrain.internal.mediation.MediationTest;

/** The test's network "INMOBI": see MediationTest.Network. */
public class InMobiAppBrainInterstitialAdapter extends MediationTest.Network {
}
