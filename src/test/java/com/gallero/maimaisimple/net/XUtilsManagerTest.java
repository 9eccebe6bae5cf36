/*
 * Starts a small HTTP server on a free local port that answers every request with its method, URI
 * and body joined by spaces, then drives XUtilsManager's get, post, upload and download calls
 * against it. Each call gets its own Result, and Result.await runs the Robolectric main looper
 * until onFinished has fired, so the assertions read only what the callbacks stored. The server is
 * created fresh before each test and stopped after it.
 */
package com.gallero.maimaisimple.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xutils.common.Callback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** XUtilsManager's four calls against a server on this machine, through the real x.http(). */
@RunWith(RobolectricTestRunner.class)
public class XUtilsManagerTest {
    private HttpServer server;
    private String base;
    private XUtilsManager http;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose any free port; the real one is read back after start to
        // build the base address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The body is read in full before replying, so a GET with no body echoes a
                // trailing space, for example "GET /goods?id=7 ".
                in.transferTo(body);
            }
            String reply = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString("UTF-8");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The reply length is known up front, so it is sent as the fixed content length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // A created Activity gives XUtilsManager a working Android context under Robolectric.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        http = XUtilsManager.getXUtilsHttp(activity, false);
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once rather than waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void getPostUploadAndDownloadReachTheServer() throws Exception {
        Result get = new Result();
        http.XGet(base + "/goods?id=7", get);
        assertEquals("GET /goods?id=7 ", get.await());

        Map<String, Object> form = new HashMap<>();
        form.put("name", "tea");
        Result post = new Result();
        http.XPost(base + "/order", form, false, post);
        assertEquals("POST /order name=tea", post.await());

        File upload = File.createTempFile("avatar", ".txt");
        Files.write(upload.toPath(), "picture-bytes".getBytes(StandardCharsets.UTF_8));
        Map<String, Object> parts = new HashMap<>();
        parts.put("file", upload);
        Result uploaded = new Result();
        http.UpLoadFile(base + "/upload", parts, uploaded);
        String reply = uploaded.await();
        // The multipart body carries the part name and the file's bytes among other headers, so
        // the echo is checked by substring rather than equality.
        assertTrue(reply, reply.startsWith("POST /upload ") && reply.contains("name=\"file\"") && reply.contains("picture-bytes"));

        // The temp file is made only to find the temp directory; the nanoTime suffix gives a name
        // no earlier run has used.
        File target = new File(File.createTempFile("download", ".dir").getParentFile(), "download-" + System.nanoTime() + ".txt");
        Result downloaded = new Result();
        http.DownLoadFile(base + "/files/a.txt", target.getPath(), false, downloaded);
        assertEquals(target.getPath(), downloaded.await());
        assertEquals("GET /files/a.txt ", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void twoPendingRequestsEachAnswerTheirOwnCaller() throws Exception {
        Result first = new Result();
        Result second = new Result();
        // Both requests are in flight before either wait; if the first wait also delivers the
        // second answer, the second wait returns at once because its finished flag is already set.
        http.XGet(base + "/a", first);
        http.XGet(base + "/b", second);
        assertEquals("GET /a ", first.await());
        assertEquals("GET /b ", second.await());
    }

    @Test
    public void anUnreachableAddressReportsAnError() throws Exception {
        // Binding and then closing a socket leaves a port with no listener, so the request cannot
        // connect.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = closed.getLocalPort();
        closed.close();
        Result failed = new Result();
        http.XGet("http://127.0.0.1:" + port + "/", failed);
        failed.await();
        // On failure onError stores the exception and success stays null, yet onFinished still
        // ends the wait.
        assertTrue(failed.error != null && failed.success == null);
    }

    /** Records what XUtilsManager reports; the main looper runs until onFinished. */
    static class Result implements XCallBack {
        String success;
        Throwable error;
        boolean finished;

        String await() throws InterruptedException {
            // At most 1000 rounds of 10 ms, about ten seconds, before the "no answer" assertion
            // fails.
            for (int i = 0; i < 1000 && !finished; i++) {
                // Robolectric's main looper runs queued work only when idled, so each round lets
                // any posted callback run while the sleep gives the network threads time.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer", finished);
            return success;
        }

        @Override
        public void onSuccess(String result) {
            success = result;
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            error = ex;
        }

        @Override
        public boolean onCache(Object result) {
            return false;
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
        }

        @Override
        public void onFinished() {
            finished = true;
        }
    }
}
