// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.e.a;

import android.content.Context;

/** The SDK's adapter registry: remembers the context it was started with. */
public class ma {
    public static ma b;
    public Context context;

    public void b(Context context, String applicationId) {
        this.context = context.getApplicationContext();
    }
}
