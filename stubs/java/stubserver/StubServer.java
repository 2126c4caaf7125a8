// Stand-in for the app's remote hosts: an HTTP proxy on a loopback port that answers
// GET http://HOST/PATH with the file FOLDER/HOST/PATH, and 404 where there is none.
// Run: java stubs/java/stubserver/StubServer.java <folder> [port]   (default port 8089)
// Point the app at it with the JVM settings http.proxyHost=127.0.0.1 and http.proxyPort=<port>.
package stubserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;

public class StubServer {

    /** Starts serving folder on 127.0.0.1:port (0 = any free port); getLocalPort() tells which. */
    public static ServerSocket start(final File folder, int port) throws IOException {
        final ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    new Thread(() -> answer(folder, socket)).start();
                }
            } catch (IOException closed) {
                // The server socket was closed: stop accepting.
            }
        }).start();
        return server;
    }

    /** Reads one request and answers it; the target is all between the method and the final " HTTP/1.x". */
    static void answer(File folder, Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            String request = in.readLine();
            String target = request.substring(request.indexOf(' ') + 1, request.lastIndexOf(" HTTP/"));
            String host = null;
            for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
                if (header.regionMatches(true, 0, "Host:", 0, 5)) {
                    host = header.substring(5).trim().replaceFirst(":\\d+$", "");
                }
            }
            // A device's client encodes spaces in the path; the JVM's sends them as they are.
            URI uri = URI.create(target.replace(" ", "%20"));
            if (uri.getHost() != null) {
                host = uri.getHost();
            }
            File root = new File(folder, String.valueOf(host)).getCanonicalFile();
            File file = new File(root, uri.getPath()).getCanonicalFile();
            boolean found = file.isFile() && file.getPath().startsWith(root.getPath() + File.separator);
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
            String name = file.getName();
            String type = !found ? "text/plain" : name.endsWith(".json") ? "application/json"
                    : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
            // Each run may serve another folder from another port: no client keeps this connection.
            String head = "HTTP/1.1 " + (found ? "200 OK" : "404 Not Found") + "\r\nContent-Type: " + type
                    + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
            OutputStream out = s.getOutputStream();
            out.write(head.getBytes("UTF-8"));
            out.write(body);
            out.flush();
        } catch (IOException | RuntimeException e) {
            System.err.println("StubServer: " + e);
        }
    }

    public static void main(String[] args) throws IOException {
        ServerSocket server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("StubServer serving " + args[0] + " on 127.0.0.1:" + server.getLocalPort());
    }
}
