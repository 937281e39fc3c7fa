// Stand-in for androidx.work.impl.model.Dependency (AndroidX ships it only as an AAR from Google's
// repository): a work spec that waits for another one, its prerequisite.
package androidx.work.impl.model

data class Dependency(val workSpecId: String, val prerequisiteId: String)
