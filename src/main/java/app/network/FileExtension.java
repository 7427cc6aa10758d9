package app.network;

/**
 * The file extensions a cached network response takes.
 */
public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    /**
     * Includes the leading dot, for example ".json".
     */
    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }
}
