package favorites;

import app.channels.filter.ChannelFilterRepository;
import app.channels.filter.RemoteDataSource;
import app.skip.api.SkipRulesetRepository;
import channels.TodayFreeChannelsRepository;

/**
 * The member's favourites: the member's own source and the network source it syncs with. The
 * favourites use cases and the likes screen share the one the component builds.
 */
public final class FavoritesRepository {
    public final Object memberSource;
    public final Object networkSource;
    // The channel filters over the two sources: fetched through the API one, kept on the device
    // in the other, as the component's ruleset source keeps them.
    public final SkipRulesetRepository channelFilters;
    // Today's free channels, as the device source stores them with the filters.
    public final TodayFreeChannelsRepository todayFreeChannels;

    public FavoritesRepository(Object memberSource, Object networkSource) {
        this.memberSource = memberSource;
        this.networkSource = networkSource;
        this.channelFilters = new SkipRulesetRepository((ChannelFilterRepository) memberSource, (RemoteDataSource) networkSource);
        this.todayFreeChannels = ((RemoteDataSource) networkSource).getTodayFreeChannels();
    }
}
