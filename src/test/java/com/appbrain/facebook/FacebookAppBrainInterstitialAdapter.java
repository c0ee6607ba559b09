package com.appbrain.facebook;

import appbrain.internal.mediation.MediationTest;

/** The test's network "FACEBOOK": see MediationTest.Network. */
public class FacebookAppBrainInterstitialAdapter extends MediationTest.Network {
}
