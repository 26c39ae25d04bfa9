/*
 * Stores and reads individual string, int and boolean settings in one private SharedPreferences
 * file, under keys produced by StringDecoder. Each setter writes one value through the shared
 * editor and commits it at once, so the value is on disk when the setter returns. Getters read the
 * same preferences object and fall back to a fixed default when their key is absent. Several
 * instances made from the same context see the same data, since Android hands back one
 * SharedPreferences object per file name within a process.
 */
package com.gartedex.elnet.pps_droid.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import lib.strings.codec.StringDecoder;

public class AppPreferences {

   private final Context context;
   private final SharedPreferences preferences;
   /**
    * Created once in the constructor and reused by every setter; because each setter commits right
    * after its single put, no change is left pending between calls.
    */
   @SuppressLint ("CommitPrefEdits")
   private final SharedPreferences.Editor editor;

   static {
      StringDecoder.decode( 5002651736510972459L );
      StringDecoder.decode( 5002651689266332203L );
   }

   /**
    * The context must be non-null, and MODE_PRIVATE keeps the file readable only by this app.
    */
   public AppPreferences( Context context ) {
      this.context = context;
      preferences = context.getSharedPreferences( StringDecoder.decode( 5002654171757429291L ), Context.MODE_PRIVATE );
      editor = preferences.edit();
   }

   /**
    * Passing null removes the entry, since putString treats a null value like remove, so a later
    * read of that key returns the getter's default.
    */
   public void setAddress1( String string ) {
      editor.putString( StringDecoder.decode( 5002652681403777579L ), string );
      editor.commit();
   }

   /**
    * putBoolean takes a primitive, so the Boolean is unboxed here and passing null throws
    * NullPointerException before anything is written; the same holds for the other Boolean
    * setters.
    */
   public void setNotificationEnabled( Boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002652316331557419L ), flag );
      editor.commit();
   }

   public void setAddress2( String string ) {
      editor.putString( StringDecoder.decode( 5002653175325016619L ), string );
      editor.commit();
   }

   public void setCurrencySymbol( String string ) {
      editor.putString( StringDecoder.decode( 5002651839590187563L ), string );
      editor.commit();
   }

   public void setDemoCompleted( Boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002653269814297131L ), flag );
      editor.commit();
   }

   public void setEmail( String string ) {
      editor.putString( StringDecoder.decode( 5002652840317567531L ), string );
      editor.commit();
   }

   public void setFirebaseToken( String string ) {
      editor.putString( StringDecoder.decode( 5002653441612988971L ), string );
      editor.commit();
   }

   public void setMeterId( int integer ) {
      editor.putInt( StringDecoder.decode( 5002653514627433003L ), integer );
      editor.commit();
   }

   public void setUserName( String string ) {
      editor.putString( StringDecoder.decode( 5002653579051942443L ), string );
      editor.commit();
   }

   public void setGender( String string ) {
      editor.putString( StringDecoder.decode( 5002652513900053035L ), string );
      editor.commit();
   }

   public void setGoalAmount( String string ) {
      editor.putString( StringDecoder.decode( 5002652569734627883L ), string );
      editor.commit();
   }

   public void setIpAddress( String string ) {
      editor.putString( StringDecoder.decode( 5002654103037952555L ), string );
      editor.commit();
   }

   public void setLoggedIn( Boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002653360008610347L ), flag );
      editor.commit();
   }

   public void setUserType( String string ) {
      editor.putString( StringDecoder.decode( 5002652977756521003L ), string );
      editor.commit();
   }

   /**
    * Takes a primitive boolean, unlike the Boolean setters, so null cannot reach it.
    */
   public void setLowBalanceAlert( boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002652260496982571L ), flag );
      editor.commit();
   }

   public void setPowerOn( boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002651977029141035L ), flag );
      editor.commit();
   }

   public void setMobile( String string ) {
      editor.putString( StringDecoder.decode( 5002652909037044267L ), string );
      editor.commit();
   }

   public void setNewNotification( Boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002652428000707115L ), flag );
      editor.commit();
   }

   public void setRechargeAlert( boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002652054338552363L ), flag );
      editor.commit();
   }

   public void setSourceChangeAlert( boolean flag ) {
      editor.putBoolean( StringDecoder.decode( 5002652166007702059L ), flag );
      editor.commit();
   }

   public void setEnergyUnit( String string ) {
      editor.putString( StringDecoder.decode( 5002652616979268139L ), string );
      editor.commit();
   }

   public void setUnitNumber( String string ) {
      editor.putString( StringDecoder.decode( 5002651766575743531L ), string );
      editor.commit();
   }

   public void setUrlAddress( String string ) {
      editor.putString( StringDecoder.decode( 5002654047203377707L ), string );
      editor.commit();
   }

   public void setUserId( int integer ) {
      editor.putInt( StringDecoder.decode( 5002653999958737451L ), integer );
      editor.commit();
   }

   public void setLoginName( String string ) {
      editor.putString( StringDecoder.decode( 5002653944124162603L ), string );
      editor.commit();
   }

   public void setAccessToken( String string ) {
      editor.putString( StringDecoder.decode( 5002652763008156203L ), string );
      editor.commit();
   }

   /**
    * Each String getter passes a decoded default that is returned only when the key is absent; any
    * stored value, even an empty one, wins over it. If the key holds a non-String value, getString
    * throws ClassCastException.
    */
   public String getAddress1() {
      return preferences.getString( StringDecoder.decode( 5002652805957829163L ), StringDecoder.decode( 5002652767303123499L ) );
   }

   public String getAddress2() {
      return preferences.getString( StringDecoder.decode( 5002652724353450539L ), StringDecoder.decode( 5002652685698744875L ) );
   }

   /**
    * The primitive result of getBoolean is boxed, so this never returns null; boolean getters
    * default to false when unset, except the three alert flags further down.
    */
   public Boolean isNotificationEnabled() {
      return preferences.getBoolean( StringDecoder.decode( 5002652372166132267L ), false );
   }

   public String getAccessToken() {
      return preferences.getString( StringDecoder.decode( 5002653222569656875L ), StringDecoder.decode( 5002653179619983915L ) );
   }

   public String getCurrencySymbol() {
      return preferences.getString( StringDecoder.decode( 5002651882539860523L ), StringDecoder.decode( 5002651843885154859L ) );
   }

   public Boolean isDemoCompleted() {
      return preferences.getBoolean( StringDecoder.decode( 5002653317058937387L ), false );
   }

   public String getEmail() {
      return preferences.getString( StringDecoder.decode( 5002652878972273195L ), StringDecoder.decode( 5002652844612534827L ) );
   }

   public String getFirebaseToken() {
      return preferences.getString( StringDecoder.decode( 5002653484562661931L ), StringDecoder.decode( 5002653445907956267L ) );
   }

   /**
    * Returns 0 when the key is absent, so a caller cannot tell an unset id from a stored 0; the
    * int result is boxed into Integer.
    */
   public Integer getMeterId() {
      return preferences.getInt( StringDecoder.decode( 5002653544692204075L ), 0 );
   }

   public String getUserName() {
      return preferences.getString( StringDecoder.decode( 5002653617706648107L ), StringDecoder.decode( 5002653583346909739L ) );
   }

   public String getGender() {
      return preferences.getString( StringDecoder.decode( 5002652548259791403L ), StringDecoder.decode( 5002652518195020331L ) );
   }

   public String getGoalAmount() {
      return preferences.getString( StringDecoder.decode( 5002652595504431659L ), StringDecoder.decode( 5002652574029595179L ) );
   }

   public String getIpAddress() {
      return preferences.getString( StringDecoder.decode( 5002654141692658219L ), StringDecoder.decode( 5002654107332919851L ) );
   }

   public Boolean isLoggedIn() {
      return preferences.getBoolean( StringDecoder.decode( 5002653402958283307L ), false );
   }

   public String getUserType() {
      return preferences.getString( StringDecoder.decode( 5002653016411226667L ), StringDecoder.decode( 5002652982051488299L ) );
   }

   /**
    * Defaults to true, so this alert counts as on until false has been stored under this key.
    */
   public Boolean isLowBalanceAlertOn() {
      return preferences.getBoolean( StringDecoder.decode( 5002652213252342315L ), true );
   }

   public String getMobile() {
      return preferences.getString( StringDecoder.decode( 5002652943396782635L ), StringDecoder.decode( 5002652913332011563L ) );
   }

   public Boolean hasNewNotification() {
      return preferences.getBoolean( StringDecoder.decode( 5002652483835281963L ), false );
   }

   /**
    * Defaults to true, like the other alert flags.
    */
   public Boolean isRechargeAlertOn() {
      return preferences.getBoolean( StringDecoder.decode( 5002652015683846699L ), true );
   }

   public Boolean isSourceChangeAlertOn() {
      return preferences.getBoolean( StringDecoder.decode( 5002652110173127211L ), true );
   }

   public String getEnergyUnit() {
      return preferences.getString( StringDecoder.decode( 5002652642749071915L ), StringDecoder.decode( 5002652621274235435L ) );
   }

   public String getUnitNumber() {
      return preferences.getString( StringDecoder.decode( 5002651800935481899L ), StringDecoder.decode( 5002651770870710827L ) );
   }

   public String getUrlAddress() {
      return preferences.getString( StringDecoder.decode( 5002654068678214187L ), StringDecoder.decode( 5002654051498345003L ) );
   }

   /**
    * Same rule as getMeterId: 0 is returned when nothing is stored under this key.
    */
   public Integer getUserId() {
      return preferences.getInt( StringDecoder.decode( 5002654030023508523L ), 0 );
   }

   public String getLoginName() {
      return preferences.getString( StringDecoder.decode( 5002653969893966379L ), StringDecoder.decode( 5002653948419129899L ) );
   }
}
