package com.ui.analytics.core;

/**
 * Thrown by a builder when an attribute is given a null value.
 */
public class NullValueException extends AnalyticsException {
    public NullValueException(String message) {
        super(message);
    }
}
