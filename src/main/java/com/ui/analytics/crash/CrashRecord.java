/*
 * Carries one crash upload for the crash endpoint; Jackson writes its private fields, and their
 * names become the JSON keys. The builder is package-private and fills a single instance field by
 * field without checks, so only code in the crash package can create a record. A field that is
 * never set stays null, and count stays 0. The date is turned into ISO-8601 text on entry, so the
 * mapper sees only strings, an enum, numbers and Optionals.
 */
package com.ui.analytics.crash;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.Optional;

/**
 * One crash as sent to the crash endpoint: the aggregated crash together with the crash meta.
 * Built by {@link CrashSnapshot#toPayload(CrashMeta)}.
 */
public final class CrashRecord {
    @JsonProperty private String appName;
    @JsonProperty private String namespace;
    /** ISO-8601 text, as the uploader's mapper has no java.time support. */
    @JsonProperty private String date;
    @JsonProperty private String message;
    @JsonProperty private LogLevel logLevel;
    @JsonProperty private String appVersion;
    @JsonProperty private String deviceModel;
    @JsonProperty private String osVersion;
    @JsonProperty private String osName;
    @JsonProperty private String userId;
    @JsonProperty private String sdkVersion;
    /**
     * Number of reports merged into this record; the crash test expects 2 after two reports of one
     * format.
     */
    @JsonProperty private int count;
    /**
     * These Optional fields are set only through the builder, and one that is never set is null,
     * not Optional.empty().
     */
    @JsonProperty private Optional<String> environment;
    @JsonProperty private Optional<String> buildId;
    @JsonProperty private Optional<String> sessionId;
    @JsonProperty private Optional<String> locale;
    @JsonProperty private Optional<Float> batteryLevel;

    private CrashRecord() {
    }

    static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private final CrashRecord record = new CrashRecord();

        Builder appName(String appName) {
            record.appName = appName;
            return this;
        }

        Builder namespace(String namespace) {
            record.namespace = namespace;
            return this;
        }

        /**
         * Converts at once with Instant.toString, so an Instant parsed from ISO text is stored as
         * that same text. A null date throws NullPointerException here.
         */
        Builder date(Instant date) {
            record.date = date.toString();
            return this;
        }

        Builder message(String message) {
            record.message = message;
            return this;
        }

        Builder logLevel(LogLevel logLevel) {
            record.logLevel = logLevel;
            return this;
        }

        Builder appVersion(String appVersion) {
            record.appVersion = appVersion;
            return this;
        }

        Builder deviceModel(String deviceModel) {
            record.deviceModel = deviceModel;
            return this;
        }

        Builder osVersion(String osVersion) {
            record.osVersion = osVersion;
            return this;
        }

        Builder osName(String osName) {
            record.osName = osName;
            return this;
        }

        Builder userId(String userId) {
            record.userId = userId;
            return this;
        }

        Builder sdkVersion(String sdkVersion) {
            record.sdkVersion = sdkVersion;
            return this;
        }

        Builder count(int count) {
            record.count = count;
            return this;
        }

        Builder environment(Optional<String> environment) {
            record.environment = environment;
            return this;
        }

        Builder buildId(Optional<String> buildId) {
            record.buildId = buildId;
            return this;
        }

        Builder sessionId(Optional<String> sessionId) {
            record.sessionId = sessionId;
            return this;
        }

        Builder locale(Optional<String> locale) {
            record.locale = locale;
            return this;
        }

        Builder batteryLevel(Optional<Float> batteryLevel) {
            record.batteryLevel = batteryLevel;
            return this;
        }

        /**
         * Returns the one instance the builder has been writing, so later setter calls change a
         * record already handed out.
         */
        CrashRecord build() {
            return record;
        }
    }
}
