/*
 * Lets callers test any response for success, with each subtype defining its own test.
 */
package com.ui.analytics.response;

public interface Response {
    boolean isSuccess();
}
