/*
 * Holds one trace upload. Jackson writes the application meta, a flat text map, under the key meta
 * and the list of trace events under traces.
 */
package com.ui.analytics.core.trace;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ui.analytics.transport.batch.TraceEvent;

import java.util.List;
import java.util.Map;

/**
 * One batch of traces as sent to the trace endpoint, with the meta of the application.
 */
public final class Trace {
    @JsonProperty private Map<String, String> meta;
    @JsonProperty private List<TraceEvent> traces;

    private Trace() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Trace trace = new Trace();

        public Builder meta(Map<String, String> meta) {
            trace.meta = meta;
            return this;
        }

        public Builder traces(List<TraceEvent> traces) {
            trace.traces = traces;
            return this;
        }

        /**
         * Returns the same instance each time, so a setter called after build changes a Trace that
         * was already returned.
         */
        public Trace build() {
            return trace;
        }
    }
}
