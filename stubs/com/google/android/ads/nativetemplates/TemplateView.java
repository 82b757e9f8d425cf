// Stand-in for the Google native ad templates (not served here): a FrameLayout that holds the ad;
// no ad art.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.c.b.b.a.r.l;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(d.c.b.a.a.a styles) {
    }

    public void setNativeAd(l nativeAd) {
    }
}
