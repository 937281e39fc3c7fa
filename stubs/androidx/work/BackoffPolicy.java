// Stand-in for androidx.work.BackoffPolicy (AndroidX ships it only as an AAR from Google's
// repository).
package androidx.work;

public enum BackoffPolicy { EXPONENTIAL, LINEAR }
