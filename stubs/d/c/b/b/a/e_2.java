// Stand-in for the Google Mobile Ads SDK (not served here), under the short name the app uses: a
// banner size.
package d.c.b.b.a;

public class e_2 {
    /** The banner that fits the screen's width. */
    public static final e_2 g = new e_2();
}
