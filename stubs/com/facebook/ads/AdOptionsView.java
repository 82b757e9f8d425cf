// Stand-in for the Facebook Audience Network SDK (not served here): an empty view; no ad art.
package com.facebook.ads;

import android.content.Context;

public class AdOptionsView extends EmptyAdView {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context, null);
    }
}
