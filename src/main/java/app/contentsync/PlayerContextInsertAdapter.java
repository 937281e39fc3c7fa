/*
 * Room insertion adapter that writes one player-context entity into one of three tables, picked by
 * selector: 0 for channel, 1 for playlist, any other value for show episode. createQuery supplies
 * the SQL for that table. bind serializes the entity's DTO to JSON with the DAO's Moshi instance
 * and binds it together with the id. The selector must match the type of entity inserted, or the
 * cast in bind throws ClassCastException.
 */
package app.contentsync;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.ChannelDto;
import com.obrezo.framework.shared.dto.EpisodeDto;
import com.obrezo.framework.shared.dto.PlaylistDto;
import com.obrezo.framework.storage.player.PlayerContextInfoDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityInsertionAdapter;
import playercontext.PlayerContextInfoDao;

public final class PlayerContextInsertAdapter extends EntityInsertionAdapter {
    public final int selector;
    public final PlayerContextInfoDao dao;

    public PlayerContextInsertAdapter(PlayerContextInfoDao playerContextInfoDao, PlayerContextInfoDatabase playerContextInfoDatabase, int selector) {
        super(playerContextInfoDatabase);
        this.selector = selector;
        this.dao = playerContextInfoDao;
    }

    @Override
    public final String createQuery() {
        switch (this.selector) {
            case 0:
                // INSERT OR REPLACE overwrites a row that has the same id. nullif(?, 0) sends NULL
                // in place of an id of 0, which for an integer primary key lets SQLite choose the
                // key. Any other id, for example 5, replaces row 5.
                return "INSERT OR REPLACE INTO `ChannelPlayerContextInfoEntity` (`channelDto`,`id`) VALUES (?,nullif(?, 0))";
            case 1:
                return "INSERT OR REPLACE INTO `PlaylistPlayerContextInfoEntity` (`playlistDto`,`id`) VALUES (?,nullif(?, 0))";
            default:
                return "INSERT OR REPLACE INTO `ShowEpisodePlayerContextInfoEntity` (`episodeDto`,`id`) VALUES (?,nullif(?, 0))";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Parameter 1 is the DTO as JSON and parameter 2 is the id, matching the column order in
        // createQuery.
        switch (this.selector) {
            case 0:
                ChannelPlayerContextInfoEntity channelPlayerContextInfoEntity = (ChannelPlayerContextInfoEntity) obj;
                MoshiHolder channelMoshiHolder = this.dao.moshiHolder();
                ChannelDto channelDto = channelPlayerContextInfoEntity.channelDto;
                // getClass makes a null MoshiHolder throw here; a null DTO then throws from
                // checkNotNullParameter before anything is bound.
                channelMoshiHolder.getClass();
                Intrinsics.checkNotNullParameter(channelDto, "channelDto");
                // Encodes with the same Moshi adapter type that MoshiHolder.fromJson uses when
                // LoadPlayerContextAction reads the row back, so the two sides stay symmetric.
                sqliteStatement.bindString(1, channelMoshiHolder.moshi.adapter(ChannelDto.class).toJson(channelDto));
                // The int id is widened to long; an id of 0 becomes NULL through the nullif in the
                // query.
                sqliteStatement.bindLong(2, channelPlayerContextInfoEntity.id);
                return;
            case 1:
                PlaylistPlayerContextInfoEntity playlistPlayerContextInfoEntity = (PlaylistPlayerContextInfoEntity) obj;
                MoshiHolder playlistMoshiHolder = this.dao.moshiHolder();
                PlaylistDto playlistDto = playlistPlayerContextInfoEntity.playlistDto;
                playlistMoshiHolder.getClass();
                Intrinsics.checkNotNullParameter(playlistDto, "playlistDto");
                sqliteStatement.bindString(1, playlistMoshiHolder.moshi.adapter(PlaylistDto.class).toJson(playlistDto));
                sqliteStatement.bindLong(2, playlistPlayerContextInfoEntity.id);
                return;
            default:
                ShowEpisodePlayerContextInfoEntity showEpisodePlayerContextInfoEntity = (ShowEpisodePlayerContextInfoEntity) obj;
                MoshiHolder episodeMoshiHolder = this.dao.moshiHolder();
                EpisodeDto episodeDto = showEpisodePlayerContextInfoEntity.episodeDto;
                episodeMoshiHolder.getClass();
                Intrinsics.checkNotNullParameter(episodeDto, "episodeDto");
                sqliteStatement.bindString(1, episodeMoshiHolder.moshi.adapter(EpisodeDto.class).toJson(episodeDto));
                sqliteStatement.bindLong(2, showEpisodePlayerContextInfoEntity.id);
                return;
        }
    }
}
