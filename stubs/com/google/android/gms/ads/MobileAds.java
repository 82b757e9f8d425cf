// Stand-in for the Google Mobile Ads SDK (not served here): its start, which the stand-in ads do
// not need.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
