// Stand-in for the Google Mobile Ads SDK (not served here), under the short names the app uses: an
// ad request (d_2) and its builder (d_2.a).
package d.c.b.b.a;

public class d_2 {
    public final Params a;

    private d_2(Params params) {
        a = params;
    }

    public static class a {
        public final Params a = new Params();

        public d_2 a() {
            return new d_2(a);
        }
    }

    public static class Params {
        /** Test devices matter only to the real service. */
        public void zzcg(String deviceId) {
        }
    }
}
