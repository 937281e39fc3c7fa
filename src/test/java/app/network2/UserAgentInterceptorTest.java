/*
 * Checks that UserAgentInterceptor replaces, rather than adds to, a User-Agent the caller set. A
 * capturing interceptor placed after it records the request as it would leave. That request must
 * carry exactly one User-Agent header, holding the interceptor's value.
 */
package app.network2;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

public class UserAgentInterceptorTest {
  @Test
  public void replacesTheCallersUserAgent() throws Exception {
    AtomicReference<Request> sent = new AtomicReference<>();
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new UserAgentInterceptor("ObreZo/1.0"))
        .addInterceptor(chain -> {
          sent.set(chain.request());
          return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
              .code(200).message("OK").body(ResponseBody.create("", null)).build();
        })
        .build();

    client.newCall(new Request.Builder().url("http://localhost/").header("User-Agent", "other").build()).execute().close();

    // One value means the caller's header was removed, not kept alongside the new one.
    assertEquals(1, sent.get().headers("User-Agent").size());
    assertEquals("ObreZo/1.0", sent.get().header("User-Agent"));
  }
}
