/*
 * ViewModel that exposes the rows of the bookmarked_color table as LiveData, built once in the
 * constructor from the database's color DAO.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import app.cache.dao.BookmarkedColorLiveData;
import app.cache.dao.ColorDao;
import app.cache.dao.ColorDaoImpl;
import app.model.SavedColor;

import com.lanletor.materialcolor.db.AppDatabase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkedColorsViewModel extends ViewModel {

    public LiveData<List<SavedColor>> bookmarkedColors;

    public BookmarkedColorsViewModel(AppDatabase appDatabase) {
        LiveData<List<SavedColor>> data = null;
        if (appDatabase != null) {
            ColorDao colorDao = appDatabase.colorDao();
            // A null DAO skips the query and leaves bookmarkedColors null, so observers must
            // handle a null result from the getter.
            if (colorDao != null) {
                // The DAO must be a ColorDaoImpl, because its database's query executor is read
                // directly; any other implementation throws ClassCastException.
                ColorDaoImpl colorDaoImpl = (ColorDaoImpl) colorDao;
                // The query takes no bind arguments, hence the count of 0.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmarked_color", 0);
                data = new BookmarkedColorLiveData(colorDaoImpl, colorDaoImpl.database.getQueryExecutor(), query).getLiveData();
            }
            bookmarkedColors = data;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "appDatabase");
            throw null;
        }
    }

    public final LiveData<List<SavedColor>> getBookmarkedColors() {
        return this.bookmarkedColors;
    }
}
