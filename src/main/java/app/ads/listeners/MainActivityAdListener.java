/*
 * Sends the user from the main screen to a SIM inquiry screen once an AdMob interstitial closes,
 * reading mainActivity.selectedSimIndex at that moment. Load and failure callbacks add nothing, so
 * navigation happens only on close. Each matching branch also asks the main activity to load the
 * next interstitial.
 */
package app.ads.listeners;

import com.google.android.gms.ads.AdListener;

import common.util.ui.navigation.ActivityNavigator;
import meldebex.getcalldetail.callhistory.CallHistory_AirtelSimInquiryActivity;
import meldebex.getcalldetail.callhistory.CallHistory_BSNlSimInquiryActivity;
import meldebex.getcalldetail.callhistory.CallHistory_IdeaSimInquiryActivity;
import meldebex.getcalldetail.callhistory.CallHistory_JioSimInquiryActivity;
import meldebex.getcalldetail.callhistory.CallHistory_MainActivity;
import meldebex.getcalldetail.callhistory.CallHistory_VodafoneSimInquiryActivity;

/**
 * Listener for loading AdMob Interstitial Ad. It handles the onAdClosed event of Interstitial Ad.
 * At the end, it starts the respective SIM Inquiry Activity based on the Sim selected by the user.
 */
public class MainActivityAdListener extends AdListener {
    private final CallHistory_MainActivity mainActivity;

    public MainActivityAdListener(final CallHistory_MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdClosed() {
        // Indexes 1 to 5 each pick one inquiry activity in the order below; with index 3, only the
        // third test matches, so CallHistory_VodafoneSimInquiryActivity opens and the ad reloads.
        // Any other value, such as 0, opens nothing and skips the reload.
        if (mainActivity.selectedSimIndex == 1) {
            ActivityNavigator.navigate(mainActivity, CallHistory_AirtelSimInquiryActivity.class);
            mainActivity.loadAdmobInterstitial();
        }
        // These are separate ifs, each reading the field anew, so only one branch runs as long as
        // navigating leaves selectedSimIndex unchanged.
        if (mainActivity.selectedSimIndex == 2) {
            ActivityNavigator.navigate(mainActivity, CallHistory_IdeaSimInquiryActivity.class);
            mainActivity.loadAdmobInterstitial();
        }
        if (mainActivity.selectedSimIndex == 3) {
            ActivityNavigator.navigate(mainActivity, CallHistory_VodafoneSimInquiryActivity.class);
            mainActivity.loadAdmobInterstitial();
        }
        if (mainActivity.selectedSimIndex == 4) {
            ActivityNavigator.navigate(mainActivity, CallHistory_JioSimInquiryActivity.class);
            mainActivity.loadAdmobInterstitial();
        }
        if (mainActivity.selectedSimIndex == 5) {
            ActivityNavigator.navigate(mainActivity, CallHistory_BSNlSimInquiryActivity.class);
            mainActivity.loadAdmobInterstitial();
        }
    }
}
