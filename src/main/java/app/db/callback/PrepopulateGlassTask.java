/*
 * Inserts four Glass rows with sizes 100, 150, 200 and 225, in that order; only the 225 row has
 * status true. Each insert goes through the GlassDaoImpl reached via the static
 * AppDataBase.instance, which must already be set when run executes.
 */
package app.db.callback;

import app.dao.GlassDaoImpl;
import app.model.Glass;

import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase;

// Fills the glass table with the default glass sizes
public class PrepopulateGlassTask implements Runnable {
    @Override
    public void run() {
        Glass glass1 = new Glass(100, false);
        ((GlassDaoImpl) AppDataBase.instance.glassDao()).insert(glass1);
        Glass glass2 = new Glass(150, false);
        ((GlassDaoImpl) AppDataBase.instance.glassDao()).insert(glass2);
        Glass glass3 = new Glass(200, false);
        ((GlassDaoImpl) AppDataBase.instance.glassDao()).insert(glass3);
        Glass glass4 = new Glass(225, true);
        ((GlassDaoImpl) AppDataBase.instance.glassDao()).insert(glass4);
    }

    public PrepopulateGlassTask(AppDataBase.PopulateCallback callback) {}
}
