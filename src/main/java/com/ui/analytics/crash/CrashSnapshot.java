package com.ui.analytics.crash;

import java.time.Instant;

import org.immutables.value.Value;

@Value.Immutable
interface CrashSnapshot {
    String messageFormat();

    String namespace();

    Instant date();

    String message();

    LogLevel logLevel();

    @Value.Default
    default int count() { return 1; }

    /**
     * True only for the snapshot created on the first offer of a key; AggregatingCrashSink.offer
     * returns this.
     */
    default boolean isFirst() {
        return count() == 1;
    }

    /**
     * Copies every field but bumps count, so date and message stay those of the first occurrence.
     */
    default CrashSnapshot incremented() {
        return StoredCrash.builder()
                .messageFormat(messageFormat())
                .namespace(namespace())
                .date(date())
                .message(message())
                .logLevel(logLevel())
                .count(count() + 1)
                .build();
    }

    /**
     * userId falls back to UNKNOWN through CrashMeta; optional meta fields pass through unchanged.
     */
    default CrashRecord toPayload(CrashMeta meta) {
        return CrashRecord.builder()
                .appName(meta.appName())
                .namespace(namespace())
                .date(date())
                .message(message())
                .logLevel(logLevel())
                .appVersion(meta.appVersion())
                .deviceModel(meta.deviceModel())
                .osVersion(meta.osVersion())
                .osName(meta.osName())
                .userId(meta.userIdOrUnknown())
                .sdkVersion(meta.sdkVersion())
                .count(count())
                .environment(meta.environment())
                .buildId(meta.buildId())
                .sessionId(meta.sessionId())
                .locale(meta.locale())
                .batteryLevel(meta.batteryLevel())
                .build();
    }
}
