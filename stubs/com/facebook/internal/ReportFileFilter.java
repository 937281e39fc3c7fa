// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Picks the SDK's instrument report files in its report folder. The one kind callers use, 1, is
 * the crash reports (crash_log_<timestamp>.json).
 */
public final class ReportFileFilter implements FilenameFilter {
    private static final Pattern CRASH_LOG = Pattern.compile("^crash_log_[0-9]+\\.json$");

    public final int kind;

    public ReportFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return CRASH_LOG.matcher(name).matches();
    }
}
