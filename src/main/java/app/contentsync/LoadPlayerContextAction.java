/*
 * Coroutine body that reads the saved player context and turns it into a PlayerContext. It queries
 * the channel, playlist and show-episode tables in that order and stops at the first table that
 * has a row. That row's JSON column is decoded through the DAO's MoshiHolder and wrapped in the
 * matching entity type. The entity then becomes an AlbumPlaybackSource, a PlayerContextWithContent
 * or a ShowEpisodePlayerContext. When no table has a row, EmptyPlayerContext.INSTANCE is returned
 * instead, so the result is never null.
 */
package app.contentsync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.obrezo.framework.shared.dto.ChannelDto;
import com.obrezo.framework.shared.dto.EpisodeDto;
import com.obrezo.framework.shared.dto.PlaylistDto;
import com.obrezo.framework.shared.dto.ShowDto;

import android.database.Cursor;

import app.player.monitor.AlbumPlaybackSource;
import app.player.monitor.PlayerContext;
import app.player.monitor.PlayerContextWithContent;
import app.player.monitor.ShowEpisodePlayerContext;
import app.player.monitor.EmptyPlayerContext;

import kotlin.NoWhenBranchMatchedException;

import episodes.EpisodeMapper;

import channels.ChannelDtoMapper;

import json.JsonBuilder;

import playercontext.PlayerContextInfoDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class LoadPlayerContextAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerContextDataSource this$0;

    public LoadPlayerContextAction(PlayerContextDataSource playerContextDataSource, Continuation completion) {
        super(2, completion);
        this.this$0 = playerContextDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadPlayerContextAction(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((LoadPlayerContextAction) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlayerContext playerContextWithContent;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A coroutine resumed with a failure rethrows here, before any query runs.
        kotlin.ResultKt.throwOnFailure(obj);
        PlayerContextInfoDao dao = this.this$0.database.playerContextInfoDao();
        // Only the first row of each table is read, so any further rows are ignored.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM ChannelPlayerContextInfoEntity");
        RoomDatabase roomDatabase = (RoomDatabase) dao.db;
        // Room check that this blocking read is not made from inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = com.facebook.appevents.g_2.A(roomDatabase, query, false);
        JsonBuilder entity;
        // The finally block closes the cursor and releases the pooled query even when decoding
        // throws.
        try {
            int columnIndex = com.bumptech.glide.e_2.z(cursor, "channelDto");
            int columnIndex2 = com.bumptech.glide.e_2.z(cursor, "id");
            if (cursor.moveToFirst()) {
                // A NULL column gives a null string and so a null DTO. The JSON text null also
                // decodes to null, and malformed JSON throws IllegalStateException from
                // MoshiHolder.fromJson.
                String string = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                ChannelDto channelDto = string == null ? null : (ChannelDto) dao.moshiHolder().fromJson(ChannelDto.class, string);
                if (channelDto != null) {
                    entity = new ChannelPlayerContextInfoEntity(channelDto);
                    // The row id is copied onto the entity, but the mapping below uses only the
                    // DTO.
                    entity.id = cursor.getInt(columnIndex2);
                } else {
                    // A null DTO aborts the whole load instead of falling through to the playlist
                    // table.
                    throw new IllegalStateException("Expected non-null com.obrezo.framework.shared.dto.ChannelDto, but it was null.");
                }
            } else {
                entity = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        // The playlist table is read only when the channel table had no row, so a channel row wins
        // even if the other tables also hold rows.
        if (entity == null) {
            RoomSQLiteQuery playlistQuery = RoomSQLiteQuery.acquire(0, "SELECT * FROM PlaylistPlayerContextInfoEntity");
            roomDatabase.assertNotSuspendingTransaction();
            Cursor playlistCursor = com.facebook.appevents.g_2.A(roomDatabase, playlistQuery, false);
            try {
                int columnIndex3 = com.bumptech.glide.e_2.z(playlistCursor, "playlistDto");
                int columnIndex4 = com.bumptech.glide.e_2.z(playlistCursor, "id");
                if (playlistCursor.moveToFirst()) {
                    String string2 = playlistCursor.isNull(columnIndex3) ? null : playlistCursor.getString(columnIndex3);
                    PlaylistDto playlistDto = string2 == null ? null : (PlaylistDto) dao.moshiHolder().fromJson(PlaylistDto.class, string2);
                    if (playlistDto != null) {
                        entity = new PlaylistPlayerContextInfoEntity(playlistDto);
                        entity.id = playlistCursor.getInt(columnIndex4);
                    } else {
                        throw new IllegalStateException("Expected non-null com.obrezo.framework.shared.dto.PlaylistDto, but it was null.");
                    }
                } else {
                    entity = null;
                }
            } finally {
                playlistCursor.close();
                playlistQuery.release();
            }
            // The show-episode table is read only when neither the channel table nor the playlist
            // table produced an entity.
            if (entity == null) {
                RoomSQLiteQuery episodeQuery = RoomSQLiteQuery.acquire(0, "SELECT * FROM ShowEpisodePlayerContextInfoEntity");
                roomDatabase.assertNotSuspendingTransaction();
                Cursor episodeCursor = com.facebook.appevents.g_2.A(roomDatabase, episodeQuery, false);
                try {
                    int columnIndex5 = com.bumptech.glide.e_2.z(episodeCursor, "episodeDto");
                    int columnIndex6 = com.bumptech.glide.e_2.z(episodeCursor, "id");
                    if (episodeCursor.moveToFirst()) {
                        String string3 = episodeCursor.isNull(columnIndex5) ? null : episodeCursor.getString(columnIndex5);
                        EpisodeDto episodeDto = string3 == null ? null : (EpisodeDto) dao.moshiHolder().fromJson(EpisodeDto.class, string3);
                        if (episodeDto != null) {
                            entity = new ShowEpisodePlayerContextInfoEntity(episodeDto);
                            entity.id = episodeCursor.getInt(columnIndex6);
                        } else {
                            throw new IllegalStateException("Expected non-null com.obrezo.framework.shared.dto.EpisodeDto, but it was null.");
                        }
                    } else {
                        entity = null;
                    }
                } finally {
                    episodeCursor.close();
                    episodeQuery.release();
                }
            }
        }
        // Maps whichever entity was found to its player-context form.
        if (entity != null) {
            if (entity instanceof ChannelPlayerContextInfoEntity) {
                // A channel context becomes an AlbumPlaybackSource built from the channel mapped
                // by ChannelDtoMapper.
                playerContextWithContent = new AlbumPlaybackSource(ChannelDtoMapper.toChannel(((ChannelPlayerContextInfoEntity) entity).channelDto), null, 6);
            } else if (entity instanceof PlaylistPlayerContextInfoEntity) {
                playerContextWithContent = new PlayerContextWithContent(com.bumptech.glide.c_2.y(((PlaylistPlayerContextInfoEntity) entity).playlistDto));
            } else if (entity instanceof ShowEpisodePlayerContextInfoEntity) {
                EpisodeDto episodeDto2 = ((ShowEpisodePlayerContextInfoEntity) entity).episodeDto;
                // The show comes from the episode itself; when it is null the result falls through
                // to EmptyPlayerContext at the end.
                ShowDto showDto = episodeDto2.show;
                // An episode without a show yields no context
                playerContextWithContent = showDto != null ? new ShowEpisodePlayerContext(com.bumptech.glide.d_2.z(showDto), EpisodeMapper.toEpisode(episodeDto2)) : null;
            } else {
                // Not reached by the reads above, which only ever build the three handled entity
                // types.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            playerContextWithContent = null;
        }
        // No stored row and a show-less episode both give the same EmptyPlayerContext, so callers
        // cannot tell the two apart.
        return playerContextWithContent == null ? EmptyPlayerContext.INSTANCE : playerContextWithContent;
    }
}
