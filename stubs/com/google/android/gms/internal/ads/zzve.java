// Stand-in for the Google Mobile Ads SDK (not served here), under the name the app uses: where
// native ad loader builders come from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzve {
    private static final zzve INSTANCE = new zzve();

    public static zzve zzov() {
        return INSTANCE;
    }

    public zzvn zzb(Context context, String adUnitId, zzakz adapters) {
        return new zzvn(adUnitId);
    }
}
