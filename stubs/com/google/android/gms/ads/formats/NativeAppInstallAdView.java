// Stand-in for the Google Mobile Ads SDK (not served here): the app-install ad's view, a
// FrameLayout; no ad art.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.c.b.b.a.r.f_2;

public class NativeAppInstallAdView extends FrameLayout {
    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(f_2 ad) {
    }
}
