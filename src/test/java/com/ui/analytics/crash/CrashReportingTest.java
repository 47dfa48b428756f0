/*
 * Tests the crash path end to end. Reports go into an AggregatingCrashSink, flush uploads them to
 * a local TelemetryService, and each test reads back the JSON records the service stored. Every
 * test gets a fresh service on a free port, and the analytics.crashUrl property points the sink at
 * it. Changing the property after the sink is built still redirects its next flush.
 */
package com.ui.analytics.crash;

import com.fasterxml.jackson.databind.JsonNode;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.core.BuildException;
import com.ui.analytics.transport.CrashSendException;
import com.ui.analytics.transport.TraceResponseException;
import com.ui.sanitizer.DefaultSanitizerConfig;
import com.ui.sanitizer.Sanitizer;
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

class CrashReportingTest {
    private static final Sanitizer SANITIZER = new Sanitizer(DefaultSanitizerConfig.INSTANCE);
    /**
     * Frames in a formatted stack trace end with the platform line separator. The message and the
     * trace are joined by a plain \n, so the assertions build both.
     */
    private static final String NL = System.lineSeparator();

    private TelemetryService service;
    private AggregatingCrashSink sink;

    @BeforeEach
    void startService() throws IOException {
        service = new TelemetryService(0);
        System.setProperty("analytics.crashUrl", service.crashUrl());
        CrashMeta meta = CrashMeta.builder()
                .productLine("app").controllerVersion("2.1").bomrev("board-7").architecture("arm64")
                .firmwareVersion("linux").anonymousDeviceId("sdk-3").anonymousSiteId("staging")
                .build();
        sink = new AggregatingCrashSink(meta, AnalyticsEnvironment.DEV, SANITIZER);
    }

    @AfterEach
    void stopService() {
        System.clearProperty("analytics.crashUrl");
        service.close();
    }

    private static CrashReport report(String format, String details, Instant date, Throwable cause) {
        SimpleCrashBuilder builder = CrashReport.builder()
                .messageFormat(format).message(details).date(date).logLevel(LogLevel.ERROR);
        return cause == null ? builder.build() : builder.thrown(cause).build();
    }

    private static CrashReport report(String format, String details) {
        return report(format, details, Instant.now(), null);
    }

    /**
     * Each record carries its message format as its namespace, so this finds the record for one
     * format. It fails the test with AssertionError when no record matches.
     */
    private JsonNode received(String namespace) {
        return service.crashRecords().stream()
                .filter(record -> record.get("namespace").asText().equals(namespace))
                .findFirst().orElseThrow(AssertionError::new);
    }

    @Test
    void mergedCrashesAreSentWithTheMeta() {
        Instant first = Instant.parse("2026-01-02T03:04:05Z");
        // The two Disk reports merge into one record with count 2. It keeps the first message and
        // the first date, not the later Instant.now().
        sink.offer(report("Disk {} full", "Disk sda full", first, null));
        sink.offer(report("Disk {} full", "Disk sdb full", Instant.now(), null));
        IOException cause = new IOException("no route to 10.0.0.7");
        cause.setStackTrace(new StackTraceElement[]{new StackTraceElement("Net", "send", "Net.java", 9)});
        sink.offer(report("Lost {}", "Lost 10.0.0.7", Instant.now(), cause));
        sink.flush();

        assertEquals(2, service.crashRecords().size());
        JsonNode disk = received("Disk {} full");
        assertEquals(2, disk.get("count").asInt());
        assertEquals("Disk sda full", disk.get("message").asText());
        assertEquals(first.toString(), disk.get("date").asText());
        // Shows how meta attributes map to record fields: productLine to appName,
        // controllerVersion to appVersion, bomrev to deviceModel, architecture to osVersion,
        // firmwareVersion to osName, anonymousDeviceId to sdkVersion, and anonymousSiteId to
        // environment. userId comes out as UNKNOWN.
        assertEquals("app 2.1 board-7 arm64 linux sdk-3 UNKNOWN staging ERROR", String.join(" ",
                disk.get("appName").asText(), disk.get("appVersion").asText(), disk.get("deviceModel").asText(),
                disk.get("osVersion").asText(), disk.get("osName").asText(), disk.get("sdkVersion").asText(),
                disk.get("userId").asText(), disk.get("environment").asText(), disk.get("logLevel").asText()));

        JsonNode lost = received("Lost {}");
        assertEquals(1, lost.get("count").asInt());
        // The message is sanitized, with the IP address replaced by <ip>. A newline and the
        // cause's stack trace follow, and the trace is sanitized too.
        assertEquals("Lost <ip>\njava.io.IOException: no route to <ip>" + NL + "\tat Net.send(Net.java:9)" + NL,
                lost.get("message").asText());
    }

    @Test
    void offerIsFirstOncePerFormatUntilFlushed() {
        sink.flush();
        assertTrue(service.crashRecords().isEmpty());

        // offer returns true only for the first report of a format since the last flush. A 2
        // merges into A 1, and after the flush A counts as new again, giving three records: A with
        // count 2, B, then A.
        assertTrue(sink.offer(report("A {}", "A 1")));
        assertFalse(sink.offer(report("A {}", "A 2")));
        assertTrue(sink.offer(report("B {}", "B 1")));
        sink.flush();
        assertTrue(sink.offer(report("A {}", "A 3")));
        sink.flush();
        assertEquals(3, service.crashRecords().size());
    }

    @Test
    void stackTraceFoldsSharedFramesAndSanitizesMessages() {
        StackTraceElement a = new StackTraceElement("A", "a", "A.java", 1);
        StackTraceElement b = new StackTraceElement("B", "b", "B.java", 2);
        StackTraceElement c = new StackTraceElement("C", "c", "C.java", 3);
        Exception cause = new IllegalArgumentException("bad mac 00:11:22:33:44:55");
        // The cause's frames end in b and c, as top's do, so its printout shows only X.x and then
        // "... 2 more". The suppressed exception shares only c, which gives "... 1 more" with one
        // extra tab.
        cause.setStackTrace(new StackTraceElement[]{new StackTraceElement("X", "x", "X.java", 4), b, c});
        Exception suppressed = new RuntimeException("closing");
        suppressed.setStackTrace(new StackTraceElement[]{new StackTraceElement("Y", "y", "Y.java", 5), c});
        // The e-mail in top's message and the MAC in the cause's message must come out as
        // placeholders.
        Exception top = new IllegalStateException("mail ann@example.org", cause);
        top.setStackTrace(new StackTraceElement[]{a, b, c});
        top.addSuppressed(suppressed);

        assertEquals(String.join(NL,
                "java.lang.IllegalStateException: mail <email>",
                "\tat A.a(A.java:1)",
                "\tat B.b(B.java:2)",
                "\tat C.c(C.java:3)",
                "\tSuppressed: java.lang.RuntimeException: closing",
                "\t\tat Y.y(Y.java:5)",
                "\t\t... 1 more",
                "Caused by: java.lang.IllegalArgumentException: bad mac <mac>",
                "\tat X.x(X.java:4)",
                "\t... 2 more",
                ""), StackTraceFormatter.format(SANITIZER, top));

        // initCause is allowed here because cause was built without a cause. Now top causes cause
        // and cause causes top, and the formatter must print the repeat as a circular reference
        // instead of looping.
        cause.initCause(top);
        assertTrue(StackTraceFormatter.format(SANITIZER, top).endsWith("\t... 2 more" + NL
                + "Caused by: [CIRCULAR REFERENCE: java.lang.IllegalStateException: mail <email>]" + NL));
    }

    @Test
    void failedAnswersRaise() {
        // The stand-in refuses a record without a message.
        sink.offer(report("Empty {}", ""));
        // The service stores both records but marks one invalid, so flush throws
        // TraceResponseException even though both arrived.
        sink.offer(report("Full {}", "Full"));
        assertThrows(TraceResponseException.class, sink::flush);
        assertEquals(2, service.crashRecords().size());

        // An unknown path gets 404 from the service, which flush reports as CrashSendException.
        System.setProperty("analytics.crashUrl", service.crashUrl() + "/missing");
        sink.offer(report("A {}", "A"));
        assertThrows(CrashSendException.class, sink::flush);
    }

    @Test
    void crashMetaNamesMissingAttributes() {
        BuildException e = assertThrows(BuildException.class, () -> CrashMeta.builder().bomrev("b").build());
        // The message lists the unset required attributes in declaration order. anonymousSiteId
        // does not appear in the list, so it is optional.
        assertEquals("Cannot build CrashMeta, some of required attributes are not set "
                + "[productLine, controllerVersion, architecture, firmwareVersion, anonymousDeviceId]", e.getMessage());
    }
}
