package app.ads;

/**
 * Shared stateless callback. It only prints the exception's stack trace to standard error.
 */
public final class StackTracePrinter implements a.f.a.d.a.h.a_2 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    @Override
    public final void a(Exception it) {
        it.printStackTrace();
    }
}
