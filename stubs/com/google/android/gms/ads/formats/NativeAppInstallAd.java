// Stand-in for the Google Mobile Ads SDK (not served here): a filled app-install native ad, with no
// content.
package com.google.android.gms.ads.formats;

public class NativeAppInstallAd {
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd);
    }
}
