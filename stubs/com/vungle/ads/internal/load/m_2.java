// Stand-in for the Vungle ads SDK (com.vungle:vungle-ads, served only as an AAR): shrunk internals
// under the names their callers use, plain enough to let the ad code run.
// This one holds the asset steps of the ad loader: moving a downloaded asset into the ad's folder
// and reporting a finished download.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.d_2;
import com.vungle.ads.internal.downloader.n_2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class m_2 {
    private m_2() {
    }

    /** Copies source into destination, under the ad's folder given as adDirectory. */
    public static void b(File adDirectory, File source, File destination) {
        try {
            adDirectory.mkdirs();
            File parent = destination.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            android.util.Log.w("AdLoader", "Could not copy asset " + source, e);
        }
    }

    public static void a(d_2 listener, n_2 request, File file) {
        listener.onSuccess(file, request);
    }
}
