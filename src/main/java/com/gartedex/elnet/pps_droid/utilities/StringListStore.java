/*
 * Saves a list of strings as one joined value in the default SharedPreferences and splits it back
 * on read, using the same separator both ways.
 */
package com.gartedex.elnet.pps_droid.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class StringListStore {

  private SharedPreferences preferences;

  public StringListStore( Context context ) {
    preferences = PreferenceManager.getDefaultSharedPreferences( context );
  }

  public void checkKey( String key ) {
    Objects.requireNonNull( key );
  }

  @SuppressWarnings("unused")
  public ArrayList<String> getStringList( String key ) {
    // A missing key reads as an empty string, which TextUtils.split turns into an empty list; an
    // element that contains the separator comes back split into several.
    return new ArrayList<>( Arrays.asList( TextUtils.split( preferences.getString( key, "" ), "‚‗‚" ) ) );
  }

  @SuppressWarnings("unused")
  public void putStringList( String key, ArrayList<String> list ) {
    checkKey( key );
    String[] myStringList = list.toArray( new String[ list.size() ] );
    // apply() updates memory at once and writes to disk in the background.
    preferences.edit().putString( key, TextUtils.join( "‚‗‚", myStringList ) ).apply();
  }
}
