/*
 * Shared Play Core task failure listener that prints the exception's stack trace.
 */
package app.ads;

public final class StackTracePrinter implements com.google.android.play.core.tasks.OnFailureListener {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    @Override
    public final void onFailure(Exception it) {
        it.printStackTrace();
    }
}
