/*
 * Stand-in for the WordPress site that Config's base URL names, which can't be reached here: an
 * HTTP server on 127.0.0.1 that answers GET .../wp-json/wp/v2/posts/?categories=N with the posts
 * of a JSON file whose categories hold N, in WordPress's shape (title.rendered, content.rendered).
 * Like WordPress it ignores posts_per_page; any other path answers 404.
 */
package wordpress;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class WordPressServer {
    final HttpServer server;

    public WordPressServer(String postsFile) throws IOException {
        final JsonArray posts;
        try (FileReader reader = new FileReader(postsFile)) {
            posts = new JsonParser().parse(reader).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The given base URL carries a double slash, which URI would read as a host: //wp-json/
            String path = exchange.getRequestURI().toString().replaceAll("[?].*|/(?=/)", "");
            if (!"GET".equals(exchange.getRequestMethod()) || !path.matches("/wp-json/wp/v2/posts/?")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            JsonArray answer = new JsonArray();
            for (String parameter : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                if (parameter.startsWith("categories=")) {
                    JsonPrimitive category = new JsonPrimitive(Long.valueOf(parameter.substring(11)));
                    for (JsonElement post : posts) {
                        if (post.getAsJsonObject().getAsJsonArray("categories").contains(category)) {
                            answer.add(post);
                        }
                    }
                }
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base URL to give Config through sss.baseUrl, with the double slash of the given one. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "//wp-json/wp/v2/";
    }

    public void stop() {
        server.stop(0);
    }
}
