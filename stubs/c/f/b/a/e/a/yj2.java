// Stand-in for part of the Google Mobile Ads SDK, which no registry here serves. It keeps the
// shortened names the app calls and does no ad work: no network is reached.
package c.f.b.a.e.a;

import android.content.Context;

import c.f.b.a.a.m;
import c.f.b.a.c.a_2;

/** The process-wide settings of the Mobile Ads SDK: set up once, under the lock {@code a}. */
public class yj2 {
    private static yj2 instance;

    public final Object a = new Object();
    public boolean c_4;
    public Manager b;
    public m e = new m();
    public bk2 f;

    public static synchronized yj2 c() {
        if (instance == null) {
            instance = new yj2();
        }
        return instance;
    }

    /** Makes the settings manager for the given context. */
    public void b(Context context) {
        if (b == null) {
            b = new Manager(context.getApplicationContext());
        }
    }

    /** The SDK's version text. */
    public String a() {
        return "19.3.0";
    }

    /** The settings manager: keeps what the app hands it. */
    public static class Manager {
        public final Context context;
        public ra listener;
        public rk2 configuration;
        public boolean initialized;

        public Manager(Context context) {
            this.context = context;
        }

        public void q4(ra listener) {
            this.listener = listener;
        }

        public void initialize() {
            initialized = true;
        }

        /** Runs the wrapped set-up callback for the given application id. */
        public void X6(String applicationId, a_2 callback) {
            Object task = ((c.f.b.a.c.b_2<?>) callback).a;
            if (task instanceof Runnable) {
                ((Runnable) task).run();
            }
        }

        public void n3(rk2 configuration) {
            this.configuration = configuration;
        }
    }
}
