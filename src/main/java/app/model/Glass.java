/*
 * Room entity for one glass row: an int size and a boolean status, which Room stores in the
 * INTEGER status column.
 */
package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "glass")
public class Glass {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    public int id;

    @ColumnInfo(name = "size")
    public int size;

    @ColumnInfo(name = "status")
    public boolean status;

    public Glass( int size, boolean status) {
        this.size = size;
        this.status = status;
    }
}
