package app.di2

import androidx.room.RoomDatabase

/**
 * Insertion adapter of the single-event insert; it writes rows the same way as the batch one.
 */
public class DataPreferencesDialogHost(database: RoomDatabase) : ChannelDatabase(database)
