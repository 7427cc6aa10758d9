/*
 * Room entity for one DailyDetail row, pairing a long date with an int waterDrink.
 */
package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "DailyDetail")
public class DailyDetail {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public int id;

    @ColumnInfo(name = "date")
    public long date;

    @ColumnInfo(name = "waterDrink")
    public int waterDrink;
    /**
     * id stays 0, so the autoGenerate insert assigns the key.
     */
    public DailyDetail(long  date, int waterDrink) {
        this.date = date;
        this.waterDrink = waterDrink;
    }
}
