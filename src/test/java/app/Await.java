package app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase;

import java.lang.reflect.Field;
import java.util.function.Predicate;

/** Test helper: runs the main looper until the app's background work has shown its result. */
public final class Await {
    private Await() {
    }

    /** Observes the LiveData and runs the main looper until its value passes the test. */
    public static <T> T value(LiveData<T> data, Predicate<T> until) {
        // An empty observer, only to keep the LiveData active so it computes values.
        Observer<T> observer = v -> { };
        data.observeForever(observer);
        try {
            // A value that is still null or fails the test gives null, which means keep waiting.
            return until(() -> data.getValue() != null && until.test(data.getValue()) ? data.getValue() : null);
        } finally {
            data.removeObserver(observer);
        }
    }

    /** Runs the main looper until the supplier gives a value other than null. */
    public static <T> T until(java.util.function.Supplier<T> result) {
        // Gives up after ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs what is queued on the main looper, such as LiveData updates posted from
            // background threads.
            shadowOf(Looper.getMainLooper()).idle();
            T value = result.get();
            if (value != null) {
                return value;
            }
            try {
                // Leaves the background threads time to work between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
        // Never reached, since fail throws; only the compiler needs it.
        return null;
    }

    /** Closes the database that a test opened, so the next test starts from a new file. */
    public static void closeDatabase() {
        // Queued main-thread work finishes before the database closes under it.
        shadowOf(Looper.getMainLooper()).idle();
        if (AppDataBase.instance != null) {
            AppDataBase.instance.close();
            // The next getInstance builds a new database.
            AppDataBase.instance = null;
        }
        // The view models' factory keeps the first test's Application: the next test gets its own.
        try {
            // The factory keeps its single instance in this private field; an AssertionError here
            // means it is no longer found.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
