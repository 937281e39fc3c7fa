// Stand-in for androidx.work.impl.model.SystemIdInfo (AndroidX ships it only as an AAR from
// Google's repository): the job scheduler id a work spec's generation is scheduled under.
package androidx.work.impl.model

data class SystemIdInfo(
    @JvmField val workSpecId: String,
    val generation: Int,
    @JvmField val systemId: Int
)
