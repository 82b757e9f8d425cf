/*
 * Sends the user onward after a Facebook interstitial closes on the main screen. The dismissed
 * callback reads the activity's selectedFbSimIndex, opens the matching operator inquiry screen,
 * and then starts loading the next ad into the activity's shared interstitialAd, so another one is
 * ready for the next tap. The activity must set selectedFbSimIndex before it shows the ad. The
 * other callbacks do nothing.
 */
package app.ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import common.util.ui.navigation.ActivityNavigator;
import meldebex.getcalldetail.callhistory.CallHistory_AirtelSimInquiryActivity;
import meldebex.getcalldetail.callhistory.CallHistory_BSNlSimInquiryActivity;
import meldebex.getcalldetail.callhistory.CallHistory_IdeaSimInquiryActivity;
import meldebex.getcalldetail.callhistory.CallHistory_JioSimInquiryActivity;
import meldebex.getcalldetail.callhistory.CallHistory_MainActivity;
import meldebex.getcalldetail.callhistory.CallHistory_VodafoneSimInquiryActivity;

public class MainInterstitialListener implements InterstitialAdListener {

    public final CallHistory_MainActivity mainActivity;
    public MainInterstitialListener(CallHistory_MainActivity activity) {
        mainActivity=activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        if (mainActivity.selectedFbSimIndex ==1) {
            // Index 1 opens the Airtel screen, 2 Idea, 3 Vodafone, 4 Jio and 5 BSNL. Any other
            // value, such as 0, opens nothing and does not reload the ad.
            ActivityNavigator.navigate(mainActivity,
                    CallHistory_AirtelSimInquiryActivity.class);
            // Loads the next ad into the same instance so that a later tap on the main screen has
            // one to show.
            mainActivity.interstitialAd.loadAd();
        }

        if (mainActivity.selectedFbSimIndex == 2) {

            ActivityNavigator.navigate(mainActivity,
                    CallHistory_IdeaSimInquiryActivity.class);
            mainActivity.interstitialAd.loadAd();
        }

        if (mainActivity.selectedFbSimIndex == 3) {
            ActivityNavigator.navigate(mainActivity,
                    CallHistory_VodafoneSimInquiryActivity.class);
            mainActivity.interstitialAd.loadAd();
        }

        if (mainActivity.selectedFbSimIndex == 4) {
            ActivityNavigator.navigate(mainActivity,
                    CallHistory_JioSimInquiryActivity.class);
            mainActivity.interstitialAd.loadAd();
        }

        if (mainActivity.selectedFbSimIndex == 5) {
            ActivityNavigator.navigate(mainActivity,
                    CallHistory_BSNlSimInquiryActivity.class);
            mainActivity.interstitialAd.loadAd();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
