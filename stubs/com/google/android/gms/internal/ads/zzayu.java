// Stand-in for the Google Mobile Ads SDK (not served here), under the name the app uses: its log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzayu {
    public static void zzc(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzd(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
