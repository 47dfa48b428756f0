package com.ui.analytics.transport.batch;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;

/**
 * One trace: what happened, by its namespace, and when.
 */
public final class TraceEvent {
    private final String namespace;
    private final Instant time;

    /**
     * Neither value is checked. The batching test sends a null namespace on purpose, and a null
     * time fails only when timeText() runs.
     */
    public TraceEvent(String namespace, Instant time) {
        this.namespace = namespace;
        this.time = time;
    }

    @JsonProperty("namespace")
    public String namespace() {
        return namespace;
    }

    /**
     * ISO-8601 text, as the uploader's mapper has no java.time support.
     */
    @JsonProperty("time")
    String timeText() {
        // Package-private, but the annotation still makes Jackson write it as "time".
        return time.toString();
    }
}
