// Stand-in for Google Mobile Ads' AdListener (stubs/): no ad ever loads, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The library's AdListener also has onAdLoaded and other callbacks, which are absent here.
     */
    public void onAdClosed() {
    }
}
