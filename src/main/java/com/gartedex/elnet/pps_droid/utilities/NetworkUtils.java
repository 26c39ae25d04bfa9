/*
 * Reports whether the active network is Wi-Fi or mobile data, and shows a toast with the network
 * type name whenever an active network is found.
 */
package com.gartedex.elnet.pps_droid.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

import java.util.Objects;

public class NetworkUtils {

  @SuppressWarnings({ "deprecation", "ConstantConditions" })
  public static boolean isNetworkAvailable( Context context ) {
    ConnectivityManager connectivityManager = ( ConnectivityManager ) context.getSystemService( Context.CONNECTIVITY_SERVICE );
    NetworkInfo info = null;
    // Below KITKAT, info stays null and the method returns false; other network types, such as
    // Ethernet, also yield false.
    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ) {
      info = Objects.requireNonNull( connectivityManager ).getActiveNetworkInfo();
    }
    if ( info != null ) {
      Toast.makeText( context, info.getTypeName(), Toast.LENGTH_SHORT ).show();
      return ( ( info.getType() == ConnectivityManager.TYPE_WIFI ) || ( info.getType() == ConnectivityManager.TYPE_MOBILE ) );
    }
    return false;
  }
}
