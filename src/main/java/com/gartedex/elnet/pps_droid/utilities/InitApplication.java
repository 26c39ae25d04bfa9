package com.gartedex.elnet.pps_droid.utilities;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.gartedex.elnet.pps_droid.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import lib.view.inflate.hook.InflationHook;
import support.startup.ContextInstaller;

public class InitApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    ContextInstaller.install( this );
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences( this );
    sharedPreferences.getBoolean( "NIGHT_MODE", false );
    InflationHook.Builder builder = InflationHook.builder();
    builder.addInterceptor( new CalligraphyInterceptor( new CalligraphyConfig.Builder()
                                                   .setDefaultFontPath( "Proxima-Nova-Semibold.ttf" )
                                                   .setFontAttrId( R.attr.fontPath )
                                                   .build() ) );
    InflationHook.init( builder.build() );
  }
}
