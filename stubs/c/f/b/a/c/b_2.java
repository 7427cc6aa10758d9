// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.c;

/** Wraps one object. */
public class b_2<T> implements a_2 {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
