/*
 * Runs ApiTools against a JDK HttpServer on a free local port. Its handler logs each request and
 * replies with a fixed body chosen by path. Every call is followed by settle, so the request ends
 * and its callbacks run before anything is asserted. The tests cover which replies count as
 * success and the message for a refused connection. They also cover how query maps, form maps with
 * files, string bodies and a one-use header are sent, and a file download with progress.
 */
package com.eldedex.httpapi;

import static com.eldedex.myapplication.AppTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApiTools against a local HTTP server: its code check, what it sends, and the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ApiToolsTest {

    /**
     * Started fresh before each test and stopped after it.
     */
    private HttpServer server;
    /**
     * The scheme, loopback host and system-chosen port, with no trailing slash, so paths are
     * appended to it.
     */
    private String base;
    /** What the server saw: method, path and query, the X-Token header, and the body. */
    private final List<String> requests = new ArrayList<>();

    /**
     * Only these paths may be requested, because the handler looks up its reply here; the /file
     * body is ten digits repeated 2000 times, 20000 bytes.
     */
    private static final Map<String, String> BODIES = Map.of(
            "/ok", "{\"code\":0,\"msg\":\"ok\",\"data\":5}",
            "/refuse", "{\"code\":7,\"msg\":\"no stock\"}",
            "/nocode", "{\"msg\":\"what\"}",
            "/text", "hello",
            "/empty", "",
            "/file", "0123456789".repeat(2000));

    @Before
    public void startServer() throws Exception {
        // Runs before getInstance is used in any test.
        ApiTools.init();
        // Port 0 lets the system pick a free port, read back when base is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The handler runs on server threads, so adds to the shared list are synchronized.
            synchronized (requests) {
                // A missing X-Token header logs as null and an empty body leaves a trailing space,
                // e.g. GET /ok null followed by one space.
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                        + exchange.getRequestHeaders().getFirst("X-Token") + " " + body);
            }
            byte[] reply = BODIES.get(exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            // For HttpExchange, a length of -1 means no body while 0 means a chunked body of
            // unknown length, so the empty reply uses -1.
            exchange.sendResponseHeaders(200, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Records each callback as text, and whether results came on the main thread. */
    static class Recorder implements ApiListener {
        final List<String> events = new ArrayList<>();
        /**
         * Starts true and is ANDed on each result, so one result off the main thread leaves it
         * false.
         */
        boolean onMain = true;

        public void onRequestStart(String url, int id) {
            events.add("start");
        }

        public void onRequestComplete(String url, int id) {
            events.add("complete");
        }

        public void onSuccess(String url, JSONObject json, int id) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            events.add("success " + json.optInt("data"));
        }

        public void onError(String url, String message, String json, int id) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            events.add("error " + message + " | " + json);
        }

        String result() {
            // The first success or error event, or null if neither came.
            return events.stream().filter(e -> e.startsWith("success") || e.startsWith("error")).findFirst().orElse(null);
        }
    }

    private Recorder get(String path) throws Exception {
        Recorder recorder = new Recorder();
        ApiTools.getInstance().get(base + path, null, recorder);
        // Waits for the request and its callbacks before the recorder is read.
        settle();
        return recorder;
    }

    @Test
    public void onlyCodeZeroSucceeds() throws Exception {
        Recorder ok = get("/ok");
        // ApiTools posts results on to the main thread, so they follow the completion.
        assertEquals(List.of("start", "complete", "success 5"), ok.events);
        // A JSON reply with a nonzero code fails, with its msg as the message and the raw body as
        // json.
        assertEquals("error no stock | " + BODIES.get("/refuse"), get("/refuse").result());
        // A reply with no code field also fails and again uses msg.
        assertEquals("error what | " + BODIES.get("/nocode"), get("/nocode").result());
        // A body that is not JSON and an empty body each get their own fixed message, with the raw
        // body passed along.
        assertEquals("error 返回的JSON数据格式异常 | hello", get("/text").result());
        assertEquals("error 返回的数据为空 | ", get("/empty").result());
        // Only the /ok recorder is checked for thread here.
        assertTrue(ok.onMain);
    }

    @Test
    public void refusedConnectionGivesNetworkMessage() throws Exception {
        int port;
        // Opening and closing a socket yields a port that nothing listens on, so the post is
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Recorder recorder = new Recorder();
        ApiTools.getInstance().post("http://127.0.0.1:" + port + "/ok", "{}", recorder);
        settle();
        // Only the prefix is fixed; whatever follows depends on the underlying exception.
        assertTrue(recorder.result(), recorder.result().startsWith("error 网络异常，请检查网络 | "));
        assertTrue(recorder.onMain);
    }

    @Test
    public void sendsParamsFilesJsonAndHeadersOnce() throws Exception {
        ApiTools tools = ApiTools.getInstance();
        // The third argument makes the header apply to one request only, as the next requests
        // show.
        tools.setHeader("X-Token", "t1", true);
        Map<String, Object> query = new HashMap<>();
        // An integer value is sent as its text, giving the query page=2.
        query.put("page", 2);
        tools.get(base + "/ok", query, new Recorder());
        settle();
        tools.get(base + "/ok", null, new Recorder());
        settle();

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.txt");
        Files.writeString(file.toPath(), "file body");
        Map<String, Object> form = new HashMap<>();
        form.put("name", "a b");
        // A File value turns the form into multipart, carrying the file's name and contents.
        form.put("photo", file);
        Recorder posted = new Recorder();
        tools.post(base + "/ok", form, posted);
        settle();
        // A map without files is sent form-encoded, here as k=v.
        tools.post(base + "/ok", Map.of("k", "v"), new Recorder());
        settle();
        // A string body is sent unchanged.
        tools.post(base + "/ok", "{\"x\":1}", new Recorder());
        settle();

        assertEquals("GET /ok?page=2 t1 ", requests.get(0));
        // The header was cleared when the first request completed.
        assertEquals("GET /ok null ", requests.get(1));
        String multipart = requests.get(2);
        assertTrue(multipart, multipart.contains("filename=\"photo.txt\"") && multipart.contains("file body")
                && multipart.contains("name=\"name\"") && multipart.contains("a b"));
        assertEquals("POST /ok null k=v", requests.get(3));
        assertEquals("POST /ok null {\"x\":1}", requests.get(4));
        // The multipart post still succeeds, since /ok returns code 0 with data 5.
        assertEquals("success 5", posted.result());
    }

    @Test
    public void downloadWritesFileWithProgress() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads");
        List<String> events = new ArrayList<>();
        // Holds the last current and total values reported, at index 0 and 1.
        long[] last = new long[2];
        ApiTools.getInstance().download(base + "/file", dir.getPath(), "data.bin", new DownloadListener() {
            public void onDownloadStart(String url, int taskId) {
                events.add("start");
            }

            public void onDownloading(String url, long current, long total, int taskId) {
                last[0] = current;
                last[1] = total;
            }

            public void onDownloadComplete(String url, int taskId) {
                events.add("complete");
            }

            public void onDownloadSuccess(String url, File file, int taskId) {
                events.add("success " + file.getName());
            }

            public void onDownloadFail(String url, String message, int taskId) {
                events.add("fail");
            }
        });
        settle();
        // Success is reported before complete here, while the get path reports complete first.
        assertEquals(List.of("start", "success data.bin", "complete"), events);
        assertEquals(BODIES.get("/file"), Files.readString(new File(dir, "data.bin").toPath()));
        // The last progress report has current and total both at the full 20000 bytes.
        assertEquals(20000, last[0]);
        assertEquals(20000, last[1]);
    }
}
