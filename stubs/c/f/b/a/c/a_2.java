// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.c;

import android.os.IBinder;

/** An object handed across the SDK's binder. */
public interface a_2 {
    /** Turns a binder into a wrapper. */
    abstract class a_3 {
        public static a_2 J0(IBinder binder) {
            return binder == null ? null : new b_2<>(binder);
        }
    }
}
