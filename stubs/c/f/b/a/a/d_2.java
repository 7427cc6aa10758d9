// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.a;

/** An ad request, built from its builder. */
public class d_2 {
    public final a_2 builder;

    public d_2(a_2 builder, Object extra) {
        this.builder = builder;
    }

    /** The request's builder. */
    public static class a_2 {
    }
}
