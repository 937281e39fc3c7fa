package com.facebook.appevents;

import android.content.pm.PackageManager;

import app.channels.Channel;
import app.channels.SimilarChannel;
import com.obrezo.framework.shared.dto.ChannelDto;
import com.obrezo.framework.shared.dto.SimilarChannelDto;
import java.util.ArrayList;

import appcontext.AppContext;

/**
 * Helpers merged under this name; the analytics SDK's permission check is the one here.
 */
public abstract class j {
    // Emoji2's metadata loader callback (EmojiCompat.MetadataRepoLoaderCallback) is merged here
    // too: its loaders subclass this and are told of the loaded metadata or of the failure.
    protected j() {
    }

    /**
     * App Center's files path (Constants.FILES_PATH), merged here: the absolute path of the app's
     * files folder, which App Center's start loads from the application; null before that.
     */
    public static String a;

    /** The font's emoji metadata has loaded. */
    public abstract void k(emoji.EmojiMetadataRepo metadataRepo);

    /** Loading the font or its metadata failed. */
    public abstract void l(Throwable throwable);

    /** Whether the app holds the permission; the SDK reads nothing it was not granted. */
    public static boolean c(String permission) {
        return AppContext.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A channel as the API sends it; the stored player context keeps it in this form. A channel
     * read without similar channels has none.
     */
    public static ChannelDto x(Channel channel) {
        ArrayList<SimilarChannelDto> similarChannels = null;
        if (channel.similarChannels != null) {
            similarChannels = new ArrayList<>(channel.similarChannels.size());
            for (SimilarChannel similarChannel : channel.similarChannels) {
                similarChannels.add(new SimilarChannelDto(similarChannel.similarChannelId));
            }
        }
        return new ChannelDto(channel.id, channel.key, channel.name, channel.images, channel.assetId, channel.assetUrl,
                channel.channelDirector, channel.description, similarChannels, channel.adDfpUnitId);
    }
}
