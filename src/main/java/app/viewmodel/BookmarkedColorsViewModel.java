package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.dao.BookmarkedColorLiveData;
import app.dao.ColorDao;
import app.dao.ColorDaoImpl;
import app.model.SavedColor;

import com.lanletor.materialcolor.db.AppDatabase;

import java.util.List;

import l.q.u_2;
import l.v.g;

import q.o.c.i;

public final class BookmarkedColorsViewModel extends u_2 {

    public LiveData<List<SavedColor>> bookmarkedColors;

    /**
     * The LiveData is built once here from a fixed query over bookmarked_color; if colorDao() is
     * null it stays null.
     */
    public BookmarkedColorsViewModel(AppDatabase appDatabase) {
        LiveData<List<SavedColor>> data = null;
        if (appDatabase != null) {
            ColorDao colorDao = appDatabase.colorDao();
            if (colorDao != null) {
                // This cast assumes colorDao() returns ColorDaoImpl; any other implementation
                // throws ClassCastException.
                ColorDaoImpl colorDaoImpl = (ColorDaoImpl) colorDao;
                g query = g.a("SELECT * FROM bookmarked_color", 0);
                data = new BookmarkedColorLiveData(colorDaoImpl, colorDaoImpl.database.h(), query).liveData;
            }
            bookmarkedColors = data;
        } else {
            i.a("appDatabase");
            throw null;
        }
    }

    public final LiveData<List<SavedColor>> getBookmarkedColors() {
        return this.bookmarkedColors;
    }
}
