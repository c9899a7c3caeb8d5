package app.cache.dao;

import androidx.room.InvalidationTracker;

import java.util.Set;

public class BookmarkedColorObserver extends InvalidationTracker.Observer {

    public final BookmarkedColorLiveData liveData;

    public BookmarkedColorObserver(BookmarkedColorLiveData liveData, String first, String... rest) {
        super(first, rest);
        this.liveData = liveData;
    }

    /**
     * Any change to the observed tables calls liveData.invalidate(), whichever tables changed.
     */
    @Override
    public void onInvalidated(Set<String> tables) {
        liveData.invalidate();
    }
}
