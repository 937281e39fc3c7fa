/*
 * Concrete provider that builds email-style shares: each public method derives a subject and a
 * message for one kind of item, falling back to the cached handle or a plain URL when names, keys
 * or slugs are missing. Subjects and messages come from Android string resources formatted through
 * the provider's Context. Every message is passed with the lazily computed hashtag value to c_2.i,
 * and the result is wrapped in an EmailShareInfo. Channel, curator and playlist shares go through
 * buildInfo, while show and track shares build their text inline, with tracks choosing a template
 * by context type.
 */
package app.share2;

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

import callbacks.ProviderLambda;

import functions.ResourceStringLambda;

import initializers.LazyValueLambda;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import support.ResourceFormatLambda;
import app.args.BundleArgs;

public final class ShareInfoBuilder extends ShareInfoProvider {
    /**
     * Computed once on first access by LazyValueLambda from the Context, then reused for every
     * share this instance builds.
     */
    public final Lazy hashtag$delegate;

    public ShareInfoBuilder(Context context) {
        super(context);
        hashtag$delegate = kotlin.LazyKt.lazy(new LazyValueLambda(context, 6));
    }

    @Override
    public final ShareInfo shareChannel(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        SiteUrl channelUrl = SiteUrl.CHANNEL;
        // A null channel key gives the site root URL instead of a channel page; buildInfo then
        // handles a null name.
        return buildInfo(2132083588, 2132083589, ShareUtils.mapOrDefault(channel.key, "https://www.musicstream.example", channelUrl), channel.name);
    }

    @Override
    public final ShareInfo shareCurator(Curator curator) {
        Intrinsics.checkNotNullParameter(curator, "curator");
        SiteUrl curatorUrl = SiteUrl.CURATOR;
        return buildInfo(2132083592, 2132083593, ShareUtils.mapOrDefault(curator.slug, "https://www.musicstream.example", curatorUrl), curator.name);
    }

    @Override
    public final ShareInfo sharePlaylist(Playlist playlist) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        SiteUrl playlistUrl = SiteUrl.PLAYLIST;
        return buildInfo(2132083596, 2132083597, ShareUtils.mapOrDefault(playlist.slug, "https://www.musicstream.example", playlistUrl), playlist.name);
    }

    @Override
    public final ShareInfo shareShow(Show show) {
        Intrinsics.checkNotNullParameter(show, "show");
        String handle = getHandle();
        ProviderLambda subjectLambda = new ProviderLambda(this, 1);
        String showName = show.name;
        // The subject falls back to the handle when the show has no name or the lambda yields
        // null.
        String subject = ShareUtils.mapOrDefault(showName, handle, subjectLambda);
        // A show without channels leaves channelName null, which skips the richer message below.
        Channel firstChannel = show.getFirstChannel();
        String channelName;
        if (firstChannel != null) {
            channelName = firstChannel.name;
        } else {
            channelName = null;
        }
        String slug = show.slug;
        String message;
        // The message starts as the show page URL, or as the site root when the show has no slug.
        if (slug == null || (message = "https://www.musicstream.example/shows/".concat(slug)) == null) {
            message = "https://www.musicstream.example";
        }
        // The plain URL is replaced by the formatted message only when both names are present, and
        // that URL becomes the last format argument.
        if (showName != null && channelName != null) {
            message = context.getString(2132083601, new Object[]{showName, channelName, getHandle(), message});
        }
        String body = com.mbridge.msdk.d.c_2.i(message, (String) hashtag$delegate.getValue());
        return new EmailShareInfo(subject, body);
    }

    @Override
    public final ShareInfo shareTrack(SharableTrack sharableTrack) {
        Intrinsics.checkNotNullParameter(sharableTrack, "sharableTrack");
        // Context data is inspected twice, once for the subject and once for the message; any type
        // other than channel, playlist or show data throws NoWhenBranchMatchedException.
        ContextData contextData = sharableTrack.contextData;
        boolean isChannel = contextData instanceof ChannelContextData;
        Track track = sharableTrack.track;
        String subjectText;
        if (isChannel) {
            // Channel context has no subject template of its own and always uses the track title
            // text.
            subjectText = trackTitleText(track);
        } else if (contextData instanceof PlaylistContextData) {
            String playlistName = ((PlaylistContextData) contextData).name;
            if (playlistName != null) {
                // Uses the same resource id as the subject in sharePlaylist, formatted with the
                // playlist name and the handle.
                subjectText = context.getString(2132083596, playlistName, getHandle());
                Intrinsics.checkNotNull(subjectText);
            } else {
                subjectText = trackTitleText(track);
            }
        } else {
            if (!(contextData instanceof ShowContextData)) {
                throw new NoWhenBranchMatchedException();
            }
            ShowEpisode showEpisode = ((ShowContextData) contextData).showEpisode;
            String showName = showEpisode.show.name;
            Episode episode = showEpisode.episode;
            String episodeSlug = episode.slug;
            // The episode subject needs the show name, the episode slug and the artist tagline; if
            // any one is missing, the subject drops to the track title text.
            if (showName != null && episodeSlug != null) {
                String tagline = episode.artistsTagline;
                if (tagline != null) {
                    subjectText = context.getString(2132083604, showName, episodeSlug, tagline, getHandle());
                    Intrinsics.checkNotNull(subjectText);
                } else {
                    subjectText = trackTitleText(track);
                }
            } else {
                subjectText = trackTitleText(track);
            }
        }
        // Only the track path caps its subject; subjects from shareShow and buildInfo are not
        // passed through this.
        String subject = limitLength(subjectText);
        String baseUrl = "https://www.musicstream.example";
        String messageText;
        if (isChannel) {
            ChannelContextData channelContextData = (ChannelContextData) contextData;
            String channelName = channelContextData.name;
            // The channel message needs both a name and a key; otherwise the track fallback, which
            // carries a track page URL, is used.
            if (channelName != null) {
                String channelKey = channelContextData.key;
                if (channelKey != null) {
                    String title = track.getTitle();
                    String handle = getHandle();
                    String channelUrl = "https://www.musicstream.example/".concat(channelKey);
                    messageText = context.getString(2132083608, title, channelName, handle, channelUrl != null ? channelUrl : baseUrl);
                    Intrinsics.checkNotNull(messageText);
                } else {
                    messageText = trackFallbackText(track);
                }
            } else {
                messageText = trackFallbackText(track);
            }
        } else if (contextData instanceof PlaylistContextData) {
            PlaylistContextData playlistContextData = (PlaylistContextData) contextData;
            String playlistName = playlistContextData.name;
            // Playlists follow the same pattern: the playlist message requires both a name and a
            // slug.
            if (playlistName != null) {
                String playlistSlug = playlistContextData.slug;
                if (playlistSlug != null) {
                    String title = track.getTitle();
                    String handle = getHandle();
                    String playlistUrl = "https://www.musicstream.example/playlists/".concat(playlistSlug);
                    messageText = context.getString(2132083614, title, playlistName, handle, playlistUrl != null ? playlistUrl : baseUrl);
                    Intrinsics.checkNotNull(messageText);
                } else {
                    messageText = trackFallbackText(track);
                }
            } else {
                messageText = trackFallbackText(track);
            }
        } else {
            if (!(contextData instanceof ShowContextData)) {
                throw new NoWhenBranchMatchedException();
            }
            ShowEpisode showEpisode = ((ShowContextData) contextData).showEpisode;
            Show show = showEpisode.show;
            String showName = show.name;
            Episode episode = showEpisode.episode;
            String episodeSlug = episode.slug;
            String showSlug = show.slug;
            // The show and episode slugs alone give a bare episode URL message, and the formatted
            // message also needs the show name and a tagline. For example, a show without a
            // tagline shares just the URL.
            if (showSlug != null && episodeSlug != null) {
                messageText = BundleArgs.concat("https://www.musicstream.example/shows/", showSlug, "/episodes/", episodeSlug);
                if (showName != null) {
                    String tagline = episode.artistsTagline;
                    if (tagline != null) {
                        messageText = context.getString(2132083605, showName, episodeSlug, tagline, getHandle(),
                                BundleArgs.concat("https://www.musicstream.example/shows/", showSlug, "/episodes/", episodeSlug));
                    }
                }
                Intrinsics.checkNotNull(messageText);
            } else {
                messageText = trackFallbackText(track);
            }
        }
        // Unlike the subject, the track message is not length-capped before the hashtag value is
        // combined in.
        String body = com.mbridge.msdk.d.c_2.i(messageText, (String) this.hashtag$delegate.getValue());
        return new EmailShareInfo(subject, body);
    }

    /**
     * The subject is the resource lambda applied to the name, or the handle when the name is null.
     * The message is the format lambda applied to the name, or the bare url when the name is null,
     * and it is then combined with the hashtag value.
     */
    public final EmailShareInfo buildInfo(int subjectRes, int messageRes, String url, String name) {
        return new EmailShareInfo(ShareUtils.mapOrDefault(name, getHandle(), new ResourceStringLambda(this, subjectRes, 4)),
                com.mbridge.msdk.d.c_2.i(ShareUtils.mapOrDefault(name, url, new ResourceFormatLambda(this, messageRes, url, 3)), (String) hashtag$delegate.getValue()));
    }

    // Subjects longer than 255 characters are replaced by the handle.
    public final String limitLength(String text) {
        return text.length() > 255 ? getHandle() : text;
    }

    public final String trackFallbackText(Track track) {
        // The track page URL is built from track.id by concatenation, so it exists even when the
        // context lacks keys or slugs.
        Object[] args = {track.getTitle(), getHandle(), "https://www.musicstream.example/tracks/" + track.id};
        String string = context.getString(2132083612, args);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Shortest track text, holding only the title and the handle, used when a subject template
     * cannot be filled.
     */
    public final String trackTitleText(Track track) {
        Object[] args = {track.getTitle(), getHandle()};
        String string = context.getString(2132083611, args);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
