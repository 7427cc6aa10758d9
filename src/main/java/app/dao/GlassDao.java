package app.dao;

/** Reads and writes the glass rows, one a glass size. */
public interface GlassDao {
}
