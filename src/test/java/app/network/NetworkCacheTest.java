/*
 * Checks that the network cache writes a stream to a temporary JSON file in the
 * lottie_network_cache folder under the app's cache directory and closes the stream afterwards. It
 * also checks how a file name is built from a URL.
 */
package app.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkCacheTest {

    @Test
    public void writesTheStreamUnderTheUrlsNameAndClosesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file where the folder should be is replaced by the folder.
        folder.delete();
        // createNewFile returns false when the path already exists, which is why the delete has to
        // come first.
        assertTrue(folder.createNewFile());
        final AtomicBoolean closed = new AtomicBoolean();
        byte[] body = "{\"v\":1}".getBytes("UTF-8");
        // Overriding close records whether the cache closes the stream it was handed; the flag is
        // checked at the end.
        ByteArrayInputStream stream = new ByteArrayInputStream(body) {
            @Override
            public void close() {
                closed.set(true);
            }
        };

        File file = new NetworkCache(context).writeToCache("https://a.b/c-d.json?x=1", stream, FileExtension.JSON);

        assertEquals(new File(folder, "lottie_cache_httpsabcdjsonx1.temp.json"), file);
        assertTrue(folder.isDirectory());
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertTrue(closed.get());
        // With false as the third argument and ZIP as the extension, the same URL gives a name
        // with no .temp part, ending in .zip.
        assertEquals("lottie_cache_httpsabcdjsonx1.zip", NetworkCache.fileName("https://a.b/c-d.json?x=1", FileExtension.ZIP, false));
    }
}
