// Stand-in for androidx.work.NetworkType (AndroidX ships it only as an AAR from Google's
// repository).
package androidx.work;

public enum NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }
