package app.viewmodel;

import android.app.Application;
import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import b.t.k;

import app.dao.GlassDao;
import app.dao.GlassDaoImpl;
import app.dao.GlassQuery;
import app.model.Glass;

import com.melnenor.watertrackerdrinktimer.DataBase.AppDataBase;

import java.util.List;

/**
 * Glasses are observed in ascending order of size.
 */
public class GlassViewModel extends b.n.a_2 {
    public GlassDao dao;
    public LiveData<List<Glass>> glassesLiveData;
    public AppDataBase database;

    public GlassViewModel(Application application) {
        super(application);
        GlassDaoImpl daoImpl = (GlassDaoImpl) (dao = (database = AppDataBase.getInstance(application)).glassDao());
        k query = k.d("Select * from glass order BY size Asc", 0);
        // Re-queries whenever the glass table changes.
        glassesLiveData = daoImpl.database.e.b(new String[]{"glass"}, false, new GlassQuery(daoImpl, query));
    }

    public class InsertGlassTask extends AsyncTask<Glass, Void, Void> {
        public GlassDao dao;

        public InsertGlassTask(GlassDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Glass... glasses) {
            ((GlassDaoImpl) dao).insert(glasses[0]);
            return null;
        }
    }

    public class InsertGlassTransactionTask extends AsyncTask<Glass, Void, Void> {
        public GlassDao dao;

        public InsertGlassTransactionTask(GlassDao dao) {
            this.dao = dao;
        }

        @Override
        public Void doInBackground(Glass... glasses) {
            GlassDaoImpl daoImpl = (GlassDaoImpl) dao;
            daoImpl.database.b();
            daoImpl.database.c();
            try {
                b.t.b_2 adapter = daoImpl.deleteOrUpdateAdapter;
                b.v.a.f.f statement = adapter.a();
                try {
                    adapter.d(statement, glasses[0]);
                    statement.b();
                } catch (Throwable throwable) {
                    // Releases the statement before rethrowing, so a failure does not leave it
                    // locked.
                    adapter.c(statement);
                    throw throwable;
                }
                // release the shared statement
                if (statement == adapter.c) {
                    adapter.a.set(false);
                }
                // Commits only when the statement ran without error.
                daoImpl.database.i();
            } finally {
                daoImpl.database.e();
            }
            return null;
        }
    }
}
