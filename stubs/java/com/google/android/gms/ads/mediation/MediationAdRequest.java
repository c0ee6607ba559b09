// Stand-in for Google Play services ads (not available here): the targeting data of a mediation
// request.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
