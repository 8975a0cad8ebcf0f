package pageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the web pages that the four list loaders read (obituaries, duty pharmacies, prayer
 * times, weather), which can't be reached from here: a small HTTP server bound to 127.0.0.1 on a
 * free port that serves the files of the folder it is given. Point a loader at it through its
 * setting (vefat_adresi, eczane_adresi, namaz_adresi, hava_adresi) with url(fileName).
 * From the command line: java pageserver.PageServer FOLDER (prints the address, runs until killed).
 */
public class PageServer implements Closeable {

    public final Path folder;
    public final HttpServer server;

    public PageServer(Path folder) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String url(String fileName) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + fileName;
    }

    public void serve(HttpExchange exchange) throws IOException {
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        boolean found = file.startsWith(folder) && Files.isRegularFile(file);
        byte[] body = found ? Files.readAllBytes(file) : "Not found".getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PageServer pages = new PageServer(Paths.get(args[0]));
        System.out.println(pages.url(""));
    }
}
