// Stand-in for the version and notice page the pet bot reads at start (PetAutoRunner.run): a tiny HTTP server on
// 127.0.0.1 that the emulator reaches as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>), so the
// page's address in the code stays. It serves the page in the form the code parses, from its own small state.
package server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class NoticeServer implements HttpHandler {
    private final HttpServer http;
    /** "0" asks the client to show the notice; another value is the current version and shows nothing. */
    public volatile String version = "1";
    public volatile String notice = "";
    /** ';'-separated lists that replace the client's block and allow lists of chat senders. */
    public volatile String blockList = "www;. pro";
    public volatile String allowList = "gh";
    /** How many times the page was fetched. */
    public volatile int fetches;

    public NoticeServer(int port) throws IOException {
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 10);
        this.http.createContext("/", this);
    }

    public static void main(String[] args) throws IOException {
        NoticeServer server = new NoticeServer(args.length > 0 ? Integer.parseInt(args[0]) : 19130);
        if (args.length > 1) {
            server.version = "0";
            server.notice = args[1];
        }
        server.start();
        System.out.println("stand-in notice page on 127.0.0.1:" + server.port() + " (use it as the HTTP proxy)");
    }

    public NoticeServer start() {
        this.http.start();
        return this;
    }

    public void stop() {
        this.http.stop(0);
    }

    public int port() {
        return this.http.getAddress().getPort();
    }

    /** The page: [sion]version[/sion][tb]notice[/tb][block]list[/block][unblock]list[/unblock]. */
    public String page() {
        return "[sion]" + this.version + "[/sion][tb]" + this.notice + "[/tb][block]" + this.blockList
                + "[/block][unblock]" + this.allowList + "[/unblock]";
    }

    public void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        int status;
        if (exchange.getRequestURI().getPath().endsWith("/version.html")) {
            this.fetches++;
            body = page().getBytes("UTF-8");
            status = 200;
        } else {
            body = new byte[0];
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
