// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.e.a;

/** A value the SDK keeps in its maps. */
public class o02 {
}
