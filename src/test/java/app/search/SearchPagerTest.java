/*
 * Wraps a SearchPager around a fake search function. The function records each query and page,
 * fails with an IOException while offline is set, and otherwise returns page n of three with two
 * results each. The tests call the pager's suspending search, loadNextPage and buildContent
 * through runBlocking and read the FilteredContent items built as Row objects. They check that a
 * repeated query is not fetched again, that no page past the third is asked for, and that a failed
 * query is fetched again.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.result.Result;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import result.PagedResult;

/** The search screen's paging: the first page, the pages after it, the last page and a failure. */
public class SearchPagerTest {
  private final List<String> requests = new ArrayList<>();
  private boolean offline;

  // Three pages of two results each, as the search endpoints answer them.
  private final SearchPager<String> pager = new SearchPager<>((query, page, continuation) -> {
    requests.add(query + " " + page);
    if (offline) {
      return new Result.Failure(new IOException("offline"));
    }
    // 6 and 3 match six results over three pages; the next page is page + 1 for pages 1 and 2 and
    // null on page 3. Page 2 of jazz, for example, gives jazz2a and jazz2b with next page 3.
    return new Result.Success<>(new PagedResult<>(6L, page, page < 3 ? page + 1 : null, 3L,
        Arrays.asList(query + page + "a", query + page + "b")));
  });

  /**
   * A result row whose title and display text are both the raw result string.
   */
  private static final class Row implements ResultItem {
    private final String title;

    Row(String title) {
      this.title = title;
    }

    @Override public String getTitle() { return title; }
    @Override public String getDisplayText(int descriptorPreference) { return title; }
  }

  /**
   * Lets the tests call suspend functions from Java lambdas by passing runBlocking's continuation
   * through.
   */
  private Object run(Function1<Continuation<? super Object>, Object> block) throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, continuation) -> block.invoke(continuation));
  }

  private List<?> shown() throws InterruptedException {
    Object content = run(c -> pager.buildContent(false, (item, k) -> new Row((String) item), c));
    // Null when buildContent returns something other than FilteredContent, such as
    // ContentStatus.EMPTY.
    return content instanceof FilteredContent ? ((FilteredContent) content).items : null;
  }

  @Test
  public void pagesFollowTheFirstUntilTheLast() throws InterruptedException {
    assertTrue(run(c -> pager.search("jazz", c)) instanceof Result.Success);
    assertTrue("the same query again asks nothing", run(c -> pager.search("jazz", c)) instanceof Result.Success);
    run(c -> pager.loadNextPage(c));
    run(c -> pager.loadNextPage(c));
    // The third load comes after page 3, which has no next page.
    Object afterLast = run(c -> pager.loadNextPage(c));

    // Two searches and three loads make only three requests: the repeated search and the load past
    // page 3 fetch nothing.
    assertEquals(Arrays.asList("jazz 1", "jazz 2", "jazz 3"), requests);
    assertTrue("no request past the last page", afterLast instanceof Result.Failure);
    assertEquals(6, shown().size());
  }

  @Test
  public void aFailedSearchShowsNothingAndIsAskedAgain() throws InterruptedException {
    offline = true;
    assertTrue(run(c -> pager.search("rock", c)) instanceof Result.Failure);
    // After a failure there is nothing to show, so the content is the EMPTY status rather than a
    // list.
    assertEquals(ContentStatus.EMPTY, run(c -> pager.buildContent(false, (item, k) -> new Row((String) item), c)));

    offline = false;
    run(c -> pager.search("rock", c));
    // rock 1 twice: the failed search is not kept as done, so the same query is fetched again.
    assertEquals(Arrays.asList("rock 1", "rock 1"), requests);
    assertEquals(2, shown().size());
  }
}
