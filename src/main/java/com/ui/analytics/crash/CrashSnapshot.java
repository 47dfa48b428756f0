/*
 * Holds one aggregated crash: the first report's sanitized log and metadata plus an occurrence
 * count, and maps it together with device metadata onto the upload record.
 */
package com.ui.analytics.crash;

import java.time.Instant;

import org.immutables.value.Value;

@Value.Immutable
interface CrashSnapshot {
    String getMessageFormat();

    String getType();

    Instant getDate();

    String getCrashLog();

    LogLevel getLogLevel();

    @Value.Default
    default int getCount() { return 1; }

    default boolean isFirst() {
        // A count of exactly 1 marks a newly stored snapshot, which the sink's offer returns to
        // its caller.
        return getCount() == 1;
    }

    default CrashSnapshot incremented() {
        // Copies every field into a fresh value with the count plus one, keeping the first
        // report's date and log; a snapshot is never changed in place.
        return StoredCrash.builder()
                .messageFormat(getMessageFormat())
                .type(getType())
                .date(getDate())
                .crashLog(getCrashLog())
                .logLevel(getLogLevel())
                .count(getCount() + 1)
                .build();
    }

    default CrashRecord toPayload(CrashMeta meta) {
        // Record fields are filled from meta values with other names, for example userId gets the
        // model or UNKNOWN and batteryLevel gets the uptime, so a change on either side means
        // changing this mapping.
        return CrashRecord.builder()
                .appName(meta.getProductLine())
                .namespace(getType())
                .date(getDate())
                .message(getCrashLog())
                .logLevel(getLogLevel())
                .appVersion(meta.getControllerVersion())
                .deviceModel(meta.getBomrev())
                .osVersion(meta.getArchitecture())
                .osName(meta.getFirmwareVersion())
                .userId(meta.getUModel())
                .sdkVersion(meta.getAnonymousDeviceId())
                .count(getCount())
                .environment(meta.getAnonymousSiteId())
                .buildId(meta.getAnonymousControllerId())
                .sessionId(meta.getCmd())
                .locale(meta.getLoadAverage())
                .batteryLevel(meta.getUpTime())
                .build();
    }
}
