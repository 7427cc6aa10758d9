// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.e.a;

/** Holds the flag reader, {@code j.f}. */
public class ph2 {
    public static final ph2 j = new ph2();
    public final Reader f = new Reader();

    /** Reads a flag's value. */
    public static class Reader {
        public Boolean a(v.Flag flag) {
            return flag.value;
        }
    }
}
