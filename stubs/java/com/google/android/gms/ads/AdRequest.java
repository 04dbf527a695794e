// Stand-in for Google Mobile Ads' AdRequest (stubs/): no ad network is reachable here.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
