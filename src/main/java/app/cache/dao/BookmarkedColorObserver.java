package app.cache.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

public class BookmarkedColorObserver extends InvalidationTracker.Observer {

    public final BookmarkedColorLiveData dao;

    public BookmarkedColorObserver(BookmarkedColorLiveData liveData, String first, String... rest) {
        super(first, rest);
        dao = liveData;
    }

    /**
     * Any change to the observed tables calls dao.b(), whichever tables changed.
     */
    @Override
    public void onInvalidated(Set<String> tables) {
        dao.invalidate();
    }
}
