/*
 * Sets up a crash sink and a trace sink for the DEV environment, offers each a few items, and
 * flushes each once, so each endpoint gets one upload. Crash reports are merged by their message
 * format and sanitized before upload. Trace events are queued and sent as one batch with the
 * application meta.
 */
package example;

import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.crash.AggregatingCrashSink;
import com.ui.analytics.crash.CrashMeta;
import com.ui.analytics.crash.CrashReport;
import com.ui.analytics.crash.LogLevel;
import com.ui.analytics.transport.batch.BatchSink;
import com.ui.analytics.transport.batch.TraceEvent;
import com.ui.analytics.transport2.meta.AnalyticsMeta;
import com.ui.sanitizer.DefaultSanitizerConfig;
import com.ui.sanitizer.Sanitizer;

import java.time.Instant;

/**
 * Reports crashes and a trace batch as an application would. Run it against the stand-in service
 * with the analytics.crashUrl and analytics.traceUrl properties set (see README).
 */
public final class AnalyticsExample {

    /**
     * Returns the same app, device and version values that the crash meta below is given, so both
     * uploads describe one device.
     */
    static final class ExampleMeta implements AnalyticsMeta {
        public String appName() { return "example-app"; }
        public String appVersion() { return "1.4.0"; }
        public String deviceModel() { return "pixel-8"; }
        public String osName() { return "android"; }
        public String osVersion() { return "14"; }
        public String sdkVersion() { return "1.0-SNAPSHOT"; }
    }

    public static void main(String[] args) {
        // The builder's names are not the record's field names. The crash test's assertion shows
        // the mapping: productLine becomes appName, controllerVersion appVersion, bomrev
        // deviceModel, architecture osVersion, firmwareVersion osName, and anonymousDeviceId
        // sdkVersion.
        CrashMeta crashMeta = CrashMeta.builder()
                .productLine("example-app")
                .controllerVersion("1.4.0")
                .bomrev("pixel-8")
                .architecture("14")
                .firmwareVersion("android")
                .anonymousDeviceId("1.0-SNAPSHOT")
                .build();
        AggregatingCrashSink crashes = new AggregatingCrashSink(crashMeta, AnalyticsEnvironment.DEV,
                new Sanitizer(DefaultSanitizerConfig.INSTANCE));
        // Both reports share one format, so they merge into a single record with count 2. That
        // record keeps the first message, "Sync failed after 1 retries", and the first date.
        for (int retries = 1; retries <= 2; retries++) {
            crashes.offer(CrashReport.builder()
                    .messageFormat("Sync failed after {} retries")
                    .message("Sync failed after " + retries + " retries")
                    .date(Instant.now())
                    .logLevel(LogLevel.ERROR)
                    .build());
        }
        // The e-mail address in the message and in the exception text is sent as <email>.
        crashes.offer(CrashReport.builder()
                .messageFormat("Login failed for {}")
                .message("Login failed for jane.doe@example.com")
                .thrown(new IllegalStateException("No session for jane.doe@example.com"))
                .date(Instant.now())
                .logLevel(LogLevel.WARN)
                .build());
        System.out.println("Offered 3 crash reports, " + crashes.size() + " formats pending");
        crashes.flush();
        System.out.println("Sent the crash reports to " + AnalyticsEnvironment.DEV.crashUrl());

        BatchSink traces = new BatchSink(AnalyticsEnvironment.DEV, new ExampleMeta(), 16);
        traces.offer(new TraceEvent("app.start", Instant.now()));
        traces.offer(new TraceEvent("screen.settings", Instant.now()));
        System.out.println("Offered " + traces.size() + " trace events");
        traces.flush();
        System.out.println("Sent the trace batch to " + AnalyticsEnvironment.DEV.traceUrl());
    }
}
