// Stand-in for the Google Mobile Ads SDK (not served here): a banner size.
package com.google.android.gms.ads;

public class AdSize {
    /** The banner that fits the screen's width. */
    public static final AdSize SMART_BANNER = new AdSize();
}
