/*
 * Room database type whose one DAO accessor gives the Downloads operations.
 */
package com.gartedex.elnet.pps_droid.roomdb;

import androidx.room.RoomDatabase;

public abstract class PPSDatabase  extends RoomDatabase {
        public abstract DownloadDao downloadDao();

}
