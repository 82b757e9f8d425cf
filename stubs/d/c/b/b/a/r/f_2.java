// Stand-in for the Google Mobile Ads SDK (not served here), under the short name the app uses: a
// filled app-install native ad, with no content.
package d.c.b.b.a.r;

public class f_2 {
    public interface a {
        void a(f_2 appInstallAd);
    }
}
