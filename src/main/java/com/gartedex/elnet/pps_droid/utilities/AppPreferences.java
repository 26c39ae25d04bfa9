package com.gartedex.elnet.pps_droid.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import lib.strings.codec.StringDecoder;

public class AppPreferences {

   private final Context context;
   private final SharedPreferences preferences;
   @SuppressLint ("CommitPrefEdits")
   private final SharedPreferences.Editor editor;

   static {
      StringDecoder.decode( 5002651736510972459L );
      StringDecoder.decode( 5002651689266332203L );
   }

   public AppPreferences( Context context ) {
      this.context = context;
      preferences = context.getSharedPreferences( StringDecoder.decode( 5002654171757429291L ), Context.MODE_PRIVATE );
      editor = preferences.edit();
   }

   public void setText1( String string ) {
      editor.putString( StringDecoder.decode( 5002652681403777579L ), string );
      editor.commit();
   }

   public void setFlag1( Boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002652316331557419L ), flag );
      editor.commit();
   }

   public void setText2( String string ) {
      editor.putString( StringDecoder.decode( 5002653175325016619L ), string );
      editor.commit();
   }

   public void setText3( String string ) {
      editor.putString( StringDecoder.decode( 5002651839590187563L ), string );
      editor.commit();
   }

   public void setFlag2( Boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002653269814297131L ), flag );
      editor.commit();
   }

   public void setText4( String string ) {
      editor.putString( StringDecoder.decode( 5002652840317567531L ), string );
      editor.commit();
   }

   public void setText5( String string ) {
      editor.putString( StringDecoder.decode( 5002653441612988971L ), string );
      editor.commit();
   }

   public void setCount1( int integer ) {
      editor.putInt( StringDecoder.decode( 5002653514627433003L ), integer );
      editor.commit();
   }

   public void setText6( String string ) {
      editor.putString( StringDecoder.decode( 5002653579051942443L ), string );
      editor.commit();
   }

   public void setText7( String string ) {
      editor.putString( StringDecoder.decode( 5002652513900053035L ), string );
      editor.commit();
   }

   public void setText8( String string ) {
      editor.putString( StringDecoder.decode( 5002652569734627883L ), string );
      editor.commit();
   }

   public void setText9( String string ) {
      editor.putString( StringDecoder.decode( 5002654103037952555L ), string );
      editor.commit();
   }

   public void setFlag3( Boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002653360008610347L ), flag );
      editor.commit();
   }

   public void setText10( String string ) {
      editor.putString( StringDecoder.decode( 5002652977756521003L ), string );
      editor.commit();
   }

   public void setFlag4( boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002652260496982571L ), flag );
      editor.commit();
   }

   public void setFlag5( boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002651977029141035L ), flag );
      editor.commit();
   }

   public void setText11( String string ) {
      editor.putString( StringDecoder.decode( 5002652909037044267L ), string );
      editor.commit();
   }

   public void setFlag6( Boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002652428000707115L ), flag );
      editor.commit();
   }

   public void setFlag7( boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002652054338552363L ), flag );
      editor.commit();
   }

   public void setFlag8( boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002652166007702059L ), flag );
      editor.commit();
   }

   public void setText12( String string ) {
      editor.putString( StringDecoder.decode( 5002652616979268139L ), string );
      editor.commit();
   }

   public void setText13( String string ) {
      editor.putString( StringDecoder.decode( 5002651766575743531L ), string );
      editor.commit();
   }

   public void setText14( String string ) {
      editor.putString( StringDecoder.decode( 5002654047203377707L ), string );
      editor.commit();
   }

   public void setCount2( int integer ) {
      editor.putInt( StringDecoder.decode( 5002653999958737451L ), integer );
      editor.commit();
   }

   public void setText15( String string ) {
      editor.putString( StringDecoder.decode( 5002653944124162603L ), string );
      editor.commit();
   }

   public void setText16( String string ) {
      editor.putString( StringDecoder.decode( 5002652763008156203L ), string );
      editor.commit();
   }

   public String getText1() {
      return preferences.getString( StringDecoder.decode( 5002652805957829163L ), StringDecoder.decode( 5002652767303123499L ) );
   }

   public String getText2() {
      return preferences.getString( StringDecoder.decode( 5002652724353450539L ), StringDecoder.decode( 5002652685698744875L ) );
   }

   public Boolean getFlag1() {
      return preferences.getBoolean( StringDecoder.decode( 5002652372166132267L ), false );
   }

   public String getText3() {
      return preferences.getString( StringDecoder.decode( 5002653222569656875L ), StringDecoder.decode( 5002653179619983915L ) );
   }

   @SuppressWarnings("unused")
   public String getText4() {
      return preferences.getString( StringDecoder.decode( 5002651882539860523L ), StringDecoder.decode( 5002651843885154859L ) );
   }

   public Boolean getFlag2() {
      return preferences.getBoolean( StringDecoder.decode( 5002653317058937387L ), false );
   }

   @SuppressWarnings("unused")
   public String getText5() {
      return preferences.getString( StringDecoder.decode( 5002652878972273195L ), StringDecoder.decode( 5002652844612534827L ) );
   }

   public String getText6() {
      return preferences.getString( StringDecoder.decode( 5002653484562661931L ), StringDecoder.decode( 5002653445907956267L ) );
   }

   public Integer getCount1() {
      return preferences.getInt( StringDecoder.decode( 5002653544692204075L ), 0 );
   }

   public String getText7() {
      return preferences.getString( StringDecoder.decode( 5002653617706648107L ), StringDecoder.decode( 5002653583346909739L ) );
   }

   public String getText8() {
      return preferences.getString( StringDecoder.decode( 5002652548259791403L ), StringDecoder.decode( 5002652518195020331L ) );
   }

   public String getText9() {
      return preferences.getString( StringDecoder.decode( 5002652595504431659L ), StringDecoder.decode( 5002652574029595179L ) );
   }

   public String getText10() {
      return preferences.getString( StringDecoder.decode( 5002654141692658219L ), StringDecoder.decode( 5002654107332919851L ) );
   }

   public Boolean getFlag3() {
      return preferences.getBoolean( StringDecoder.decode( 5002653402958283307L ), false );
   }

   public String getText11() {
      return preferences.getString( StringDecoder.decode( 5002653016411226667L ), StringDecoder.decode( 5002652982051488299L ) );
   }

   public Boolean getFlag4() {
      return preferences.getBoolean( StringDecoder.decode( 5002652213252342315L ), true );
   }

   public String getText12() {
      return preferences.getString( StringDecoder.decode( 5002652943396782635L ), StringDecoder.decode( 5002652913332011563L ) );
   }

   public Boolean getFlag5() {
      return preferences.getBoolean( StringDecoder.decode( 5002652483835281963L ), false );
   }

   public Boolean getFlag6() {
      return preferences.getBoolean( StringDecoder.decode( 5002652015683846699L ), true );
   }

   public Boolean getFlag7() {
      return preferences.getBoolean( StringDecoder.decode( 5002652110173127211L ), true );
   }

   public String getText13() {
      return preferences.getString( StringDecoder.decode( 5002652642749071915L ), StringDecoder.decode( 5002652621274235435L ) );
   }

   public String getText14() {
      return preferences.getString( StringDecoder.decode( 5002651800935481899L ), StringDecoder.decode( 5002651770870710827L ) );
   }

   public String getText15() {
      return preferences.getString( StringDecoder.decode( 5002654068678214187L ), StringDecoder.decode( 5002654051498345003L ) );
   }

   public Integer getCount2() {
      return preferences.getInt( StringDecoder.decode( 5002654030023508523L ), 0 );
   }

   public String getText16() {
      return preferences.getString( StringDecoder.decode( 5002653969893966379L ), StringDecoder.decode( 5002653948419129899L ) );
   }
}
