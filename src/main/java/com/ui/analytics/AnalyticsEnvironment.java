/*
 * Pairs each deployment tier with a trace endpoint and a crash endpoint; either accessor lets a
 * JVM system property replace the built-in address at call time.
 */
package com.ui.analytics;

public enum AnalyticsEnvironment {
    DEV("https://trace.dev.telemetry.example/traces",
            "https://crash-report-service.dev.telemetry.example/v1/crash"),
    PROD("https://trace.telemetry.example/traces",
            "https://crash-report-service.telemetry.example/v1/crash");

    private final String traceUrl;
    private final String crashUrl;

    AnalyticsEnvironment(String traceUrl, String crashUrl) {
        this.traceUrl = traceUrl;
        this.crashUrl = crashUrl;
    }

    public String traceUrl() {
        // Both constants read the same analytics.traceUrl property, so setting it redirects DEV
        // and PROD alike.
        return System.getProperty("analytics.traceUrl", traceUrl);
    }

    public String crashUrl() {
        return System.getProperty("analytics.crashUrl", crashUrl);
    }
}
