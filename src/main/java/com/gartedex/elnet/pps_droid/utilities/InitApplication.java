/*
 * Runs process-wide setup when the application object is created: it installs MultiDex, then
 * registers a ViewPump interceptor so inflated views get the Calligraphy default font.
 */
package com.gartedex.elnet.pps_droid.utilities;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDex;

import com.gartedex.elnet.pps_droid.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class InitApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    MultiDex.install( this );
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences( this );
    sharedPreferences.getBoolean( "NIGHT_MODE", false );
    ViewPump.Builder builder = ViewPump.builder();
    // Views inflated through a ViewPump-wrapped context use this font asset unless their layout
    // sets the fontPath attribute; ViewPump.init must run before any such inflation, which is why
    // it sits in onCreate.
    builder.addInterceptor( new CalligraphyInterceptor( new CalligraphyConfig.Builder()
                                                   .setDefaultFontPath( "Proxima-Nova-Semibold.ttf" )
                                                   .setFontAttrId( R.attr.fontPath )
                                                   .build() ) );
    ViewPump.init( builder.build() );
  }
}
