/*
 * Uploads traces and crash records by serializing them to JSON with Jackson and passing them to an
 * HttpPoster, then parses and checks the server's JSON reply. sendTraces sends a PUT to the
 * environment's trace URL and expects one TraceResponse; sendCrashes sends a POST to the crash URL
 * and checks every CrashResponse in the body. An IOException from serializing, sending or parsing
 * is wrapped in the matching send exception.
 */
package com.ui.analytics.transport.http;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;
import com.ui.analytics.AnalyticsEnvironment;
import com.ui.analytics.core.trace.Trace;
import com.ui.analytics.crash.CrashRecord;
import com.ui.analytics.response.CrashResponse;
import com.ui.analytics.response.Response;
import com.ui.analytics.response.TraceResponse;
import com.ui.analytics.transport.CrashSendException;
import com.ui.analytics.transport.TraceResponseException;
import com.ui.analytics.transport.TraceSendException;
import com.ui.analytics.transport.Uploader;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HttpUploader implements Uploader {
    private final ObjectMapper mapper;

    private final AnalyticsEnvironment environment;
    private final HttpPoster poster;
    /**
     * Defaults are 5000 ms to connect and 20000 ms to read.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(5);
    private static final int DEFAULT_READ_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(20);

    public HttpUploader(AnalyticsEnvironment env) {
        this(env, DEFAULT_CONNECT_TIMEOUT_MILLIS, DEFAULT_READ_TIMEOUT_MILLIS);
    }

    public HttpUploader(AnalyticsEnvironment env, int connectTimeoutMillis, int readTimeoutMillis) {
        this.environment = env;
        this.poster = new HttpPoster(new HttpConnectionFactory(), connectTimeoutMillis, readTimeoutMillis);
        // The Jdk8Module lets Jackson read and write Optional and other JDK 8 types.
        this.mapper = new ObjectMapper().registerModule(new Jdk8Module());
    }

    @Override
    public void sendTraces(Trace trace) {
        try {
            String request = mapper.writeValueAsString(trace);
            String jsonResponse = poster.post(environment.traceUrl(), request, "PUT");
            // A response whose isSuccess is false makes checkResponse throw.
            checkResponse(mapper.readValue(jsonResponse, TraceResponse.class));
        } catch (IOException e) {
            throw new TraceSendException("Failed to send traces or parse response", e);
        }
    }

    @Override
    public void sendCrashes(List<CrashRecord> crashRecords) {
        try {
            // The whole list goes in one request as a single JSON value.
            String request = mapper.writeValueAsString(crashRecords);
            String jsonResponse = poster.post(environment.crashUrl(), request, "POST");
            // readAll parses every response value before any is checked, so a parse error is
            // raised before a failure check; the first unsuccessful response then throws and the
            // rest are not checked.
            mapper.readerFor(CrashResponse.class)
                    .<Response>readValues(jsonResponse)
                    .readAll()
                    .forEach(this::checkResponse);
        } catch (IOException e) {
            throw new CrashSendException("Failed to send crash reports or parse response", e);
        }
    }

    /**
     * Used by both send methods; it throws TraceResponseException with the response's string form
     * for any unsuccessful response.
     */
    private void checkResponse(Response response) {
        if (!response.isSuccess()) {
            throw new TraceResponseException("Encountered errors while sending traces: " + response);
        }
    }
}
