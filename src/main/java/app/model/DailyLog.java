/*
 * Room entity for one DailyLog row, pairing a long date with an int drinkLimit; the field id maps
 * to the column Id.
 */
package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "DailyLog")
public class DailyLog {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    public int id;

    @ColumnInfo(name = "date")
    public  long date;

    @ColumnInfo(name = "DrinkLimit")
    public int drinkLimit;

    /**
     * DailyLogViewModel's cursor mapping creates rows through this constructor and then sets every
     * field.
     */
    public  DailyLog(){}

    public DailyLog(long  date, int drinkLimit) {

        this.date = date;
        this.drinkLimit = drinkLimit;
    }
}
