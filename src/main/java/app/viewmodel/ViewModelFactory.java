/*
 * Factory that answers every requested ViewModel class with a BookmarkedColorsViewModel built on
 * the one AppDatabase it holds.
 */
package app.viewmodel;

import com.lanletor.materialcolor.db.AppDatabase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final AppDatabase appDatabase;

    public ViewModelFactory(AppDatabase appDatabase) {
        if (appDatabase != null) {
            this.appDatabase = appDatabase;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "appDatabase");
            throw null;
        }
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass != null) {
            // The class argument is only checked for null, not inspected; asking for any other
            // ViewModel type fails with ClassCastException where the result is used.
            return (T) new BookmarkedColorsViewModel(this.appDatabase);
        }
        Intrinsics.checkParameterIsNotNull(null, "modelClass");
        throw null;
    }
}
