// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook.internal;

/**
 * Whether the app limited Facebook's use of its data (Utility.isDataProcessingRestricted): it is
 * when the data processing options name limited data use ("LDU"). The app sets no options.
 */
public final class ProcessingGuard {
    private static final String[] dataProcessingOptions = new String[0];

    private ProcessingGuard() {
    }

    public static boolean isRestricted() {
        for (String option : dataProcessingOptions) {
            if ("LDU".equalsIgnoreCase(option)) {
                return true;
            }
        }
        return false;
    }
}
