// Stand-in for androidx.work.impl.model.Preference (AndroidX ships it only as an AAR from
// Google's repository): one of WorkManager's own settings, a long value under a key.
package androidx.work.impl.model

data class Preference(val key: String, val value: Long?)
