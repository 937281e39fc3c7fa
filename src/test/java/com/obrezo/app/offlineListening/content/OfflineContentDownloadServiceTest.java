/*
 * Runs a download through the offline download service from start to end. A loopback HTTP server
 * serves random audio in two halves held apart by a latch, so the test can catch the download
 * midway and check the foreground notification's title. It then releases the rest and checks the
 * stored bytes and that the service stopped itself. awaitState polls the download index and idles
 * the main looper so the service's main-thread callbacks run.
 */
package com.obrezo.app.offlineListening.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;
import com.obrezo.app.R;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.IntPredicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A download sent to the offline download service, under the "<type>:<number>" id of the item it
 * is for, runs with the service's sync notification shown and is stored in the offline storage;
 * then the service stops.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineContentDownloadServiceTest {
  @Test
  public void storesADownloadOnWiFiWithItsNotificationAndStops() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The service's downloads wait for an unmetered network.
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    // Robolectric's connectivity shadow reports this Wi-Fi, internet and unmetered capability set
    // for the active network.
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

    // A local server sends the first half of the audio, and the rest once the test lets it.
    byte[] audio = new byte[200_000];
    // A fixed seed gives the same 200,000 bytes on each run, and random content makes any
    // truncated or reordered file fail the byte comparison.
    new Random(7).nextBytes(audio);
    CountDownLatch rest = new CountDownLatch(1);
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/track.mp3", exchange -> {
      // The full length is declared up front, so the client expects 200,000 bytes and keeps
      // waiting after the first 100,000 arrive.
      exchange.sendResponseHeaders(200, audio.length);
      try (OutputStream body = exchange.getResponseBody()) {
        body.write(audio, 0, audio.length / 2);
        body.flush();
        // The handler thread blocks here for up to ten seconds. If the latch is never released,
        // the rest is still written once the wait times out.
        rest.await(10, TimeUnit.SECONDS);
        body.write(audio, audio.length / 2, audio.length - audio.length / 2);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    server.start();
    try {
      Uri uri = Uri.parse("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/track.mp3");
      DownloadService.sendAddDownload(app, OfflineContentDownloadService.class, new DownloadRequest("playlist:7", uri), false);
      // sendAddDownload only asks the context to start the service, and Robolectric records that
      // intent. The test takes the intent and builds the service itself with create and
      // startCommand.
      Intent started = shadowOf(app).getNextStartedService();
      OfflineContentDownloadService service =
          Robolectric.buildService(OfflineContentDownloadService.class, started).create().startCommand(0, 1).get();
      DownloadIndex downloads = service.exoPlayerDownloadManager.getDownloadIndex();

      awaitState(downloads, state -> state == Download.STATE_DOWNLOADING);
      Notification notification = shadowOf(service).getLastForegroundNotification();
      assertEquals(app.getString(R.string.offline_download_notification_title),
          notification.extras.getString(Notification.EXTRA_TITLE));

      rest.countDown();
      awaitState(downloads, state -> state == Download.STATE_COMPLETED || state == Download.STATE_FAILED);
      assertEquals(Download.STATE_COMPLETED, downloads.getDownload("playlist:7").state);
      // The finished content is expected in the files directory's offline folder, in a file named
      // after the request id.
      File stored = new File(new File(app.getFilesDir(), "offline"), "playlist:7");
      assertArrayEquals(audio, Files.readAllBytes(stored.toPath()));
      assertTrue(shadowOf(service).isStoppedBySelf());
    } finally {
      // Counting down again frees a handler thread still blocked on the latch when an assertion
      // fails early. A second countDown on a released latch has no effect.
      rest.countDown();
      server.stop(0);
    }
  }

  // Lets the service's main thread take the manager's news until the download is in a state.
  private static void awaitState(DownloadIndex downloads, IntPredicate wanted) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 10_000;
    while (!wanted.test(downloads.getDownload("playlist:7").state) && System.currentTimeMillis() < deadline) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    // One more pause and idle after the state is reached lets callbacks posted after that change
    // run before the caller's checks, such as isStoppedBySelf.
    Thread.sleep(20);
    ShadowLooper.idleMainLooper();
  }
}
