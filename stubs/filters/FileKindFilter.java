// Stand-in for App Center Crashes' file name filters (anonymous classes of its error log helper),
// under the name its callers use: kind 2 picks the stored device info, kind 4 the error logs.
package filters;

import java.io.File;
import java.io.FilenameFilter;

public final class FileKindFilter implements FilenameFilter {
    private final int kind;

    public FileKindFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (kind) {
            case 2:
                return name.equals("deviceInfo");
            case 4:
                return name.endsWith(".json");
            default:
                throw new IllegalStateException("FileKindFilter of kind " + kind + " filters nothing");
        }
    }
}
