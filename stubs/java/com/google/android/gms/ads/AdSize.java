// Stand-in for Google Mobile Ads' AdSize (stubs/): no ad network is reachable here.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        // Ignores context and width, while the library sizes an adaptive banner from them.
        return new AdSize();
    }
}
