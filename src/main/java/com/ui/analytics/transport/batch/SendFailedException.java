/*
 * AnalyticsException subtype that only passes a message and its cause up to the parent
 * constructor.
 */
package com.ui.analytics.transport.batch;

import com.ui.analytics.core.AnalyticsException;

public class SendFailedException extends AnalyticsException {

    public SendFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
