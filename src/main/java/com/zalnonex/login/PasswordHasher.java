/*
 * Derives a password hash with PBKDF2-HMAC-SHA1 and returns it as URL-safe Base64. The password is
 * first Base64-encoded from its UTF-8 bytes. The salt is the email followed by a fixed suffix, so
 * the same password hashes differently for different emails.
 */
package com.zalnonex.login;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class PasswordHasher {

  public static String hashPassword(String email, String password) {
    try {
      SecretKeyFactory pbkdf2 = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
      password = Base64.encodeToString(password.getBytes("UTF8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
      char[] passw = password.toCharArray();
      byte[] salt = (email + " on appbrain").getBytes("UTF8");
      // The settings are 1000 iterations and a 256-bit output; changing either one, the salt or
      // the encoding steps changes every resulting hash.
      PBEKeySpec keySpec = new PBEKeySpec(passw, salt, 1000, 256);
      SecretKey key = pbkdf2.generateSecret(keySpec);
      // 256 bits is 32 bytes, which encodes to 43 characters without padding.
      String hashed = Base64.encodeToString(key.getEncoded(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
      return hashed;
    } catch (NoSuchAlgorithmException e) {
      // Checked exceptions are rethrown unchecked, so a missing algorithm or encoding fails at
      // call time.
      throw new RuntimeException(e);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    } catch (InvalidKeySpecException e) {
      throw new RuntimeException(e);
    }
  }
}
