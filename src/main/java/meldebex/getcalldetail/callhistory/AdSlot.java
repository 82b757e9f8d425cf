package meldebex.getcalldetail.callhistory;

/**
 * One entry of the ad settings in res/raw/ad_slots.json. adNetwork is "admob" or "fb"; the other
 * fields are the Facebook placement ids of each screen.
 */
public class AdSlot {
    public String adNetwork;
    public String splashInterstitialId;
    public String tapToStartInterstitialId;
    public String tapToStartNativeAdId;
    public String fbInterstitialAdId;
    public String fbNativeAdId;
    public String fbMainBannerAdId;
    public String fbInterstitialId;
    public String fbBannerAirtelSimInquiry;
    public String fbBannerAirtelCallDetails;
    public String ideaSimInquiryInterstitialId;
    public String ideaSimInquiryNativeBannerId;
    public String ideaCallDetailsNativeBannerId;
    public String vodafoneSimInquiryInterstitialId;
    public String vodafoneSimInquiryNativeBannerId;
    public String fbVodafoneBannerAdId;
    public String jioSimInquiryInterstitialId;
    public String jioSimInquiryBannerId;
    public String jioCallDetailsBannerId;
    public String bsnlSimInquiryInterstitialId;
    public String bsnlSimInquiryNativeBannerId;
    public String fbBannerBsnlCallDetails;
    public String exitNativeAdId;
    public String exitInterstitialId;
}
