/*
 * Gives the UI the whole DailyDetail table as LiveData and inserts rows off the main thread. The
 * constructor creates the shared DetailDaoImpl on first use and registers a live query, so
 * DetailQuery runs again whenever DailyDetail changes.
 */
package app.viewmodel;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.RoomSQLiteQuery;

import app.dao.DetailDao;
import app.dao.DetailDaoImpl;
import app.dao.DetailQuery;
import app.model.DailyDetail;

import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase;
import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase_Impl;

import java.util.List;

public class DailyDetailViewModel extends AndroidViewModel {
    public DetailDao dao;
    public LiveData<List<DailyDetail>> details;
    public AppDataBase database;

    public DailyDetailViewModel(Application application) {
        super(application);
        AppDataBase_Impl impl = (AppDataBase_Impl) (database = AppDataBase.getInstance(application));
        DetailDao detailDao;
        // lazily create the DAO on the database
        if (impl.dailyDetailDao != null) {
            detailDao = impl.dailyDetailDao;
        } else {
            // The second check under the lock stops a caller that lost the race from overwriting
            // the DAO another caller has just stored.
            synchronized (impl) {
                if (impl.dailyDetailDao == null) {
                    impl.dailyDetailDao = new DetailDaoImpl(impl);
                }
                detailDao = impl.dailyDetailDao;
            }
        }
        dao = detailDao;
        DetailDaoImpl daoImpl = (DetailDaoImpl) detailDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from DailyDetail ", 0);
        // The table-name array tells the tracker which writes make the data stale; false means the
        // query is not wrapped in a transaction.
        details = daoImpl.database.getInvalidationTracker().createLiveData(new String[]{"DailyDetail"}, false, new DetailQuery(daoImpl, query));
    }

    public void insert(DailyDetail detail) {
        new InsertDetailTask(dao).execute(detail);
    }

    public class InsertDetailTask extends AsyncTask<DailyDetail, Void, Void> {
        public DetailDao dao;

        public InsertDetailTask(DetailDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(DailyDetail... details) {
            DetailDaoImpl daoImpl = (DetailDaoImpl) dao;
            daoImpl.database.assertNotMainThread();
            daoImpl.database.beginTransaction();
            try {
                // Only details[0] is written; any further arguments are ignored, and an empty call
                // throws ArrayIndexOutOfBoundsException.
                daoImpl.insertionAdapter.insert(details[0]);
                daoImpl.database.setTransactionSuccessful();
            } finally {
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached; otherwise the insert is rolled back.
                daoImpl.database.endTransaction();
            }
            return null;
        }
    }
}
