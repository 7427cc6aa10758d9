package app.dao;

/** Reads and writes the DailyDetail rows, one a drink. */
public interface DetailDao {
}
