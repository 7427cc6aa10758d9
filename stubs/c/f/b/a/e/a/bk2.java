// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.e.a;

/** The status reported when set-up is unavailable for the session. */
public class bk2 {
    public final yj2 settings;

    public bk2(yj2 settings) {
        this.settings = settings;
    }
}
