package app.logging;

import java.util.ArrayList;
import java.util.List;

/** Logging facade that dispatches each call to all registered trees. */
public final class Timber {
    public static final Tree[] EMPTY_TREES = new Tree[0];
    private static final List<Tree> FOREST = new ArrayList<>();
    /**
     * The array is replaced as a whole, never changed in place. Being volatile, a new array
     * becomes visible to all threads.
     */
    public static volatile Tree[] trees = EMPTY_TREES;

    public static final Tree TREE_OF_SOULS = new Tree() {
        @Override public void verbose(String message, Object... args) {
            // The enhanced for reads trees once, so a concurrent replacement does not affect a
            // dispatch already in progress. With EMPTY_TREES, every call does nothing.
            for (Tree tree : trees) {
                tree.verbose(message, args);
            }
        }

        @Override public void debug(String message, Object... args) {
            for (Tree tree : trees) {
                tree.debug(message, args);
            }
        }

        @Override public void info(String message, Object... args) {
            for (Tree tree : trees) {
                tree.info(message, args);
            }
        }

        @Override public void warn(String message, Object... args) {
            for (Tree tree : trees) {
                tree.warn(message, args);
            }
        }

        @Override public void error(String message, Object... args) {
            for (Tree tree : trees) {
                tree.error(message, args);
            }
        }
    };

    /** Receives log calls at each level. */
    public static abstract class Tree {
        private final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        /** Log a verbose message with optional format args. */
        public abstract void verbose(String message, Object... args);

        /** Log a debug message with optional format args. */
        public abstract void debug(String message, Object... args);

        /** Log an info message with optional format args. */
        public abstract void info(String message, Object... args);

        /** Log a warning message with optional format args. */
        public abstract void warn(String message, Object... args);

        /** Log an error message with optional format args. */
        public abstract void error(String message, Object... args);
    }

    /** Log an error message with optional format args. */
    public static void error(String message, Object... args) {
        // Routed through TREE_OF_SOULS so the message reaches every registered tree.
        TREE_OF_SOULS.error(message, args);
    }
}
