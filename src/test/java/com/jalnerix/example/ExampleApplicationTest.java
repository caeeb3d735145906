/*
 * Starts the example host on a random port and drives it over real HTTP with the JDK client,
 * parsing each body with fastjson. Success answers are read from dataTable, and error answers from
 * the JSON text in systemDetial. The tests cover the token round trip, both error paths of the
 * exception filter, per-request trace ids and the CORS headers.
 */
package com.jalnerix.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvivex.logger.Ulog;
import com.jalnerix.constants.Constants;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpHeaders;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExampleApplicationTest {

    private static final String ORIGIN = "http://localhost:3000";

    private final HttpClient client = HttpClient.newHttpClient();

    @LocalServerPort
    private int port;

    private HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        // headers takes name/value pairs in alternation, and this guard skips the call when a
        // request has none.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JSONObject get(String path, String... headers) throws Exception {
        return JSON.parseObject(send("GET", path, headers).body());
    }

    /**
     * Error bodies hold their answer as JSON text in systemDetial, so that text is parsed a second
     * time.
     */
    private JSONObject systemDetial(String path, String... headers) throws Exception {
        return JSON.parseObject(get(path, headers).getString("systemDetial"));
    }

    @Test
    void tokenThenUserGivesTheUserIdBack() throws Exception {
        // data holds the token as JSON text, so it is parsed once more to drop the quotes; for the
        // same reason u42 is compared with its quotes.
        String token = JSON.parseObject(get("/token?userId=u42").getJSONObject("dataTable").getString("data"), String.class);
        JSONObject user = get("/user", Constants.HEADER_KEY_TOKEN, token).getJSONObject("dataTable");
        assertEquals("\"u42\"", user.getString("data"));
    }

    @Test
    void filterAnswersBusinessAndUnexpectedErrors() throws Exception {
        assertEquals("access_token错误，请检查", systemDetial("/user", Constants.HEADER_KEY_TOKEN, "bad").getString("failMsg"));
        try {
            // A non-numeric nowPage makes the route throw an unexpected error. With no error
            // logger set, the answer is the fallback message with autoRollback false.
            JSONObject console = systemDetial("/codes", "nowPage", "x");
            assertEquals("出错了", console.getString("failMsg"));
            assertFalse(console.getBooleanValue("autoRollback"));
            // Once an error logger is set, the same request gets the generic system error message
            // instead.
            Ulog.setErrorLoggerWrite(LoggerFactory.getLogger("errorFile"));
            assertEquals("系统错误", systemDetial("/codes", "nowPage", "x").getString("failMsg"));
        } finally {
            // Clears the static logger so that other tests start with it off.
            Ulog.setErrorLoggerWrite(null);
        }
    }

    @Test
    void eachRequestGetsItsOwnTraceId() throws Exception {
        // More calls than the server's idle threads, so a pooled thread is reused.
        Set<String> traceIds = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            traceIds.add(get("/token?userId=1").getJSONObject("dataTable").getString("traceId"));
        }
        // Twenty distinct ids mean no two requests shared an id, even when they ran on the same
        // pooled thread.
        assertEquals(20, traceIds.size());
    }

    @Test
    void corsAnswersPreflightAndMarksActualRequests() throws Exception {
        // Origin together with Access-Control-Request-Method marks a CORS preflight, so the filter
        // answers this request without reaching the route.
        HttpHeaders preflight = send("OPTIONS", "/token", "Origin", ORIGIN, "Access-Control-Request-Method", "GET").headers();
        assertEquals(ORIGIN, preflight.firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals("true", preflight.firstValue("Access-Control-Allow-Credentials").orElse(null));
        assertEquals("300", preflight.firstValue("Access-Control-Max-Age").orElse(null));
        assertFalse(preflight.firstValue("Access-Control-Allow-Headers").isEmpty());

        // The origin matches the default allowed-origins value, so an actual request gets the
        // allow-origin and expose headers.
        HttpHeaders actual = send("GET", "/code?code=-500", "Origin", ORIGIN).headers();
        assertEquals(ORIGIN, actual.firstValue("Access-Control-Allow-Origin").orElse(null));
        assertFalse(actual.firstValue("Access-Control-Expose-Headers").isEmpty());

        // An origin outside the allowed list must get neither the allow-origin header nor the
        // credentials header.
        HttpHeaders foreign = send("GET", "/code?code=-500", "Origin", "http://other.example").headers();
        assertTrue(foreign.firstValue("Access-Control-Allow-Origin").isEmpty());
        assertTrue(foreign.firstValue("Access-Control-Allow-Credentials").isEmpty());
    }
}
