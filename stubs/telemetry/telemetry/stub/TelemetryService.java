/*
 * Stand-in for the telemetry service's crash and trace endpoints, which can't be reached here:
 * serves them on 127.0.0.1, checks what arrives as the uploader sends it, and keeps it.
 */
package telemetry.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

public final class TelemetryService implements AutoCloseable {
    private static final List<String> REQUIRED_CRASH_FIELDS = Arrays.asList("appName", "namespace", "date",
            "message", "logLevel", "appVersion", "deviceModel", "osVersion", "osName", "userId", "sdkVersion",
            "count");

    private final ObjectMapper mapper = new ObjectMapper();
    private final HttpServer server;
    private final AtomicLong ids = new AtomicLong();
    private final List<JsonNode> traceBatches = new CopyOnWriteArrayList<>();
    private final List<JsonNode> crashRecords = new CopyOnWriteArrayList<>();

    /** Serves on 127.0.0.1 at the port given; 0 takes a free one. */
    public TelemetryService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/traces", exchange -> handle(exchange, "PUT", this::acceptTraces));
        server.createContext("/v1/crash", exchange -> handle(exchange, "POST", this::acceptCrashes));
        server.start();
    }

    public static void main(String[] args) throws IOException {
        TelemetryService service = new TelemetryService(Integer.parseInt(args[0]));
        System.out.println("Telemetry stand-in: traces at " + service.traceUrl() + ", crashes at " + service.crashUrl());
    }

    public String traceUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/traces";
    }

    public String crashUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/crash";
    }

    /** Each trace batch received, as its JSON. */
    public List<JsonNode> traceBatches() {
        return traceBatches;
    }

    /** Each crash record received, as its JSON. */
    public List<JsonNode> crashRecords() {
        return crashRecords;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private interface Endpoint {
        String accept(JsonNode body) throws IOException;
    }

    private void handle(HttpExchange exchange, String method, Endpoint endpoint) throws IOException {
        int status = 200;
        String answer;
        if (!exchange.getRequestURI().getPath().equals(exchange.getHttpContext().getPath())) {
            status = 404;
            answer = "not found";
        } else if (!exchange.getRequestMethod().equals(method)) {
            status = 405;
            answer = "method not allowed";
        } else {
            try (GZIPInputStream body = new GZIPInputStream(exchange.getRequestBody())) {
                answer = endpoint.accept(mapper.readTree(body));
            } catch (IOException e) {
                status = 400;
                answer = "bad request: " + e.getMessage();
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String acceptTraces(JsonNode batch) throws IOException {
        ObjectNode answer = mapper.createObjectNode();
        ArrayNode errors = answer.putArray("errors");
        JsonNode traces = batch.path("traces");
        for (int i = 0; i < traces.size(); i++) {
            JsonNode trace = traces.get(i);
            if (!hasText(trace, "namespace") || !isInstant(trace.path("time"))) {
                errors.add(i);
            }
        }
        traceBatches.add(batch);
        System.out.println("trace batch " + answer + ": " + batch);
        return mapper.writeValueAsString(answer);
    }

    private String acceptCrashes(JsonNode records) throws IOException {
        if (!records.isArray()) {
            throw new IOException("expected a JSON array of crash records");
        }
        StringBuilder answers = new StringBuilder();
        for (JsonNode record : records) {
            boolean complete = REQUIRED_CRASH_FIELDS.stream().allMatch(field -> hasText(record, field));
            String id = String.valueOf(ids.incrementAndGet());
            ObjectNode answer = mapper.createObjectNode()
                    .put("status", complete && isInstant(record.path("date")) ? "OK" : "INVALID")
                    .put("id", id)
                    .put("upload_url", crashUrl() + "/" + id + "/upload");
            crashRecords.add(record);
            System.out.println("crash record " + answer + ": " + record);
            answers.append(mapper.writeValueAsString(answer)).append('\n');
        }
        return answers.toString();
    }

    private static boolean hasText(JsonNode node, String field) {
        JsonNode value = node.path(field);
        return value.isValueNode() && !value.isNull() && !value.asText().isEmpty();
    }

    private static boolean isInstant(JsonNode value) {
        try {
            Instant.parse(value.asText());
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}
