package com.obrezo.framework.storage.channels;

import androidx.room.RoomDatabase;

import app.channel2.ChannelDao;

/**
 * A database with tables for storing channel information.
 */
public abstract class ChannelsDatabase extends RoomDatabase {
    /**
     * Gives access to the channel tables.
     */
    public abstract ChannelDao getChannelDao();
}
