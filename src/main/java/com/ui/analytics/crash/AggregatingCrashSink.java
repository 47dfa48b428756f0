/*
 * Collects crash reports in memory, merging reports that share a message format into one snapshot
 * with a running count, and later hands the merged batch to an uploader. offer stores a sanitized
 * snapshot on first sight of a format and only bumps the count afterwards. flush drains the map
 * into payloads enriched with the shared CrashMeta and sends them in one call. The concurrent map
 * is the only state shared between offering threads and the synchronized flush.
 */
package com.ui.analytics.crash;

import com.ui.sanitizer.DefaultSanitizerConfig;
import com.ui.sanitizer.Sanitizer;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.transport.Uploader;
import com.ui.analytics.transport.http.HttpUploader;
import com.ui.analytics.transport2.Sink;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AggregatingCrashSink implements Sink<CrashReport> {

    static final Logger logger = LoggerFactory.getLogger(AggregatingCrashSink.class);
    private final CrashMeta meta;
    private final Uploader  transport;
    private final Sanitizer sanitizer;
    /**
     * Keyed by message format; each value keeps the first report's sanitized log plus how many
     * times that format was offered.
     */
    private final ConcurrentHashMap<String, CrashSnapshot> pending;

    private AggregatingCrashSink(CrashMeta meta, Uploader transport, Sanitizer sanitizer) {
        this.meta = meta;
        this.transport = transport;
        this.pending = new ConcurrentHashMap<>();
        this.sanitizer = sanitizer;
    }

    AggregatingCrashSink(CrashMeta meta, Uploader transport) {
        this(meta, transport, new Sanitizer(DefaultSanitizerConfig.INSTANCE));
    }

    public AggregatingCrashSink(CrashMeta meta, AnalyticsEnvironment env, Sanitizer sanitizer) {
        this(meta, new HttpUploader(env), sanitizer);
    }

    @Override
    public boolean contains(CrashReport crash) {
        return pending.containsKey(crash.getMessageFormat());
    }

    public boolean isEmpty() {
        return pending.isEmpty();
    }

    @Override
    public int size() {
        return pending.size();
    }

    @Override
    public boolean offer(CrashReport crash) {
        // compute runs atomically per key, so concurrent offers of one format never create two
        // first entries, and only the first report is sanitized. Example: three offers of one
        // format store counts 1, 2, 3 and return true, false, false.
        CrashSnapshot stored = pending.compute(
                crash.getMessageFormat(),
                (key, value) -> (value == null) ?
                        crash.toStoredCrash(sanitizer) : value.incremented()
        );
        return stored.isFirst();
    }

    /**
     * Flush invocations are synchronized with each other; pending crashes
     * are drained and handed to the transport.
     */
    @Override
    public synchronized void flush() {
        if (pending.isEmpty()) {
            logger.debug("Flush called when crash batch is empty");
        } else {
            List<CrashRecord> crashesToSend = drainAggregated();
            logger.debug("Flushing crashes of size {}", crashesToSend.size());
            // If the uploader throws, the drained entries have already been removed and are not
            // put back.
            transport.sendCrashes(crashesToSend);
        }
    }

    /**
     * Removes each entry as the key stream reaches it, so the map is emptied; a format offered
     * during the drain may be sent now or stay for the next flush.
     */
    private List<CrashRecord> drainAggregated() {
        return pending.keySet().stream()
                .map(pending::remove)
                .map(crash -> crash.toPayload(meta))
                .collect(Collectors.toList());
    }

    @Override
    protected void finalize() {
        // Sends whatever is still pending when the garbage collector finalizes the sink.
        flush();
    }
}
