package com.ui.analytics.core;

/**
 * Base of the library's exceptions. Unchecked, so Sink implementations may throw it from methods
 * that declare no checked exception.
 */
public class AnalyticsException extends RuntimeException {
    public AnalyticsException(String message) {
        super(message);
    }

    /**
     * The cause stays reachable through getCause() for callers that handle the failure.
     */
    public AnalyticsException(String message, Throwable cause) {
        super(message, cause);
    }
}
