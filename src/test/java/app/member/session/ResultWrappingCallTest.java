/*
 * Checks that ResultWrappingCall hands back a Result: a returned value comes back as a Success
 * holding it, and a thrown exception as a Failure holding that same exception. Each call runs to
 * its end inside runBlocking.
 */
package app.member.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.result.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class ResultWrappingCallTest {
  @Test
  public void wrapsTheValueOrTheThrownError() throws Exception {
    ResultWrappingCall<String> ok = new ResultWrappingCall<>(continuation -> "session");
    assertEquals(new Result.Success<>("session"),
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> ok.invoke(continuation)));

    IllegalStateException error = new IllegalStateException("offline");
    // The wrapped call throws instead of returning, so the error must come back as a value and not
    // escape runBlocking.
    ResultWrappingCall<String> failing = new ResultWrappingCall<>(continuation -> { throw error; });
    Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> failing.invoke(continuation));
    assertSame(error, ((Result.Failure) result).getException());
  }
}
