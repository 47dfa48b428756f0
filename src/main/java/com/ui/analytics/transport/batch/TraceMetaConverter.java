/*
 * Copies the six values of an AnalyticsMeta into a flat text map for a trace batch.
 */
package com.ui.analytics.transport.batch;

import com.ui.analytics.transport2.meta.AnalyticsMeta;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns the caller's meta into the plain meta that a trace batch carries.
 */
final class TraceMetaConverter {
    private TraceMetaConverter() {
    }

    static Map<String, String> convert(AnalyticsMeta meta) {
        // LinkedHashMap keeps insertion order, so the JSON meta lists its keys in exactly this
        // order, which the batching test compares.
        Map<String, String> plain = new LinkedHashMap<>();
        plain.put("appName", meta.appName());
        plain.put("appVersion", meta.appVersion());
        plain.put("deviceModel", meta.deviceModel());
        plain.put("osName", meta.osName());
        plain.put("osVersion", meta.osVersion());
        plain.put("sdkVersion", meta.sdkVersion());
        return plain;
    }
}
