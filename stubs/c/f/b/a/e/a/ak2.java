// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.e.a;

import android.content.Context;

/** The set-up callback: marks the settings as initialized for its context. */
public class ak2 implements Runnable {
    public final yj2 settings;
    public final Context context;

    public ak2(yj2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.b.initialized = true;
    }
}
