// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.e.a;

import android.content.Context;

/** The SDK's flags; {@link #a(Context)} loads them. */
public class v {
    /** Whether set-up is available for the session. */
    public static final Flag r2 = new Flag(true);

    public static void a(Context context) {
    }

    /** One flag with its default value. */
    public static class Flag {
        public final Boolean value;

        public Flag(Boolean value) {
            this.value = value;
        }
    }
}
