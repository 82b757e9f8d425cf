// Stand-in for the Google Mobile Ads SDK (not served here), under the name the app uses: wraps a
// native or app-install ad listener for a loader builder.
package com.google.android.gms.internal.ads;

import d.c.b.b.a.r.f_2;
import d.c.b.b.a.r.l;

public class zzaer {
    private final l.b_2 nativeListener;
    private final f_2.a appInstallListener;

    public zzaer(l.b_2 listener) {
        nativeListener = listener;
        appInstallListener = null;
    }

    public zzaer(f_2.a listener) {
        nativeListener = null;
        appInstallListener = listener;
    }

    void fill() {
        if (nativeListener != null) {
            nativeListener.a(new l());
        } else {
            appInstallListener.a(new f_2());
        }
    }
}
