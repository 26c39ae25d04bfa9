/*
 * Declares the two Downloads table operations: add one record and read all records.
 */
package com.gartedex.elnet.pps_droid.roomdb;

import java.util.List;

public interface DownloadDao {
    void insert(Download download);

    List<Download> getAllDownloads();

}
