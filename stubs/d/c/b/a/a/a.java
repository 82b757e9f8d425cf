// Stand-in for the native templates' style (not served here), under the short name the app uses:
// the default style.
package d.c.b.a.a;

public class a {
}
