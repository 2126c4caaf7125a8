// Stand-in for the app's remote hosts: an HTTP proxy on a loopback port that answers
// GET http://HOST/PATH with the file FOLDER/HOST/PATH, and 404 where there is none.
// Run: java stubs/java/stubserver/StubServer.java <folder> [port]   (default port 8089)
// Point the app at it with the JVM settings http.proxyHost=127.0.0.1 and http.proxyPort=<port>.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class StubServer {

    /** Starts serving folder on 127.0.0.1:port (0 = any free port); getAddress().getPort() tells which. */
    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                URI uri = exchange.getRequestURI();
                String host = uri.getHost();
                if (host == null) {
                    host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
                }
                File root = new File(folder, host).getCanonicalFile();
                File file = new File(root, uri.getPath()).getCanonicalFile();
                boolean found = file.isFile() && file.getPath().startsWith(root.getPath() + File.separator);
                byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
                String name = file.getName();
                exchange.getResponseHeaders().set("Content-Type", !found ? "text/plain"
                        : name.endsWith(".json") ? "application/json"
                        : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream");
                // Each run may serve another folder from another port: no client keeps this connection.
                exchange.getResponseHeaders().set("Connection", "close");
                exchange.sendResponseHeaders(found ? 200 : 404, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("StubServer serving " + args[0] + " on 127.0.0.1:" + server.getAddress().getPort());
    }
}
