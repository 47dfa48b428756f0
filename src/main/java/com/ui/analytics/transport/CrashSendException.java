/*
 * Exception that wraps the cause of a failed crash upload with a message.
 */
package com.ui.analytics.transport;

import com.ui.analytics.core.AnalyticsException;

public class CrashSendException extends AnalyticsException {
    public CrashSendException(String message, Throwable e) {
        super(message, e);
    }
}
