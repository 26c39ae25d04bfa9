/*
 * Collects static helpers: string constants decoded at class load, input checks against regular
 * expressions, JSON conversion with Gson, choice of server address from AppPreferences, a
 * reflection change to the bottom navigation bar, asset loading, and one progress dialog kept in a
 * static field. showProgress and hideProgress share that field, so they are meant to be called in
 * pairs on the UI thread.
 */
package com.gartedex.elnet.pps_droid.utilities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.gartedex.elnet.pps_droid.R;
import com.gartedex.elnet.pps_droid.pps.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.strings.codec.StringDecoder;

@Keep
public class Utility {

  private static final Pattern PATTERN = Pattern.compile( StringDecoder.decode( 5002649735056212523L ) );
  public static final String DATABASE_NAME = StringDecoder.decode( 5002650456610718251L );
  public static final String SCREEN = StringDecoder.decode( 5002650405071110699L );
  public static final String LOGIN = StringDecoder.decode( 5002650375006339627L );
  public static final String PROFILE = StringDecoder.decode( 5002650349236535851L );
  public static final String FORGET_PASSWORD = StringDecoder.decode( 5002650314876797483L );
  public static final String CIPHER = StringDecoder.decode( 5002650246157320747L );
  public static final String ENCRYPTION_METHOD = StringDecoder.decode( 5002650155963007531L );
  public static final String SKEY = StringDecoder.decode( 5002650138783138347L );
  public static final String IVKEY = StringDecoder.decode( 5002649997049217579L );
  /**
   * TEMP_URL and CURRENT_FRAGMENT are not final, so any code can reassign them, and
   * getConnectivityAddress returns whatever TEMP_URL holds at call time.
   */
  public static String TEMP_URL = StringDecoder.decode( 5002649855315296811L );
  public static String CURRENT_FRAGMENT = StringDecoder.decode( 5002649739351179819L );
  private static Dialog dialogProgress;

  /**
   * Disable BottomNavigationView Shift Mode
   *
   * @param view BottomNavigationView
   */
  @SuppressLint ("RestrictedApi")
  public static void disableShiftMode( BottomNavigationView view ) {
    // The first child must be a BottomNavigationMenuView, or this cast throws ClassCastException
    // outside the try.
    BottomNavigationMenuView menuView = ( BottomNavigationMenuView ) view.getChildAt( 0 );
    try {
      // getDeclaredField searches only the runtime class itself, not its superclasses; if the
      // field is absent, the exception is logged and the bar is left unchanged.
      Field shiftingMode = menuView.getClass().getDeclaredField( StringDecoder.decode( 5002651092265878059L ) );
      shiftingMode.setAccessible( true );
      shiftingMode.setBoolean( menuView, false );
      shiftingMode.setAccessible( false );
      // Re-applies each item's current checked state to its item view after the field has been
      // changed.
      for ( int i = 0; i < menuView.getChildCount(); i++ ) {
        BottomNavigationItemView item = ( BottomNavigationItemView ) menuView.getChildAt( i );
        //noinspection RestrictedApi
        item.setChecked( item.getItemData().isChecked() );
      }
    } catch ( NoSuchFieldException e ) {
      Log.e( StringDecoder.decode( 5002651032136335915L ), StringDecoder.decode( 5002650989186662955L ), e );
    } catch ( IllegalAccessException e ) {
      Log.e( StringDecoder.decode( 5002650856042676779L ), StringDecoder.decode( 5002650813093003819L ), e );
    }
  }

  /**
   * Validate text against PATTERN
   *
   * @param text Text to check
   * @return boolean
   */
  public static boolean validate( final String text ) {
    // matches() requires the whole text to fit PATTERN, not just a substring; a null text throws
    // NullPointerException.
    Matcher matcher = PATTERN.matcher( text );
    return matcher.matches();
  }

  /**
   * Map Class TO JSON
   *
   * @param obj Class object
   * @return JSON String
   */
  public static String convertToJSON( Object obj ) {
    // Builds a new Gson on each call; a null obj gives the string "null".
    Gson gson = new Gson();
    return gson.toJson( obj );
  }

  /**
   * Get Connectivity Address
   *
   * @param context Current Activity
   * @return Connectivity Address
   */
  public static String getConnectivityAddress( Context context ) {
    AppPreferences preferences = new AppPreferences( context );
    // Users of one decoded type always get TEMP_URL; everyone else gets the stored IP address
    // unless it equals a fixed marker value, in which case the stored URL is used.
    if ( preferences.getUserType().equalsIgnoreCase( StringDecoder.decode( 5002650654179213867L ) ) )
      return TEMP_URL;
    else 
      return ( ! preferences.getIpAddress().equals( StringDecoder.decode( 5002650632704377387L ) ) ) ? preferences.getIpAddress() : preferences.getUrlAddress();
  }

  public static void updateTitleBar( Context context, String title ) {
    // Does nothing below KITKAT; the context must be a MainActivity, otherwise the cast throws
    // ClassCastException.
    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
      ( ( MainActivity ) context ).getSupportActionBar().setTitle( title );
  }

  public static void showToast( Context context ) {
    Toast.makeText( context, StringDecoder.decode( 5002650628409410091L ), Toast.LENGTH_SHORT ).show();
  }

  public static String loadJSONFromAsset( Context context ) {
    String json;
    try {
      // The buffer is sized from available() and filled by one read call; any IOException, such as
      // a missing asset, is printed and turns into a null result.
      InputStream is = context.getAssets().open( StringDecoder.decode( 5002651186755158571L ) );
      int size = is.available();
      byte[] buffer = new byte[ size ];
      //noinspection ResultOfMethodCallIgnored
      is.read( buffer );
      is.close();
      json = new String( buffer, StringDecoder.decode( 5002651118035681835L ) );
    } catch ( IOException ex ) {
      ex.printStackTrace();
      return null;
    }
    return json;
  }

  /**
   * Validate Password
   *
   * @param password Password
   * @return boolean
   */
  public static boolean isValidPassword( String password ) {
    StringDecoder.decode( 5002651659201561131L );
    // The pattern is compiled on every call and must match the whole password.
    Pattern pattern = Pattern.compile( StringDecoder.decode( 5002651422978359851L ) );
    Matcher matcher = pattern.matcher( password );
    return matcher.matches();
  }

  public static void showProgress( Context context ) {
    // Each call makes a new dialog and replaces the stored one; the user cannot cancel it, so only
    // hideProgress closes it.
    dialogProgress = new Dialog( context );
    dialogProgress.requestWindowFeature( Window.FEATURE_NO_TITLE );
    dialogProgress.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
    dialogProgress.setContentView( R.layout.dialog_progress );
    dialogProgress.setCancelable( false );
    dialogProgress.show();
  }

  public static void hideProgress() {
    // Dismisses only the most recently shown dialog; calling this before showProgress throws
    // NullPointerException because the field is still null.
    dialogProgress.dismiss();
  }
}
