// Stand-in for androidx.work.ExistingPeriodicWorkPolicy (AndroidX ships it only as an AAR from
// Google's repository).
package androidx.work;

public enum ExistingPeriodicWorkPolicy { REPLACE, KEEP, UPDATE, CANCEL_AND_REENQUEUE }
