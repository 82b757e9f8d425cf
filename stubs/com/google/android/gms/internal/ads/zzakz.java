// Stand-in for the Google Mobile Ads SDK (not served here), under the name the app uses: the
// mediation adapter source, which the stand-in loader does not need.
package com.google.android.gms.internal.ads;

public class zzakz {
}
