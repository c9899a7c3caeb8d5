package app.viewmodel;

import com.lanletor.materialcolor.db.AppDatabase;

import l.q.u_2;
import l.q.x;

import q.o.c.i;

public final class ViewModelFactory extends x {

    public final AppDatabase appDatabase;

    public ViewModelFactory(AppDatabase appDatabase) {
        if (appDatabase != null) {
            this.appDatabase = appDatabase;
        } else {
            i.a("appDatabase");
            throw null;
        }
    }

    /**
     * Ignores which class is requested and always builds a BookmarkedColorsViewModel.
     */
    @Override
    public <T extends u_2> T a(Class<T> modelClass) {
        if (modelClass != null) {
            return (T) new BookmarkedColorsViewModel(this.appDatabase);
        }
        i.a("modelClass");
        throw null;
    }
}
