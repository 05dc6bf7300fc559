// Stand-in for the phrasebook content server: serves GET v1/contents (one entry per language found in the data
// folder) and the per-language headers/content files, read from data files (stubs/phrasebook-data by default).
package phrasebookserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class PhrasebookContentServer {
    private final HttpServer server;
    private final File dataDir;

    public PhrasebookContentServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/v1/contents", this::contents);
        server.createContext("/files/", this::file);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give the app (the "phrasebook.base.url" setting). */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private List<String> languages() {
        TreeSet<String> langs = new TreeSet<>();
        String[] names = dataDir.list();
        if (names != null) {
            for (String name : names) {
                if (name.startsWith("content_") && name.endsWith(".json")
                        && new File(dataDir, "headers_" + name.substring(8)).exists()) {
                    langs.add(name.substring(8, name.length() - 5));
                }
            }
        }
        return new ArrayList<>(langs);
    }

    private void contents(HttpExchange ex) throws IOException {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/";
        StringBuilder json = new StringBuilder("[");
        for (String lang : languages()) {
            if (json.length() > 1) json.append(',');
            json.append("{\"categori_uri\":\"").append(base).append("content_").append(lang).append(".json\",")
                    .append("\"lang\":\"").append(lang).append("\",")
                    .append("\"headers_uri\":\"").append(base).append("headers_").append(lang).append(".json\"}");
        }
        send(ex, 200, json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        File f = new File(dataDir, name);
        if (name.contains("/") || name.contains("..") || !f.isFile()) {
            send(ex, 404, new byte[0]);
        } else {
            send(ex, 200, Files.readAllBytes(f.toPath()));
        }
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server for a local run of the app: args [port] [data folder]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dir = new File(args.length > 1 ? args[1] : "stubs/phrasebook-data");
        PhrasebookContentServer s = new PhrasebookContentServer(port, dir);
        s.start();
        System.out.println("Phrasebook content server at " + s.baseUrl());
    }
}
