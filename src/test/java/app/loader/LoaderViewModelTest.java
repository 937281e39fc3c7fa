/*
 * Puts two LoaderInfo entries, each with a LoaderObserver over a recording Loader, into a
 * LoaderViewModel and checks what onCleared does. Every call the loaders and callbacks receive
 * goes into one shared list, so the assertion fixes their exact order. Each loader is cancelled,
 * abandoned, unregistered and reset. Only the callback that got data hears of the reset.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoaderViewModelTest {
  /**
   * Shared by both loaders and both callbacks, so one list records the order of calls across
   * entries.
   */
  private final List<String> events = new ArrayList<>();

  private Loader<Object> loader(String name) {
    return new Loader<Object>(RuntimeEnvironment.getApplication()) {
      // Each override records the call and then runs Loader's own behaviour.
      @Override public boolean cancelLoad() { events.add(name + " cancel"); return super.cancelLoad(); }
      @Override public void abandon() { events.add(name + " abandon"); super.abandon(); }
      @Override public void unregisterListener(OnLoadCompleteListener<Object> listener) {
        events.add(name + " unregister");
        super.unregisterListener(listener);
      }
      @Override public void reset() { events.add(name + " reset"); super.reset(); }
    };
  }

  private LoaderInfo watched(Loader<Object> loader, String name) {
    LoaderInfo info = new LoaderInfo(loader);
    // The observer is attached by hand; data it receives through onChanged reaches onLoadFinished.
    info.observer = new LoaderObserver(loader, new LoaderManager.LoaderCallbacks<Object>() {
      @Override public Loader<Object> onCreateLoader(int id, Bundle args) { return loader; }
      @Override public void onLoadFinished(Loader<Object> loader, Object data) { events.add(name + " got " + data); }
      @Override public void onLoaderReset(Loader<Object> loader) { events.add(name + " told of reset"); }
    });
    return info;
  }

  @Test
  public void clearingTearsEachLoaderDownAndTellsOnlyCallbacksThatHadData() {
    LoaderViewModel viewModel = new LoaderViewModel();
    LoaderInfo delivered = watched(loader("a"), "a");
    // Only a's callback ever sees data; b's never does, which is why only a gets onLoaderReset.
    delivered.observer.onChanged("rows");
    LoaderInfo waiting = watched(loader("b"), "b");
    viewModel.loaders.put(1, delivered);
    viewModel.loaders.put(2, waiting);

    viewModel.onCleared();
    // For each entry: cancel, abandon, the reset callback if data was delivered, then unregister
    // and reset; here entry 1 is torn down before entry 2.
    assertEquals(Arrays.asList("a got rows",
        "a cancel", "a abandon", "a told of reset", "a unregister", "a reset",
        "b cancel", "b abandon", "b unregister", "b reset"), events);
    // Clearing drops each info's observer and empties the map.
    assertNull(delivered.observer);
    assertEquals(0, viewModel.loaders.size());
  }
}
