/*
 * Builds a CuratorRepository over a dynamic proxy of CombinedApi whose getCurator fails with an
 * HTTP error of a chosen status. It then runs the repository's getCurator to completion with
 * runBlocking. A 404 must map to a success holding null, and a 500 to a failure.
 */
package app.curator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.trackvotes.CombinedApi;
import app.networking.errors.HttpResponseException;
import app.result.Result;
import java.lang.reflect.Proxy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** The curator page's fetch: a curator the API does not know is no error, other failures are. */
public class CuratorRepositoryTest {

    private static CuratorRepository repositoryAnswering(int status) {
        // Only getCurator is answered; a call to any other API method throws an exception naming
        // that method.
        CombinedApi api = (CombinedApi) Proxy.newProxyInstance(CombinedApi.class.getClassLoader(),
                new Class<?>[] {CombinedApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getCurator")) {
                        // args[0] is the curator key, so the exception's path reads
                        // "curators/some-curator".
                        return new Result.Failure(new HttpResponseException(status, "curators/" + args[0], null, null));
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        // The unconfined dispatcher starts the repository's work in the calling thread.
        return new CuratorRepository(api, Dispatchers.getUnconfined());
    }

    private static Object getCurator(CuratorRepository repository) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getCurator("some-curator", continuation));
    }

    @Test
    public void unknownCuratorIsSuccessHoldingNull() throws Exception {
        assertEquals(new Result.Success<>(null), getCurator(repositoryAnswering(404)));
    }

    @Test
    public void otherHttpErrorsAreFailures() throws Exception {
        assertTrue(getCurator(repositoryAnswering(500)) instanceof Result.Failure);
    }
}
