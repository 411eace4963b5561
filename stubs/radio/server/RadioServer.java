// Stand-in for the station-list, search, radio-stream and station-image hosts: one local HTTP server on
// 127.0.0.1 and a free port, serving list.xml, search?q=, stream/N (endless, with ICY metadata) and image.png.
package radio.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class RadioServer {
    public static final String[] NAMES = {"Rock Wave", "Jazz Corner", "City News", "Rock Classics"};
    public static final int METAINT = 4096;
    public final String base;

    public RadioServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/list.xml", exchange -> {
            StringBuilder xml = new StringBuilder("<stations>");
            for (int i = 0; i < NAMES.length; i++) {
                xml.append(String.format("<station name=\"%s\" link=\"%s\" image=\"%s\"/>", NAMES[i], link(i), base + "image.png"));
            }
            send(exchange, "text/xml", xml.append("</stations>").toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/search", exchange -> {
            String query = URLDecoder.decode(exchange.getRequestURI().getRawQuery().replaceFirst("^q=", ""), "UTF-8");
            StringBuilder json = new StringBuilder();
            for (int i = 0; i < NAMES.length; i++) {
                if (NAMES[i].toLowerCase().contains(query.toLowerCase())) {
                    json.append(json.length() == 0 ? "" : ",").append(String.format(
                            "{\"name\":\"%s\",\"link\":\"%s\",\"image\":\"%s\"}", NAMES[i], link(i), base + "image.png"));
                }
            }
            send(exchange, "application/json", ("{\"stations\":[" + json + "]}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/stream/", this::stream);
        server.createContext("/image.png", exchange -> send(exchange, "image/png", image()));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String link(int station) {
        return base + "stream/" + station;
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Sends audio bytes until the listener goes; with "Icy-MetaData: 1" a title block follows every METAINT bytes.
    void stream(HttpExchange exchange) throws IOException {
        String station = NAMES[Integer.parseInt(exchange.getRequestURI().getPath().substring(8))];
        boolean icy = "1".equals(exchange.getRequestHeaders().getFirst("Icy-MetaData"));
        exchange.getResponseHeaders().add("Content-Type", "audio/mpeg");
        if (icy) {
            exchange.getResponseHeaders().add("icy-metaint", String.valueOf(METAINT));
        }
        exchange.sendResponseHeaders(200, 0);
        byte[] audio = new byte[METAINT];
        try (OutputStream out = exchange.getResponseBody()) {
            for (int song = 1; ; song++) {
                for (int i = 0; i < METAINT; i++) {
                    // These are raw sine samples, not MPEG frames, although the content type says
                    // audio/mpeg.
                    audio[i] = (byte) (128 + 100 * Math.sin((song * METAINT + i) * 0.05));
                }
                out.write(audio);
                if (icy) {
                    byte[] title = ("StreamTitle='" + station + " song " + song + "';").getBytes(StandardCharsets.UTF_8);
                    byte[] block = new byte[(title.length + 15) / 16 * 16];
                    System.arraycopy(title, 0, block, 0, title.length);
                    out.write(block.length / 16);
                    out.write(block);
                }
                out.flush();
                Thread.sleep(200);
            }
        } catch (IOException | InterruptedException gone) {
            exchange.close();
        }
    }

    static byte[] image() throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x1E88E5));
        graphics.fillRect(0, 0, 96, 96);
        graphics.setColor(new Color(0xFFC107));
        graphics.fillOval(16, 16, 64, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
