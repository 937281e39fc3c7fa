// Stand-in for the Flurry analytics SDK's file name filter, under the name its callers use: kind 5
// picks the files that older versions of the SDK kept the agent's id in.
package app.files;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    private final int kind;

    public FileNameFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        if (kind == 5) {
            return name.startsWith(".flurryagent.");
        }
        throw new IllegalStateException("FileNameFilter of kind " + kind + " filters nothing");
    }
}
