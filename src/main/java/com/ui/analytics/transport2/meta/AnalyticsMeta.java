package com.ui.analytics.transport2.meta;

/**
 * What the caller tells about its application and device; sent with every trace batch.
 */
public interface AnalyticsMeta {
    /**
     * Each value goes into the batch meta under this method's name.
     */
    String appName();

    String appVersion();

    String deviceModel();

    String osName();

    String osVersion();

    String sdkVersion();
}
