// Stand-in for the Facebook Audience Network SDK (not served here): an empty view; no ad art.
package com.facebook.ads;

import android.content.Context;

public class AdChoicesView extends EmptyAdView {
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context, null);
    }
}
