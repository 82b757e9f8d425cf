package app.ads.listeners;

/**
 * AdMob switch and ids, read by every screen on the "admob" path.
 */
public class AdConfig {
    public static boolean admobEnabled = true;
    public static String admobAppId = "ca-app-pub-0000000000000000~0000000000";
    public static String admobNativeId = "ca-app-pub-0000000000000000/0000000001";
    public static String admobInterstitialId = "ca-app-pub-0000000000000000/0000000002";
    /** The banner shown where a Facebook native ad fails. */
    public static String adUnitId = "ca-app-pub-0000000000000000/0000000003";
}
