/*
 * Keeps a LiveData list of every glass, ordered by size, and offers AsyncTask classes that insert
 * or update a single glass. The DAO comes from AppDataBase.glassDao() and is cast to GlassDaoImpl
 * to reach its database and adapters.
 */
package app.viewmodel;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.RoomSQLiteQuery;

import app.dao.GlassDao;
import app.dao.GlassDaoImpl;
import app.dao.GlassQuery;
import app.model.Glass;

import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase;

import java.util.List;

public class GlassViewModel extends AndroidViewModel {
    public GlassDao dao;
    public LiveData<List<Glass>> glassesLiveData;
    public AppDataBase database;

    public GlassViewModel(Application application) {
        super(application);
        GlassDaoImpl daoImpl = (GlassDaoImpl) (dao = (database = AppDataBase.getInstance(application)).glassDao());
        // With the four default rows, ascending size order makes the list read 100, 150, 200, 225.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from glass order BY size Asc", 0);
        // The tracker runs GlassQuery again whenever the glass table is written, for example after
        // UpdateGlassTask commits.
        glassesLiveData = daoImpl.database.getInvalidationTracker().createLiveData(new String[]{"glass"}, false, new GlassQuery(daoImpl, query));
    }

    public class InsertGlassTask extends AsyncTask<Glass, Void, Void> {
        public GlassDao dao;

        public InsertGlassTask(GlassDao dao) {
            this.dao = dao;
        }

        /**
         * Passes only glasses[0] to GlassDaoImpl.insert; an empty call throws
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        public Void doInBackground(Glass... glasses) {
            ((GlassDaoImpl) dao).insert(glasses[0]);
            return null;
        }
    }

    public class UpdateGlassTask extends AsyncTask<Glass, Void, Void> {
        public GlassDao dao;

        public UpdateGlassTask(GlassDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Glass... glasses) {
            GlassDaoImpl daoImpl = (GlassDaoImpl) dao;
            daoImpl.database.assertNotMainThread();
            daoImpl.database.beginTransaction();
            try {
                // The adapter matches the row by its primary key Id, so the Glass passed in must
                // carry a stored Id.
                daoImpl.deleteOrUpdateAdapter.handle(glasses[0]);
                daoImpl.database.setTransactionSuccessful();
            } finally {
                daoImpl.database.endTransaction();
            }
            return null;
        }
    }
}
