package com.ui.analytics.crash;

/**
 * Level of the log message that a crash report was made from.
 */
public enum LogLevel {
    /**
     * Sent by constant name, e.g. ERROR, so renaming a constant changes the JSON.
     */
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
