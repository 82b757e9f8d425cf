// Stand-in for the Google Mobile Ads SDK (not served here), under the short name the app uses: an
// ad listener whose callbacks do nothing until overridden.
package d.c.b.b.a;

public abstract class b_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
