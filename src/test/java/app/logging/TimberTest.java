/*
 * Swaps the static Timber.trees for two recording trees and checks that error reaches each tree in
 * order with the message and arguments as given, and that nothing is recorded with EMPTY_TREES;
 * finally restores EMPTY_TREES so the static state does not carry into other tests.
 */
package app.logging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TimberTest {

    /** A tree that records the error calls it receives. */
    private static Timber.Tree recorder(String name, List<String> calls) {
        return new Timber.Tree() {
            @Override public void verbose(String message, Object... args) {}
            @Override public void debug(String message, Object... args) {}
            @Override public void info(String message, Object... args) {}
            @Override public void warn(String message, Object... args) {}
            @Override public void error(String message, Object... args) {
                calls.add(name + ": " + message + " " + Arrays.toString(args));
            }
        };
    }

    @Test
    public void errorReachesEveryTreeAndNoneWithoutTrees() {
        List<String> calls = new ArrayList<>();
        try {
            Timber.trees = new Timber.Tree[]{recorder("a", calls), recorder("b", calls)};
            Timber.error("failed %s", 42);
            // The message still holds "%s", so Timber passes the format and arguments on without
            // formatting them.
            assertEquals(Arrays.asList("a: failed %s [42]", "b: failed %s [42]"), calls);

            calls.clear();
            Timber.trees = Timber.EMPTY_TREES;
            Timber.error("dropped");
            assertEquals(0, calls.size());
        } finally {
            Timber.trees = Timber.EMPTY_TREES;
        }
    }
}
