package com.ui.analytics.transport;

import com.ui.analytics.core.trace.Trace;
import com.ui.analytics.crash.CrashRecord;

import java.util.List;

/**
 * Interface for metrics transport.
 */
public interface Uploader {
    /**
     * Upload traces to the server.
     *
     * @param trace traces to upload.
     * @throws {@link TraceSendException} or {@link TraceResponseException}
     * if something went wrong when uploading.
     */
    void sendTraces(Trace trace);

    /**
     * Upload crashes to the server.
     *
     * @param crashRecords crash records to upload.
     * @throws {@link CrashSendException} if something went wrong when uploading.
     */
    void sendCrashes(List<CrashRecord> crashRecords);
}
