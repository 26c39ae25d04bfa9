package com.gartedex.elnet.pps_droid.roomdb;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Each buildDatabase call creates a new database and overwrites the database field. The previous
 * instance is not closed here.
 */
public class DatabaseProvider {
    public PPSDatabase database;

    /**
     * Builds the database and keeps it in {@link #database}.
     * <p>
     *
     * @return The database
     */
    public PPSDatabase buildDatabase(Context context) {
        RoomDatabase.Builder<PPSDatabase> builder = Room.databaseBuilder(context, PPSDatabase.class, "elnetpps_db");

        builder.fallbackToDestructiveMigration();

        return database = builder.build();

    }
}
