package app.member

/**
 * Whether the member's trial is running. It starts off, like MemberStatus, until the trial is
 * known to be on.
 */
class TrialStatus(@JvmField var enabled: Boolean)
