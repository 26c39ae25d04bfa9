package com.gartedex.elnet.pps_droid.roomdb;

import androidx.room.i_2;

/**
 * The only entry point is the downloads DAO. PPSDatabase_Impl supplies it.
 */
public abstract class PPSDatabase  extends i_2 {
        public abstract DownloadDao downloadDao();

}
