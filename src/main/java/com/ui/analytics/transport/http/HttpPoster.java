/*
 * Sends a text payload over HTTP as a gzip-compressed body and returns the response body as one
 * string. Each post opens a fresh connection through the factory, writes the body, reads the reply
 * and then disconnects. No state changes between calls; only the factory and the two timeouts are
 * held.
 */
package com.ui.analytics.transport.http;

import com.ui.analytics.core.AnalyticsException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * Utility class for posting data via HTTP.
 */
class HttpPoster {
    /**
     * Both timeouts are in milliseconds and are passed to the factory again on every post.
     */
    private final int connectTimeout;
    private final int readTimeout;
    private final HttpConnectionFactory connectionFactory;

    /**
     * Create HTTP poster
     */
    HttpPoster(HttpConnectionFactory connectionFactory, int connectTimeoutMillis, int readTimeoutMillis) {
        this.connectionFactory = connectionFactory;
        connectTimeout = connectTimeoutMillis;
        readTimeout = readTimeoutMillis;
    }

    /**
     * Sends the gzip-compressed payload to given URL and returns response body string.
     *
     * @throws IOException if writing the request or reading the response fails.
     */
    public String post(String httpURL, String payload, String method) throws IOException {
        HttpURLConnection connection = null;
        try {
            // The body must be fully written and closed before the response is read.
            connection = connectionFactory.openConnection(httpURL, method, connectTimeout, readTimeout);
            writeGzipBody(payload, connection);
            return readResponse(connection);
        } catch (ProtocolException | MalformedURLException e) {
            // Only these two IOException subtypes are wrapped here; any other IOException from
            // opening, writing or reading propagates as is.
            throw new AnalyticsException("Invalid analytics URL or HTTP method", e);
        } finally {
            // The connection is disconnected on success and on failure; it stays null only if
            // opening itself threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void writeGzipBody(String payload, HttpURLConnection connection) throws IOException {
        // Closing the stream chain finishes the gzip data by writing its trailer, then closes the
        // connection's output stream; without the close the server would get truncated gzip.
        try (DataOutputStream output = new DataOutputStream(new GZIPOutputStream(connection.getOutputStream()))) {
            output.write(payload.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String readResponse(HttpURLConnection connection) throws IOException {
        // No charset is given, so the response is decoded with the platform default charset.
        try (BufferedReader rd = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = rd.readLine()) != null) {
                // readLine drops line terminators and each line is followed by '\r' instead, so a
                // body "a\nb" becomes "a\rb\r".
                response.append(line);
                response.append('\r');
            }
            return response.toString();
        }
    }
}
