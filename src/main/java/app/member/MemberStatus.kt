package app.member

/**
 * Whether the member's paid membership is in force. The access rules start from an inactive one,
 * so a member whose status is not known yet gets no paid channel.
 */
class MemberStatus(@JvmField var active: Boolean)
