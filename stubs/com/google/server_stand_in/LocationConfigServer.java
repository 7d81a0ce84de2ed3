// Stand-in for the IP-location service (ip-api.com) and the config server (www.baidu.com/m4399/):
// an HTTP server on a loopback port, reached through the JVM's http.proxyHost/http.proxyPort.
// GET /json/ answers the city and regionName it was started with; GET /m4399/<name> serves <name>
// from its folder, or 404.
package com.google.server_stand_in;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class LocationConfigServer {
    private final HttpServer server;

    public LocationConfigServer(String city, String regionName, File config_folder) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Only city and regionName are sent, unlike ip-api.com, whose /json/ answer also carries
        // status, country and other fields.
        final byte[] location = new JSONObject().put("city", city).put("regionName", regionName)
                .toString().getBytes(StandardCharsets.UTF_8);
        server.createContext("/json/", exchange -> answer(exchange, location));
        server.createContext("/m4399/", exchange -> {
            File file = new File(config_folder, new File(exchange.getRequestURI().getPath()).getName());
            answer(exchange, file.isFile() ? Files.readAllBytes(file.toPath()) : null);
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        }
        exchange.close();
    }
}
