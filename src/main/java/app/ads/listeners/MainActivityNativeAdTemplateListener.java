package app.ads.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

import meldebex.getcalldetail.callhistory.CallHistory_MainActivity;
import meldebex.getcalldetail.callhistory.R;

/**
 * Fills the main screen's medium native template once an ad loads; until then the card is not made
 * visible here.
 */
public class MainActivityNativeAdTemplateListener implements d.c.b.b.a.r.l.b_2 {
    private final CallHistory_MainActivity mainActivity;

    public MainActivityNativeAdTemplateListener(final CallHistory_MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void a(d.c.b.b.a.r.l nativeAd) {
        mainActivity.mediumNativeCard.setVisibility(View.VISIBLE);
        d.c.b.a.a.a styles = new d.c.b.a.a.a();
        // R.id.admobmediumnative must exist in the main layout, or this returns null and setStyles
        // throws.
        TemplateView template = mainActivity.findViewById(R.id.admobmediumnative);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
