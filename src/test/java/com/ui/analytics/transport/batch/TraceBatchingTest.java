/*
 * Tests BatchSink against a local TelemetryService. Queued events go out as one PUT batch whose
 * JSON is read back, the queue holds at most its capacity and empties on flush, and failed answers
 * raise exceptions. The analytics.traceUrl property, set for each test, decides where flush sends.
 */
package com.ui.analytics.transport.batch;

import com.fasterxml.jackson.databind.JsonNode;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.transport.TraceResponseException;
import com.ui.analytics.transport.TraceSendException;
import com.ui.analytics.transport2.meta.AnalyticsMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import telemetry.stub.TelemetryService;

import java.io.IOException;
import java.time.Instant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TraceBatchingTest {
    /**
     * osVersion is 6.1 here. Each value reappears in the batch's meta under its method name.
     */
    private static final AnalyticsMeta META = new AnalyticsMeta() {
        public String appName() { return "app"; }
        public String appVersion() { return "2.1"; }
        public String deviceModel() { return "board-7"; }
        public String osName() { return "linux"; }
        public String osVersion() { return "6.1"; }
        public String sdkVersion() { return "sdk-3"; }
    };

    private TelemetryService service;

    @BeforeEach
    void startService() throws IOException {
        service = new TelemetryService(0);
        System.setProperty("analytics.traceUrl", service.traceUrl());
    }

    @AfterEach
    void stopService() {
        System.clearProperty("analytics.traceUrl");
        service.close();
    }

    @Test
    void queuedEventsAreSentAsOneBatch() {
        BatchSink sink = new BatchSink(AnalyticsEnvironment.DEV, META, 4);
        Instant start = Instant.parse("2026-01-02T03:04:05Z");
        sink.offer(new TraceEvent("app.start", start));
        // An Instant 1500 ms past a whole second prints with .500 before the Z, because
        // Instant.toString writes the fraction in groups of three digits.
        sink.offer(new TraceEvent("screen.open", start.plusMillis(1500)));
        sink.flush();

        assertEquals(1, service.traceBatches().size());
        JsonNode batch = service.traceBatches().get(0);
        // Events keep the order in which they were offered.
        assertEquals("[{\"namespace\":\"app.start\",\"time\":\"2026-01-02T03:04:05Z\"},"
                + "{\"namespace\":\"screen.open\",\"time\":\"2026-01-02T03:04:06.500Z\"}]", batch.get("traces").toString());
        assertEquals("{\"appName\":\"app\",\"appVersion\":\"2.1\",\"deviceModel\":\"board-7\",\"osName\":\"linux\","
                + "\"osVersion\":\"6.1\",\"sdkVersion\":\"sdk-3\"}", batch.get("meta").toString());
    }

    @Test
    void queueDropsPastCapacityAndEmptiesOnFlush() {
        // With capacity 1, the second offer returns false and that event is lost rather than sent
        // later.
        BatchSink sink = new BatchSink(AnalyticsEnvironment.DEV, META, 1);
        sink.flush();
        assertTrue(service.traceBatches().isEmpty());

        assertTrue(sink.offer(new TraceEvent("kept", Instant.now())));
        assertFalse(sink.offer(new TraceEvent("dropped", Instant.now())));
        sink.flush();
        // Flush empties the queue, so the next event starts a new batch that holds only itself.
        assertEquals(0, sink.size());
        assertTrue(sink.offer(new TraceEvent("next", Instant.now())));
        sink.flush();

        assertEquals(2, service.traceBatches().size());
        assertEquals("[kept]", service.traceBatches().get(0).findValuesAsText("namespace").toString());
        assertEquals("[next]", service.traceBatches().get(1).findValuesAsText("namespace").toString());
    }

    @Test
    void failedAnswersRaise() {
        BatchSink sink = new BatchSink(AnalyticsEnvironment.DEV, META, 2);
        sink.offer(new TraceEvent("good", Instant.now()));
        // A null namespace makes the service list this event's index in the errors of its answer,
        // and flush turns that into TraceResponseException.
        sink.offer(new TraceEvent(null, Instant.now()));
        assertThrows(TraceResponseException.class, sink::flush);

        // The extra path gets 404 from the service, and flush raises TraceSendException instead.
        System.setProperty("analytics.traceUrl", service.traceUrl() + "/missing");
        sink.offer(new TraceEvent("good", Instant.now()));
        assertThrows(TraceSendException.class, sink::flush);
    }
}
