package following

/** The followed channels repository the follow module binds; the component builds it and hands it on. */
class FollowedChannelsRepositoryImpl
