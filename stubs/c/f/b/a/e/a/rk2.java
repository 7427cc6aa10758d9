// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.e.a;

import c.f.b.a.a.m;

/** A request configuration as it is handed to the settings manager. */
public class rk2 {
    public final m configuration;

    public rk2(m configuration) {
        this.configuration = configuration;
    }
}
