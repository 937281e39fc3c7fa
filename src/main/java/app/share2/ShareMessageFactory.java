/*
 * Builds share content for channels, curators, playlists, shows and tracks, each as a
 * GenericShareInfo holding one string. The variant fixed at construction picks the style for every
 * share method: 0 formats plain messages with the site link, and 1 shares only the link. Any other
 * value uses ShareTextLambda for channels, curators and playlists; for shows and tracks it adds a
 * fixed handle, plus a hashtag from the channel name where one is used. When a name, slug or
 * tagline that a show or track message needs is null, those methods fall back to a link or a
 * shorter track text.
 */
package app.share2;

import app.args.BundleArgs;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import catalog.Curator;
import catalog.Playlist;
import app.channels.Channel;
import app.model2.ChannelContextData;
import app.model2.ContextData;
import app.model2.PlaylistContextData;
import app.model2.SharableTrack;
import app.model2.ShowContextData;
import app.model2.ShowEpisode;
import app.model2.Track;
import app.schedule.Episode;
import app.schedule.Show;

public final class ShareMessageFactory extends ShareInfoProvider {
    /**
     * Every share method switches on this value; anything other than 0 or 1 takes the default
     * branch.
     */
    public final int variant;

    public ShareMessageFactory(Context context, int variant) {
        super(context);
        this.variant = variant;
    }

    /**
     * Track text with the display name, the fixed handle and a track link ending in the track id;
     * the default variant uses it as its fallback and as the last argument to truncateText.
     */
    public String defaultTrackText(Track track) {
        Object[] formatArgs = {track.getDisplayName(), "@streamapp", "https://www.streamapp.example/tracks/" + track.id};
        String text = this.context.getString(2132083616, formatArgs);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    /**
     * Like defaultTrackText but without the handle, formatted from a different resource string;
     * variant 0 falls back to it.
     */
    public String fallbackTrackText(Track track) {
        Object[] formatArgs = {track.getDisplayName(), "https://www.streamapp.example/tracks/" + track.id};
        String text = this.context.getString(2132083610, formatArgs);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    @Override
    public final ShareInfo shareChannel(Channel channel) {
        switch(this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(channel, "channel");
                // The channel link comes from ShareUtils.mapOrDefault on the key, with the site
                // base URL and SiteUrl.CHANNEL. That link is then passed to mapOrDefault again
                // with the channel name and a ShareTextFormatter of variant 0, which formats the
                // name together with this link.
                String url = ShareUtils.mapOrDefault(channel.key, "https://www.streamapp.example", SiteUrl.CHANNEL);
                return new GenericShareInfo(ShareUtils.mapOrDefault(channel.name, url, new ShareTextFormatter(this, url, 0)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(channel, "channel");
                // Link only; the channel name and formatter play no part.
                return new GenericShareInfo(ShareUtils.mapOrDefault(channel.key, "https://www.streamapp.example", SiteUrl.CHANNEL));
            }
            default: {
                Intrinsics.checkNotNullParameter(channel, "channel");
                String url = ShareUtils.mapOrDefault(channel.key, "https://www.streamapp.example", SiteUrl.CHANNEL);
                // Same link as variant 0, but the message text comes from ShareTextLambda (variant
                // 0) instead of ShareTextFormatter.
                return new GenericShareInfo(ShareUtils.mapOrDefault(channel.name, url, new ShareTextLambda(this, url, 0)));
            }
        }
    }

    @Override
    public final ShareInfo shareCurator(Curator curator) {
        switch(this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(curator, "curator");
                // Curator link from the slug through SiteUrl.CURATOR; ShareTextFormatter variant 1
                // formats the curator name with it.
                String url = ShareUtils.mapOrDefault(curator.slug, "https://www.streamapp.example", SiteUrl.CURATOR);
                return new GenericShareInfo(ShareUtils.mapOrDefault(curator.name, url, new ShareTextFormatter(this, url, 1)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(curator, "curator");
                return new GenericShareInfo(ShareUtils.mapOrDefault(curator.slug, "https://www.streamapp.example", SiteUrl.CURATOR));
            }
            default: {
                Intrinsics.checkNotNullParameter(curator, "curator");
                String url = ShareUtils.mapOrDefault(curator.slug, "https://www.streamapp.example", SiteUrl.CURATOR);
                // Same link, with ShareTextLambda variant 1 building the text.
                return new GenericShareInfo(ShareUtils.mapOrDefault(curator.name, url, new ShareTextLambda(this, url, 1)));
            }
        }
    }

    @Override
    public final ShareInfo sharePlaylist(Playlist playlist) {
        switch(this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(playlist, "playlist");
                // Playlist link from the slug through SiteUrl.PLAYLIST; ShareTextFormatter has no
                // case 2, so variant 2 runs its default, playlist branch.
                String url = ShareUtils.mapOrDefault(playlist.slug, "https://www.streamapp.example", SiteUrl.PLAYLIST);
                // The formatter receives the playlist name as its name argument.
                return new GenericShareInfo(ShareUtils.mapOrDefault(playlist.name, url, new ShareTextFormatter(this, url, 2)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(playlist, "playlist");
                return new GenericShareInfo(ShareUtils.mapOrDefault(playlist.slug, "https://www.streamapp.example", SiteUrl.PLAYLIST));
            }
            default: {
                Intrinsics.checkNotNullParameter(playlist, "playlist");
                String url = ShareUtils.mapOrDefault(playlist.slug, "https://www.streamapp.example", SiteUrl.PLAYLIST);
                // Same link, with ShareTextLambda variant 2 building the text.
                return new GenericShareInfo(ShareUtils.mapOrDefault(playlist.name, url, new ShareTextLambda(this, url, 2)));
            }
        }
    }

    @Override
    public final ShareInfo shareShow(Show show) {
        // The show branches share context and channelName; channelName stays null when the show
        // has no first channel.
        Context context = this.context;
        String channelName = null;
        switch(this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(show, "show");
                Channel firstChannel = show.getFirstChannel();
                if(firstChannel != null) {
                    channelName = firstChannel.name;
                }
                // Text starts as the show link and is replaced only when the show name, the show's
                // tagline and the first channel's name are all non-null; for example, a show
                // without channels shares just the link.
                String text = ShareUtils.mapOrDefault(show.slug, "https://www.streamapp.example", SiteUrl.SHOW);
                String showName = show.name;
                if(showName != null) {
                    String tagline = show.artistsTagline;
                    if(tagline != null && channelName != null) {
                        // Format arguments, in order: show name, tagline, channel name and link.
                        text = context.getString(2132083599, new Object[]{showName, tagline, channelName, text});
                        Intrinsics.checkNotNull(text);
                    }
                }
                return new GenericShareInfo(text);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(show, "show");
                // Link only, from the slug through SiteUrl.SHOW.
                return new GenericShareInfo(ShareUtils.mapOrDefault(show.slug, "https://www.streamapp.example", SiteUrl.SHOW));
            }
            default: {
                Intrinsics.checkNotNullParameter(show, "show");
                Channel firstChannel = show.getFirstChannel();
                if(firstChannel != null) {
                    channelName = firstChannel.name;
                }
                String text = ShareUtils.mapOrDefault(show.slug, "https://www.streamapp.example", SiteUrl.SHOW);
                String showName = show.name;
                if(showName != null) {
                    String tagline = show.artistsTagline;
                    if(tagline != null && channelName != null) {
                        // Like variant 0, but the channel name becomes a hashtag through
                        // ShareUtils.toHashtag and the fixed handle goes before the link; a
                        // 300-character result is dropped, and the bare link is shared.
                        String message = context.getString(2132083600, new Object[]{showName, tagline, ShareUtils.toHashtag(channelName), "@streamapp", text});
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        // Keep the longer text only if it fits a 280-character post.
                        if(message.length() <= 280) {
                            text = message;
                        }
                    }
                }
                return new GenericShareInfo(text);
            }
        }
    }

    @Override
    public final ShareInfo shareTrack(SharableTrack sharableTrack) {
        Context context = this.context;
        // In variant 1, baseUrl is what a show context shares when either slug is missing.
        String baseUrl = "https://www.streamapp.example";
        switch(this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(sharableTrack, "sharableTrack");
                ContextData contextData = sharableTrack.contextData;
                // A channel context needs both the channel name and key for a message; if either
                // is null, the fallback track text is shared instead.
                if(contextData instanceof ChannelContextData) {
                    String channelName = ((ChannelContextData)contextData).name;
                    if(channelName != null) {
                        String channelKey = ((ChannelContextData)contextData).key;
                        if(channelKey != null) {
                            // Arguments: track display name, channel name, and the channel link
                            // built from the key through SiteUrl.CHANNEL.
                            Object[] formatArgs = {sharableTrack.track.getDisplayName(), channelName, ShareUtils.mapOrDefault(channelKey, "https://www.streamapp.example", SiteUrl.CHANNEL)};
                            String message = context.getString(2132083607, formatArgs);
                            Intrinsics.checkNotNull(message);
                            return new GenericShareInfo(message);
                        }
                    }
                    return new GenericShareInfo(this.fallbackTrackText(sharableTrack.track));
                }
                // A playlist context follows the same pattern, with the playlist name and slug,
                // SiteUrl.PLAYLIST and its own resource string.
                if(contextData instanceof PlaylistContextData) {
                    String playlistName = ((PlaylistContextData)contextData).name;
                    if(playlistName != null) {
                        String playlistSlug = ((PlaylistContextData)contextData).slug;
                        if(playlistSlug != null) {
                            Object[] formatArgs = {sharableTrack.track.getDisplayName(), playlistName, ShareUtils.mapOrDefault(playlistSlug, "https://www.streamapp.example", SiteUrl.PLAYLIST)};
                            String message = context.getString(2132083613, formatArgs);
                            Intrinsics.checkNotNull(message);
                            return new GenericShareInfo(message);
                        }
                    }
                    return new GenericShareInfo(this.fallbackTrackText(sharableTrack.track));
                }
                // For a show context, the episode link needs both the show slug and the episode
                // slug, and without either one the fallback track text is shared. With both, the
                // link is replaced by a message when the show name, the episode's tagline and the
                // first channel's name are all non-null.
                if(contextData instanceof ShowContextData) {
                    ShowEpisode showEpisode = ((ShowContextData)contextData).showEpisode;
                    Show show = showEpisode.show;
                    String showName = show.name;
                    Episode episode = showEpisode.episode;
                    String episodeSlug = episode.slug;
                    Channel firstChannel = show.getFirstChannel();
                    String channelName = null;
                    if(firstChannel != null) {
                        channelName = firstChannel.name;
                    }
                    String showSlug = show.slug;
                    if(showSlug != null && episodeSlug != null) {
                        String text = BundleArgs.concat("https://www.streamapp.example/shows/", showSlug, "/episodes/", episodeSlug);
                        if(showName != null) {
                            String tagline = episode.artistsTagline;
                            if(tagline != null && channelName != null) {
                                // Arguments: show name, episode slug, episode tagline, channel
                                // name and episode link; here the tagline comes from the episode,
                                // whereas shareShow uses the show's.
                                Object[] formatArgs = {showName, episodeSlug, tagline, channelName, BundleArgs.concat("https://www.streamapp.example/shows/", showSlug, "/episodes/", episodeSlug)};
                                text = context.getString(2132083602, formatArgs);
                            }
                        }
                        Intrinsics.checkNotNull(text);
                        return new GenericShareInfo(text);
                    }
                    return new GenericShareInfo(this.fallbackTrackText(sharableTrack.track));
                }
                // Any other ContextData subtype ends in NoWhenBranchMatchedException, as it does
                // in the other two variants.
                throw new NoWhenBranchMatchedException();
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sharableTrack, "sharableTrack");
                ContextData contextData = sharableTrack.contextData;
                if(contextData instanceof ChannelContextData) {
                    // Link only: the channel key through SiteUrl.CHANNEL.
                    return new GenericShareInfo(ShareUtils.mapOrDefault(((ChannelContextData)contextData).key, "https://www.streamapp.example", SiteUrl.CHANNEL));
                }
                if(contextData instanceof PlaylistContextData) {
                    return new GenericShareInfo(ShareUtils.mapOrDefault(((PlaylistContextData)contextData).slug, "https://www.streamapp.example", SiteUrl.PLAYLIST));
                }
                if(contextData instanceof ShowContextData) {
                    ShowEpisode showEpisode = ((ShowContextData)contextData).showEpisode;
                    String showSlug = showEpisode.show.slug;
                    String episodeSlug = showEpisode.episode.slug;
                    // The episode link when both slugs exist, otherwise the site base URL; for
                    // example, a null episode slug shares just the base URL.
                    return new GenericShareInfo(showSlug != null && episodeSlug != null ? BundleArgs.concat("https://www.streamapp.example/shows/", showSlug, "/episodes/", episodeSlug) : baseUrl);
                }
                throw new NoWhenBranchMatchedException();
            }
            default: {
                Intrinsics.checkNotNullParameter(sharableTrack, "sharableTrack");
                ContextData contextData = sharableTrack.contextData;
                // Channel context in the default variant: with both name and key present, the
                // message carries the track name, a hashtag of the channel name, the handle and
                // the channel link; otherwise defaultTrackText is shared.
                if(contextData instanceof ChannelContextData) {
                    String channelName = ((ChannelContextData)contextData).name;
                    if(channelName != null) {
                        String channelKey = ((ChannelContextData)contextData).key;
                        if(channelKey != null) {
                            String trackName = sharableTrack.track.getDisplayName();
                            String formattedName = ShareUtils.toHashtag(channelName);
                            // The link is put together directly from the key instead of through
                            // SiteUrl.CHANNEL.
                            String channelUrl = "https://www.streamapp.example/" + channelKey;
                            String message = context.getString(2132083609, new Object[]{trackName, formattedName, "@streamapp", channelUrl != null ? channelUrl : baseUrl});
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            // The message, the track name and the handle-tagged default text all
                            // go to truncateText, which decides what is shared.
                            return new GenericShareInfo(ShareUtils.truncateText(message, trackName, this.defaultTrackText(sharableTrack.track)));
                        }
                    }
                    return new GenericShareInfo(this.defaultTrackText(sharableTrack.track));
                }
                // Playlist context: same as the channel case, but with the plain playlist name (no
                // hashtag) and a playlist link concatenated from the slug.
                if(contextData instanceof PlaylistContextData) {
                    String playlistName = ((PlaylistContextData)contextData).name;
                    if(playlistName != null) {
                        String playlistSlug = ((PlaylistContextData)contextData).slug;
                        if(playlistSlug != null) {
                            String trackName = sharableTrack.track.getDisplayName();
                            String playlistUrl = "https://www.streamapp.example/playlists/" + playlistSlug;
                            String message = context.getString(2132083615, new Object[]{trackName, playlistName, "@streamapp", playlistUrl != null ? playlistUrl : baseUrl});
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            return new GenericShareInfo(ShareUtils.truncateText(message, trackName, this.defaultTrackText(sharableTrack.track)));
                        }
                    }
                    return new GenericShareInfo(this.defaultTrackText(sharableTrack.track));
                }
                // Show context: as in variant 0, with a hashtag of the channel name and the handle
                // added, and the 280-character cap decides between message and link; without both
                // slugs, defaultTrackText is shared.
                if(contextData instanceof ShowContextData) {
                    ShowEpisode showEpisode = ((ShowContextData)contextData).showEpisode;
                    Show show = showEpisode.show;
                    String showName = show.name;
                    Episode episode = showEpisode.episode;
                    String episodeSlug = episode.slug;
                    Channel firstChannel = show.getFirstChannel();
                    String channelName = null;
                    if(firstChannel != null) {
                        channelName = firstChannel.name;
                    }
                    String showSlug = show.slug;
                    if(showSlug != null && episodeSlug != null) {
                        String text = BundleArgs.concat("https://www.streamapp.example/shows/", showSlug, "/episodes/", episodeSlug);
                        if(showName != null) {
                            String tagline = episode.artistsTagline;
                            if(tagline != null && channelName != null) {
                                // Arguments: show name, episode slug, episode tagline, channel
                                // hashtag, handle and episode link.
                                String message = context.getString(2132083603, new Object[]{showName, episodeSlug, tagline, ShareUtils.toHashtag(channelName), "@streamapp", text});
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                // Keep the longer text only if it fits a 280-character post.
                                if(message.length() <= 280) {
                                    text = message;
                                }
                            }
                        }
                        return new GenericShareInfo(text);
                    }
                    return new GenericShareInfo(this.defaultTrackText(sharableTrack.track));
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /** The track dialog's share button asks for the track's share content under this name. */
    public final ShareInfo createShareContent(SharableTrack sharableTrack) {
        // Delegates to shareTrack, so the result follows this factory's variant.
        return this.shareTrack(sharableTrack);
    }
}
