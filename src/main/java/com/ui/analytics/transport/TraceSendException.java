/*
 * Exception that wraps the cause of a failed trace upload with a message.
 */
package com.ui.analytics.transport;

import com.ui.analytics.core.AnalyticsException;

public class TraceSendException extends AnalyticsException {
    public TraceSendException(String message, Throwable e) {
        super(message, e);
    }
}
