// Stand-in for Google Mobile Ads' InterstitialAd (stubs/): no ad network is reachable here, so no
// ad ever loads and callers take their no-ad path.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        // Always false here, unlike the library, where it turns true once loadAd succeeds.
        return false;
    }

    /** Shows nothing, since nothing is loaded; so no listener is ever called. */
    public void show() {
    }

    public void setAdListener(AdListener adListener) {
    }
}
