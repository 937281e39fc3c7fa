/*
 * Runs ErrorMappingInterceptor inside a real OkHttpClient whose last interceptor fakes the
 * server's reply, and checks how each status is handled. A 200 passes through. A 403 with the body
 * "Invalid Session" is thrown as a CLIENT-category HttpResponseException and sets the shared
 * ConnectionStateHolder to DETECTED. Other failures are thrown with their body and category while
 * the state stays IDLE.
 */
package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import api.trackvotes.ConnectionStateHolder;
import app.follow.SessionCheckState;
import app.networking.errors.ErrorCategory;
import app.networking.errors.HttpResponseException;
import com.squareup.moshi.Moshi;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

public class ErrorMappingInterceptorTest {
  /**
   * JUnit builds a fresh test instance for each test method, so every test starts with its own
   * holder at IDLE.
   */
  private final ConnectionStateHolder session = new ConnectionStateHolder();

  /** The client the API calls go through, with the server's answer given by the last interceptor. */
  private Response call(int code, String body) throws Exception {
    // The fake reply sits after the mapper in the chain, so the mapper sees it as the network's
    // answer and no request leaves the process.
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new ErrorMappingInterceptor(new Moshi.Builder().build(), session))
        .addInterceptor(chain -> new Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message("status " + code)
            .body(ResponseBody.create(body, MediaType.get("text/plain")))
            .build())
        .build();
    return client.newCall(new Request.Builder().url("http://localhost/api/v1/me").build()).execute();
  }

  @Test
  public void aSuccessPassesThroughAndLeavesTheSessionAlone() throws Exception {
    assertEquals(200, call(200, "{}").code());
    assertEquals(SessionCheckState.IDLE, session._connectionState.getValue());
  }

  @Test
  public void anInvalidSessionAnswerIsThrownAndMarksTheSessionDetected() throws Exception {
    try {
      call(403, "Invalid Session");
      fail("a 403 is thrown");
    } catch (HttpResponseException e) {
      assertEquals(403, e.statusCode);
      assertEquals(ErrorCategory.CLIENT, e.category);
    }
    assertEquals(SessionCheckState.DETECTED, session._connectionState.getValue());
  }

  @Test
  public void otherErrorsAreThrownWithoutTouchingTheSession() throws Exception {
    try {
      call(403, "Forbidden");
      fail("a 403 is thrown");
    } catch (HttpResponseException e) {
      assertEquals("Forbidden", e.responseBody);
    }
    try {
      // An empty body still maps a 5xx status to the SERVER category.
      call(503, "");
      fail("a 503 is thrown");
    } catch (HttpResponseException e) {
      assertEquals(ErrorCategory.SERVER, e.category);
    }
    assertEquals(SessionCheckState.IDLE, session._connectionState.getValue());
  }
}
