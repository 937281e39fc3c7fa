// Stand-in for androidx.work.impl.model.WorkGenerationalId (AndroidX ships it only as an AAR from
// Google's repository): a work spec's id with the generation of its request.
package androidx.work.impl.model

data class WorkGenerationalId(val workSpecId: String, val generation: Int)
