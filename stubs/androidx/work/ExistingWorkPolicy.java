// Stand-in for androidx.work.ExistingWorkPolicy (AndroidX ships it only as an AAR from Google's
// repository).
package androidx.work;

public enum ExistingWorkPolicy { REPLACE, KEEP, APPEND, APPEND_OR_REPLACE }
