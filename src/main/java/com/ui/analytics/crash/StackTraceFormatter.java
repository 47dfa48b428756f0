/*
 * Renders a throwable with its suppressed and cause chains as text in the layout of the standard
 * stack trace printout, passing each exception message through a sanitizer. The static entry point
 * builds a fresh formatter per call, because the writer and the set of printed throwables
 * accumulate state. printThrowable writes the top throwable and then recurses through
 * printEnclosed for each suppressed exception and the cause, every level trimming frames shared
 * with its parent.
 */
package com.ui.analytics.crash;

import com.ui.sanitizer.Sanitizer;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Not thread-safe
 * Formats like {@link Throwable#printStackTrace()}, with sanitized exception messages.
 */
class StackTraceFormatter {
    private static final String SUPPRESSED_CAPTION = "Suppressed: ";
    private static final String CAUSED_BY_CAPTION = "Caused by: ";

    private final Sanitizer sanitizer;
    private final StringWriter writer;
    private final PrintWriter printWriter;
    /**
     * Compares by identity, so distinct but equal throwables are each printed; it is what stops a
     * loop in cause or suppressed links from recursing forever.
     */
    private final Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap<Throwable, Boolean>());

    private StackTraceFormatter(Sanitizer sanitizer) {
        this.sanitizer = sanitizer;
        this.writer = new StringWriter();
        this.printWriter = new PrintWriter(writer);
    }

    /**
     * A new instance per call keeps the output and the seen-set of one throwable out of the next.
     */
    static String format(Sanitizer sanitizer, Throwable t) {
        return new StackTraceFormatter(sanitizer).format(t);
    }

    public String format(Throwable t) {
        printThrowable(t);
        return writer.toString();
    }

    private void printThrowable(Throwable t) {
        // Registering the root first makes a chain that loops back to it print a circular marker
        // instead of repeating it.
        dejaVu.add(t);
        printWriter.println(throwableHeader(t));
        StackTraceElement[] trace = t.getStackTrace();
        for (StackTraceElement traceElement : trace) {
            printWriter.println("\tat " + traceElement);
        }

        // Print suppressed exceptions, if any
        for (Throwable se : t.getSuppressed()) {
            // Suppressed exceptions get one extra tab of indent, while the cause below stays at
            // the parent's level.
            printEnclosed(trace, SUPPRESSED_CAPTION, "\t", se);
        }

        // Print cause, if any
        Throwable ourCause = t.getCause();
        if (ourCause != null) {
            printEnclosed(trace, CAUSED_BY_CAPTION, "", ourCause);
        }
    }

    /**
     * A throwable already printed in this chain is named once more as a circular reference and not
     * walked again.
     * Trims trailing frames shared with the enclosing trace. Example: 10 frames whose last 7 match
     * give m=2, printing 3 frames and "... 7 more".
     */
    private void printEnclosed(StackTraceElement[] enclosingTrace, String caption, String prefix, Throwable t) {
        if (!dejaVu.add(t)) {
            printWriter.println(prefix + caption + "[CIRCULAR REFERENCE: " + throwableHeader(t) + "]");
            return;
        }
        StackTraceElement[] trace = t.getStackTrace();
        int m = trace.length - 1;
        int n = enclosingTrace.length - 1;
        // Walks both traces backwards from their ends while frames match; m stops at the last
        // frame unique to this throwable, or -1 when all its frames are shared.
        while (m >= 0 && n >= 0 && trace[m].equals(enclosingTrace[n])) {
            m--;
            n--;
        }

        int framesInCommon = trace.length - 1 - m;

        printWriter.println(prefix + caption + throwableHeader(t));

        for (int i = 0; i <= m; i++) {
            printWriter.println(prefix + "\tat " + trace[i]);
        }

        if (framesInCommon != 0) {
            printWriter.println(prefix + "\t... " + framesInCommon + " more");
        }

        // Print suppressed exceptions, if any
        for (Throwable se : t.getSuppressed()) {
            // Nested levels are trimmed against this throwable's trace, not the root's, and each
            // suppressed level adds one more tab.
            printEnclosed(trace, SUPPRESSED_CAPTION, prefix + "\t", se);
        }

        // Print cause, if any
        Throwable ourCause = t.getCause();
        if (ourCause != null) {
            printEnclosed(trace, CAUSED_BY_CAPTION, prefix, ourCause);
        }
    }

    private String throwableHeader(Throwable t) {
        String className = t.getClass().getName();
        String message = t.getLocalizedMessage();
        // A null message yields just the class name; the localized message is what gets sanitized,
        // so a subclass overriding getLocalizedMessage changes the output.
        return (message != null) ? formatHeader(className, message) : className;
    }

    private String formatHeader(String className, String message) {
        // Only the message passes through the sanitizer; class names and frame text are written
        // unchanged.
        return className + ": " + sanitizer.sanitize(message);
    }
}
