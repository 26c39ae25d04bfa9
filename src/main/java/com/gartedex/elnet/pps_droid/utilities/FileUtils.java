/*
 * One static helper maps a Uri to a file path string.
 */
package com.gartedex.elnet.pps_droid.utilities;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtils {

  /**
   * The file path behind a picked content or file Uri: the media store's data column where it
   * has one, else the Uri's own path.
   */
  public static String getPath( Context context, Uri uri ) {
    if ( "content".equalsIgnoreCase( uri.getScheme() ) ) {
      // try-with-resources closes the cursor on every exit. A null cursor, no first row or a null
      // column all fall through to the Uri's own path.
      try ( Cursor cursor = context.getContentResolver().query( uri, new String[]{ MediaStore.MediaColumns.DATA }, null, null, null ) ) {
        if ( cursor != null && cursor.moveToFirst() && cursor.getString( 0 ) != null )
          return cursor.getString( 0 );
      }
    }
    return uri.getPath();
  }
}
