package app.cache.dao;

import java.util.Set;

public class BookmarkedColorObserver extends l.v.d.c {

    public final BookmarkedColorLiveData dao;

    public BookmarkedColorObserver(BookmarkedColorLiveData liveData, String first, String... rest) {
        super(first, rest);
        dao = liveData;
    }

    /**
     * Any change to the observed tables calls dao.b(), whichever tables changed.
     */
    @Override
    public void a(Set<String> tables) {
        dao.b();
    }
}
