/*
 * Encrypts a string with a fixed key and IV, both decoded once when the shared instance is built,
 * and returns the ciphertext as Base64 text. Callers reach the single instance through
 * getInstance, and each encrypt call builds a fresh Cipher, so no cipher state carries over
 * between calls.
 */
package com.gartedex.elnet.pps_droid.utilities;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lib.strings.codec.StringDecoder;

public class AesEncryptor {

  private static AesEncryptor instance;

  public static AesEncryptor getInstance() {
    if ( instance == null )
      instance = new AesEncryptor();
    return instance;
  }

  /**
   * Only the first 32 characters of key and the first 16 of iv are used, so each decoded string
   * must be at least that long or encrypt throws StringIndexOutOfBoundsException. getBytes()
   * without a charset uses the platform default, so 32 characters give 32 key bytes only when each
   * character encodes to one byte.
   */
  String key = StringDecoder.decode( 5002654755872981547L );
  String iv = StringDecoder.decode( 5002654614139060779L );

  public String encrypt( String plain )
          throws NoSuchAlgorithmException, NoSuchPaddingException,
                 IllegalBlockSizeException, BadPaddingException,
                 InvalidKeyException, UnsupportedEncodingException,
                 InvalidAlgorithmParameterException {

    byte[] clean = plain.getBytes( StringDecoder.decode( 5002654472405140011L ) );

    SecretKeySpec keySpec = new SecretKeySpec( key.substring( 0, 32 ).getBytes(),
                                               StringDecoder.decode( 5002654450930303531L ) );
    IvParameterSpec ivSpec = new IvParameterSpec( iv.substring( 0, 16 ).getBytes() );

    Cipher cipher = Cipher.getInstance( StringDecoder.decode( 5002654433750434347L ) );
    cipher.init( Cipher.ENCRYPT_MODE, keySpec, ivSpec );

    byte[] encrypted = cipher.doFinal( clean );

    // Base64.DEFAULT wraps long output into lines and ends it with a newline, so whatever reads
    // this value must accept line breaks.
    return Base64.encodeToString( encrypted, Base64.DEFAULT );
  }
}
