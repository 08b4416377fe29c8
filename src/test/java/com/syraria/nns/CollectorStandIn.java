package com.syraria.nns;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Plain stand-in for the privacy monitor's config/upload collector (the host NnsReporter names). It answers
 * /usec_logs with the given hook config and keeps every /usec_data upload, decoded (XOR with the appkey, gunzip).
 */
public final class CollectorStandIn implements AutoCloseable {
    public final List<String> uploads = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public CollectorStandIn(String appKey, String dyncfg) throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/usec_logs", ex -> {
            ex.getRequestBody().readAllBytes();
            byte[] body = ("{\"resp_code\":0,\"imp\":{\"dyncfg\":" + org.json.JSONObject.quote(dyncfg) + "}}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Encoding", "none");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        });
        server.createContext("/usec_data", ex -> {
            byte[] data = ex.getRequestBody().readAllBytes();
            byte[] key = appKey.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < data.length; i++) data[i] = (byte) (data[i] ^ key[i % key.length] ^ (0xff & i));
            uploads.add(new String(new GZIPInputStream(new ByteArrayInputStream(data)).readAllBytes(), StandardCharsets.UTF_8));
            ex.getResponseHeaders().add("Content-Encoding", "none");
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
