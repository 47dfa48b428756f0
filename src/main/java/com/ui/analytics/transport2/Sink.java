package com.ui.analytics.transport2;

import com.ui.analytics.core.AnalyticsException;

/**
 * Sink that may be buffered.
 */
public interface Sink<E> {
    boolean offer(E event);

    boolean contains(E event);

    void flush() throws AnalyticsException;

    /**
     * Number of entries currently buffered, which can be lower than the number of events offered.
     */
    int size();
}
