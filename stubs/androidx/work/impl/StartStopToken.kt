// Stand-in for androidx.work.impl.StartStopToken (AndroidX ships it only as an AAR from Google's
// repository): the token of one start of a work spec's generation, which its stop hands back.
package androidx.work.impl

import androidx.work.impl.model.WorkGenerationalId

class StartStopToken(val id: WorkGenerationalId)
