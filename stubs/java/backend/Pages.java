// Part of the backend stand-in: the web pages (H5) and the mock data the app opens at this server's own address,
// served as they are from stubs/pages, and the industry news feed, which lists the items of the news page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves files under ROOT at /h5/ and /mock/, answering 404 for any path that falls outside ROOT
 * or is not a regular file, and builds the news feed by turning each <li> of h5/news.html into a
 * row holding its title.
 */
class Pages {

    static final Path ROOT = Paths.get(System.getProperty("consignor.pages", "stubs/pages")).toAbsolutePath().normalize();

    static void register(Backend b, HttpServer server) {
        HttpHandler files = ex -> {
            Path file = ROOT.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = file.startsWith(ROOT) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            ex.getResponseHeaders().set("Content-Type", (file.toString().endsWith(".html") ? "text/html" : "application/json") + ";charset=UTF-8");
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
            ex.close();
        };
        server.createContext("/h5/", files);
        server.createContext("/mock/", files);
        b.on("GET", "js/class/class3_newnews.json", false, r -> {
            JsonObject data = new JsonObject();
            data.addProperty("homeUrl", "http://127.0.0.1:" + b.port() + "/h5/news.html");
            JsonArray rows = new JsonArray();
            try {
                Matcher li = Pattern.compile("<li>(.*?)</li>").matcher(new String(Files.readAllBytes(ROOT.resolve("h5/news.html")), StandardCharsets.UTF_8));
                while (li.find()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("title", li.group(1));
                    rows.add(row);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            data.add("rows", rows);
            return data;
        });
    }
}
