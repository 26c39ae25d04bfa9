package com.gartedex.elnet.pps_droid.roomdb;

import android.content.Context;

import androidx.room.h_2;
import androidx.room.i_2;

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
        i_2.a_2 builder = h_2.a(context, PPSDatabase.class, "elnetpps_db");

        builder.b();

        return database = (PPSDatabase) builder.a();

    }
}
