/*
 * Exception raised when a parsed server response reports failure; it can be built with or without
 * a cause.
 */
package com.ui.analytics.transport;

import com.ui.analytics.core.AnalyticsException;

public class TraceResponseException extends AnalyticsException {
    public TraceResponseException(String message, Throwable e) {
        super(message, e);
    }

    public TraceResponseException(String message) {
        super(message);
    }
}
