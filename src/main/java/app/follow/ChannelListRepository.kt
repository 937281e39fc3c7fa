package app.follow

/**
 * The store of a member's followed channel list, stored against the member id. It names the role
 * only: its implementations read and write the list in their own shapes.
 */
interface ChannelListRepository
