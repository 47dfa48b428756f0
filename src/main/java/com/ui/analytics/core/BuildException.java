package com.ui.analytics.core;

/**
 * Thrown by a builder when required attributes are not set.
 */
public class BuildException extends AnalyticsException {
    /**
     * The CrashMeta builder names every missing attribute at once, in builder order.
     */
    public BuildException(String message) {
        super(message);
    }
}
