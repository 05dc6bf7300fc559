// Stand-in for the remote emoji list server (not reachable here): serves GET /emojis (the list,
// emojis.json) and GET /images/<name> from a data folder (stubs/emoji-server-data). The app reads
// its address from the setting R.string.emoji_sound_server_url.
// Run: java stubs/emojiserver/EmojiListServer.java [port] [data folder]
package emojiserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class EmojiListServer {
    private final HttpServer server;

    public EmojiListServer(int port, File dataDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = null;
            String type = "application/octet-stream";
            if (path.equals("/emojis")) {
                file = new File(dataDir, "emojis.json");
                type = "application/json";
            } else if (path.startsWith("/images/") && !path.contains("..")) {
                file = new File(dataDir, path.substring(1));
                type = "image/png";
            }
            if (file == null || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public EmojiListServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = new File(args.length > 1 ? args[1] : "stubs/emoji-server-data");
        new EmojiListServer(port, data).start();
        System.out.println("emoji list server on http://127.0.0.1:" + port + "/");
    }
}
