// Stand-in for App Center (com.microsoft.appcenter:appcenter), served only as an AAR: reads and
// writes the SDK's small files.
package com.microsoft.appcenter.utils.storage;

import com.microsoft.appcenter.utils.AppCenterLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FileManager {
    private FileManager() {}

    // The whole file as text, or null when it can't be read.
    public static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            AppCenterLog.error("AppCenter", "Could not read file " + file.getAbsolutePath(), e);
            return null;
        }
    }
}
