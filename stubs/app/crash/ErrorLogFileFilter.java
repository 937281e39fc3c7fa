// Stand-in for App Center Crashes' stored file filter (an anonymous class of its error log helper),
// under the name its caller uses: the files of one error, by id and extension.
package app.crash;

import java.io.File;
import java.io.FilenameFilter;
import java.util.UUID;

final class ErrorLogFileFilter implements FilenameFilter {
    private final UUID errorId;
    private final String extension;

    ErrorLogFileFilter(UUID errorId, String extension) {
        this.errorId = errorId;
        this.extension = extension;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(errorId.toString()) && name.endsWith(extension);
    }
}
