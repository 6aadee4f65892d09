package com.solravio.star.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.solravio.star.base.URLConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A provider's POST reaches a local server through the proxy setting and answers on the main looper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestBaseProviderTest {

    public static class Answer {
        private String message;
        private int code;

        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
        public int getCode() { return code; }
        public void setCode(int code) { this.code = code; }
    }

    private HttpServer server;
    private final Map<String, String> form = new HashMap<String, String>();
    private final List<String> calls = new ArrayList<String>();
    private final List<Object> results = new ArrayList<Object>();

    private final HttpActionHandle handle = new HttpActionHandle() {
        public void handleActionStart(String tag) { calls.add("start:" + tag); }
        public void handleActionError(String tag, String errorMsg, Exception e, Object tempData) {
            calls.add("error:" + tag + ":" + errorMsg);
        }
        public void handleActionFinish(String tag) { calls.add("finish:" + tag); }
        public void handleActionSuccess(String tag, Object object) {
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            calls.add("success:" + tag);
            results.add(object);
        }
    };

    @Before
    public void startServer() throws Exception {
        // The JVM's proxy setting sends every plain-http address to this port on this machine.
        int port = Integer.parseInt(System.getProperty("http.proxyPort"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            for (String pair : body.toString("UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            String path = exchange.getRequestURI().getPath();
            byte[] out = (path.endsWith("/ok")
                    ? "{\"code\":200,\"message\":\"hi " + form.get("name") + "\"}"
                    : "not json").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            OutputStream os = exchange.getResponseBody();
            os.write(out);
            os.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void awaitFinish() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !calls.toString().contains("finish:")) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postReachesServerAndSuccessArrivesOnMainLooper() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", "li");
        params.put("empty", null);
        new RequestBaseProvider(RuntimeEnvironment.getApplication(), handle)
                .postRequest(params, "t1", URLConfig.getBaseUrl() + "/mobile/ok", Answer.class);
        awaitFinish();

        assertEquals("[start:t1, success:t1, finish:t1]", calls.toString());
        assertEquals("hi li", ((Answer) results.get(0)).getMessage());
        assertEquals(200, ((Answer) results.get(0)).getCode());
        // sign and time share one timestamp; null values never leave the phone
        assertEquals("YOUR_SIGN_PREFIX" + form.get("time"), form.get("sign"));
        assertNull(form.get("empty"));
        assertTrue(!params.containsKey("empty"));
    }

    @Test
    public void unreadableAnswerArrivesAsError() throws Exception {
        new RequestBaseProvider(RuntimeEnvironment.getApplication(), handle)
                .postRequest(null, "t2", URLConfig.getBaseUrl() + "/mobile/bad", Answer.class);
        awaitFinish();

        assertEquals("[start:t2, error:t2:请检测网络3, finish:t2]", calls.toString());
        assertTrue(results.isEmpty());
    }
}
