// Stand-in for the Google Mobile Ads SDK (not served here), under the short name the app uses: a
// filled native ad, with no content.
package d.c.b.b.a.r;

public class l {
    public interface b_2 {
        void a(l nativeAd);
    }
}
