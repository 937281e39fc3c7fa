package api.trackvotes;

/**
 * Umbrella interface combining the API service interfaces.
 */
public interface CombinedApi extends
        MemberSessionApi,
        SubscriptionApi,
        DataPreferencesApi,
        FollowedItemsApi,
        DrataDexApi,
        MemberEventApi,
        QualityApi,
        FreeContentApi,
        ChannelApi,
        ShowApi,
        PlaylistApi,
        CuratorApi,
        RoutineApi,
        SearchApi,
        PlanApi,
        SkipApi,
        TrackVoteApi,
        MobileNotificationApi,
        PerformanceEventApi {
}
