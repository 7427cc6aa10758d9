// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.a;

/** A request configuration; -1 in a field means it was not set. */
public class m {
    public int a = -1;
    public int b = -1;
}
