// Stand-in for the Google Mobile Ads SDK (not served here), under the name the app uses: a native
// ad loader builder. A load answers later on the main looper: a non-empty unit id fills each
// listener, an empty one fails to the ad listener, if any.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import d.c.b.b.a.b_2;

import java.util.ArrayList;
import java.util.List;

public class zzvn {
    private final String adUnitId;
    private final List<zzaer> listeners = new ArrayList<>();
    private b_2 adListener;

    zzvn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zza(zzaer listener) throws RemoteException {
        listeners.add(listener);
    }

    public void zza(b_2 listener) throws RemoteException {
        adListener = listener;
    }

    public zzvn zzpd() throws RemoteException {
        return this;
    }

    /** Called by the loader that this builder built. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(adUnitId)) {
                for (zzaer listener : listeners) {
                    listener.fill();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(3);
            }
        });
    }
}
