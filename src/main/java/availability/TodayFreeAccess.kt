package availability

/** How much of the catalogue a member may play. */
interface AccessLevel

/** A member without premium who may play only the channels that are free today. */
object TodayFreeAccess : AccessLevel

/** A member who may play every channel: a premium one, or any while content is unlocked. */
object FullAccess : AccessLevel
