/*
 * Streams a response body into a file under the app's cache directory. The file is named from its
 * URL with all non-word characters stripped, plus a temporary extension. getNetworkCacheDir
 * creates the directory on demand, so writeToCache needs no setup call first. The static fileName
 * also produces the final, non-temporary name.
 */
package app.network;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.util.MiscUtils;

/**
 * Responsible for saving network responses to disk using a cache key.
 */
public class NetworkCache {
  public final Context appContext;

  public NetworkCache(Context appContext) {
    // Keeps only the application context, so this object does not hold an activity alive.
    this.appContext = appContext.getApplicationContext();
  }

  public final File getNetworkCacheDir() {
    File cacheDirectory = new File(appContext.getCacheDir(), "lottie_network_cache");
    // A plain file with the directory's name is deleted first, since mkdirs cannot create a
    // directory over an existing file.
    if (cacheDirectory.isFile()) {
      //noinspection ResultOfMethodCallIgnored
      cacheDirectory.delete();
    }
    if (!cacheDirectory.exists()) {
      //noinspection ResultOfMethodCallIgnored
      cacheDirectory.mkdirs();
    }
    return cacheDirectory;
  }

  public File writeToCache(String url, InputStream res, FileExtension extension) throws IOException{
    String filename = fileName(url, extension, true);
    File file = new File(getNetworkCacheDir(), filename);
    // The nested finally blocks close the output before the input, and close the input even if
    // opening the output throws; an existing file with this name is truncated.
    try {
      OutputStream output = new FileOutputStream(file);
      try {
        byte[] buffer = new byte[1024];
        int read;

        while ((read = res.read(buffer)) != -1) {
          output.write(buffer, 0, read);
        }
        output.flush();
      } finally {
        output.close();
      }
    } finally {
      res.close();
    }
    return file;
  }

  public static String fileName(String url, FileExtension extension, boolean isTemp) {
    String filename = MiscUtils.newBuilderWith("lottie_cache_").append(url.replaceAll("\\W+", "")).toString();

    String extension2;
    // With isTemp, ".temp" comes before extension.extension; for the URL above the name is the
    // fixed prefix, then httpsabcx1, then .temp, then the extension.
    if (isTemp) {
      extension2 = MiscUtils.newBuilderWith(".temp").append(extension.extension).toString();
    } else {
      extension2 = extension.extension;
    }
    return MiscUtils.newBuilderWith(filename).append(extension2).toString();
  }
}
