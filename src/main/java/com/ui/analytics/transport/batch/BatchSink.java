/*
 * Buffers trace events in a fixed-capacity queue and, on flush, drains them into one trace object
 * tagged with converted metadata and sends it through an uploader. Producers may call offer from
 * any thread; a full queue rejects the event instead of blocking or growing. flush is synchronized
 * so two flushes never split one drain, while offers can keep arriving during it.
 */
package com.ui.analytics.transport.batch;

import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.core.trace.Trace;
import com.ui.analytics.transport.Uploader;
import com.ui.analytics.transport.http.HttpUploader;
import com.ui.analytics.core.AnalyticsException;
import com.ui.analytics.transport2.Sink;
import com.ui.analytics.transport2.meta.AnalyticsMeta;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thread safe
 */
public final class BatchSink implements Sink<TraceEvent> {

    static final Logger logger = LoggerFactory.getLogger(BatchSink.class);
    /**
     * Capacity used by the package-private constructor that takes no size.
     */
    private static final int DEFAULT_CAPACITY = 256;
    private final Uploader transport;
    private final AnalyticsMeta meta;
    private final Queue<TraceEvent> queue;

    public BatchSink(AnalyticsEnvironment env, AnalyticsMeta meta, int size) {
        this(new HttpUploader(env), meta, size);
    }

    BatchSink(AnalyticsEnvironment env, AnalyticsMeta meta) {
        this(env, meta, DEFAULT_CAPACITY);
    }

    BatchSink(Uploader transport, AnalyticsMeta meta, int size) {
        this.transport = transport;
        this.meta = meta;
        // ArrayBlockingQueue needs a size of at least 1; zero or a negative size throws
        // IllegalArgumentException here.
        this.queue = new ArrayBlockingQueue<>(size);
    }

    @Override
    public int size() {
        return queue.size();
    }

    @Override
    public boolean contains(TraceEvent event) {
        return queue.contains(event);
    }

    @Override
    public boolean offer(TraceEvent trace) throws SendFailedException {
        try {
            logger.debug("Added new trace of namespace [{}]", trace.namespace());
            // add on a full bounded queue throws IllegalStateException, which the catch turns into
            // false; the debug line above is logged even for a dropped event.
            queue.add(trace);
            return true;
        } catch (IllegalStateException ignore) {
            return false;
        }
    }

    @Override
    public synchronized void flush() throws AnalyticsException {
        if (queue.isEmpty()) {
            logger.debug("Flushing empty traces");
        } else {
            logger.debug("Flushing traces of size {}", queue.size());
            List<TraceEvent> traces = drainQueue();
            // TraceMetaConverter runs on every non-empty flush to turn the sink's fixed meta into
            // the trace header.
            Trace multiTrace = Trace.builder()
                    .meta(TraceMetaConverter.convert(meta)).traces(traces)
                    .build();
            // If sending fails, the drained events are already out of the queue and are not
            // restored.
            transport.sendTraces(multiTrace);
        }
    }

    private List<TraceEvent> drainQueue() {
        List<TraceEvent> listOfTraces = new ArrayList<>();
        // Polls until null instead of copying and clearing, so an event added during the loop is
        // either taken now or left whole for the next flush.
        TraceEvent trace = queue.poll();
        while(trace != null) {
            listOfTraces.add(trace);
            trace = queue.poll();
        }
        return listOfTraces;
    }
}
