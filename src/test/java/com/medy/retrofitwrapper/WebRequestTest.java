package com.medy.retrofitwrapper;

import static com.app.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.app.model.webrequestmodel.BaseRequestModel;
import com.app.model.webrequestmodel.LoginRequestModel;
import com.app.model.webrequestmodel.UploadDocRequestModel;
import com.app.model.webresponsemodel.LoginResponseModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the request plumbing, against a server that records what it gets and answers
 * with a fixed text.
 */
@RunWith(RobolectricTestRunner.class)
public class WebRequestTest {

    private HttpServer server;
    private volatile String contentType;
    private volatile String body;
    private volatile String reply = "{\"error\":false,\"message\":\"ok\"}";
    private final List<Thread> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private WebRequest send(Object model, int port) {
        WebRequest request = new WebRequest(1, "http://127.0.0.1:" + port + "/apiapp/api", "POST");
        request.setRequestModel(model);
        request.send(RuntimeEnvironment.getApplication(), r -> calls.add(Thread.currentThread()));
        idleUntil("the listener", () -> !calls.isEmpty());
        return request;
    }

    @Test
    public void aRequestJsonModelGoesAsAJsonBody() {
        LoginRequestModel login = new LoginRequestModel();
        login.applicationno = "123";
        login.password = "secret";
        BaseRequestModel<LoginRequestModel> model = new BaseRequestModel<>();
        model.method = "login";
        model.data = login;

        WebRequest request = send(model, server.getAddress().getPort());

        assertTrue(contentType, contentType.startsWith("application/json"));
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        assertEquals("login", json.get("method").getAsString());
        assertEquals("123", json.getAsJsonObject("data").get("applicationno").getAsString());
        assertEquals("ok", request.getResponsePojo(LoginResponseModel.class).getMessage());
    }

    @Test
    public void aModelWithFilesGoesAsMultipartWithOnePartPerNonNullField() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        UploadDocRequestModel model = new UploadDocRequestModel();
        model.photo = photo;

        send(model, server.getAddress().getPort());

        assertTrue(contentType, contentType.startsWith("multipart/form-data"));
        assertTrue(body.contains("name=\"photo\"; filename=\"" + photo.getName() + "\""));
        assertFalse(body.contains("name=\"sign\""));
    }

    @Test
    public void theListenerIsCalledOnceOnTheMainThreadAndABadReplyGivesNull() throws Exception {
        reply = "<html>not json</html>";
        WebRequest unparsable = send(new BaseRequestModel<>(), server.getAddress().getPort());
        assertNull(unparsable.getResponsePojo(LoginResponseModel.class));

        // no server at all: the listener is still called, once, with no reply
        int port = server.getAddress().getPort();
        server.stop(0);
        calls.clear();
        WebRequest failed = send(new BaseRequestModel<>(), port);
        assertNull(failed.getResponsePojo(LoginResponseModel.class));

        Thread.sleep(200);
        idleUntil("pending tasks", () -> true);
        assertEquals(1, calls.size());
        assertSame(Looper.getMainLooper().getThread(), calls.get(0));
    }
}
