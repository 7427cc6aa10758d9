package app.dao;

/** Reads and writes the DailyLog rows, one a day with its limit. */
public interface DailyLogDao {
    /** Sets the limit of the log with the given id. */
    void updateDrinkLimit(int target, int id);
}
