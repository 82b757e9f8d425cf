// Stand-in for the Facebook Audience Network SDK (not served here): an empty view; no ad art.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class MediaView extends EmptyAdView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
