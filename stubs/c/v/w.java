// Stand-in for a Google helper (not served here), under the short name the app uses: a not-null
// check.
package c.v;

public class w {
    public static Object a(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
