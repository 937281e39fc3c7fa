// Stand-in for Room's DBUtil.query (an AAR only), merged by the shrinker into the g_2 facade: runs
// a query on the database, as the generated DAOs do.
@file:JvmName("g_2")
@file:JvmMultifileClass

package com.facebook.appevents

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteQuery

fun A(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = DBUtil.query(db, query, maybeCopy)
