// Stand-in for the Google Mobile Ads SDK (not served here): a banner view. A load answers later on
// the main looper: a non-empty unit id fills and shows the view (with no ad art), an empty one
// fails and hides it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(
                () -> setVisibility(TextUtils.isEmpty(adUnitId) ? GONE : VISIBLE));
    }
}
