/*
 * Prepares an HttpURLConnection with a method, timeouts, and JSON and gzip headers, but does not
 * connect or write anything.
 */
package com.ui.analytics.transport.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens connections that send a gzip-compressed JSON body and read the answer.
 */
class HttpConnectionFactory {

    HttpURLConnection openConnection(String url, String method, int connectTimeoutMillis, int readTimeoutMillis)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Throws ProtocolException, an IOException, for a method HttpURLConnection does not know.
        connection.setRequestMethod(method);
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // This header only declares the encoding; the caller must compress the body it writes to
        // the output stream.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }
}
