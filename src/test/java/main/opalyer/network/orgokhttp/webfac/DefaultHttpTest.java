/*
 * Each test gets a fresh local HTTP server that answers with the request's method, raw query and
 * body, joined by single spaces. The tests then compare that echo against the string that
 * DefaultHttp's synchronous call returns. The GET test checks that express values and params go
 * into the query after any query already in the URL. The POST test checks that express values stay
 * in the query while params become the form body. The last test checks that a 500 status and a
 * refused connection both give null.
 */
package main.opalyer.network.orgokhttp.webfac;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Scanner;

import static org.junit.Assert.*;

/** Where DefaultHttp puts params and express values; the server echoes what it got. */
@RunWith(RobolectricTestRunner.class)
public class DefaultHttpTest {
    private HttpServer server;
    private String url;

    @Before
    public void setUp() throws IOException {
        // Port 0 asks the OS for a free port, so runs cannot clash; setUp later reads back the
        // port it actually got to build url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The "\\A" delimiter makes next() return the whole body as one token; an empty
                // body has no token, hence the hasNext check.
                Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
                byte[] echo = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery()
                        + " " + (body.hasNext() ? body.next() : "")).getBytes("UTF-8");
                // Only the path /fail gets status 500, so a test can reach an HTTP error while the
                // echo body is still sent.
                exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, echo.length);
                OutputStream out = exchange.getResponseBody();
                out.write(echo);
                out.close();
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void getSendsParamsAndExpressInTheQuery() {
        // A GET sends no body, so the echo ends in a space; the query keeps the URL's device
        // first, then alone, then uid.
        assertEquals("GET device=android&alone=android&uid=7 ", new DefaultHttp().createGet().url(url + "/m?device=android")
                .setExpress(Collections.singletonMap("alone", "android")).setParam(Collections.singletonMap("uid", "7"))
                .getResultSynBeString());
    }

    @Test
    public void postSendsParamsAsAFormAndExpressInTheQuery() {
        assertEquals("POST alone=android uid=7", new DefaultHttp().createPostEncrypt().url(url + "/m")
                .setExpress(Collections.singletonMap("alone", "android")).setParam(Collections.singletonMap("uid", "7"))
                .getResultSynBeString());
    }

    @Test
    public void failuresAnswerNull() {
        assertNull(new DefaultHttp().createGet().url(url + "/fail").getResultSynBeString());
        // Stopping the server turns the next call into a connection failure rather than an error
        // status.
        server.stop(0);
        assertNull(new DefaultHttp().createGet().url(url + "/m").getResultSynBeString());
    }
}
