package com.sytenix.httpcore.authentication

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Matched as a substring of the exception's canonical class name, so the check works for any
 * package prefix and needs no import of the protobuf class.
 */
private const val PROTOBUF_INVALID_PROTOCOL_BUFFER_EXCEPTION = "protobuf.InvalidProtocolBufferException"

/**
 * Creates an encrypted shared preferences file. If the file already exists
 * but it cannot be decrypted, then the file is deleted and recreated.
 *
 * @param fileName the name of the preferences file to create.
 * @param applicationContext the applicationContext for providing encrypted shared preference storage location.
 * @param credentialStoreName the name of the credential store to use in the log warning when the store is deleted
 * and recreated.
 * @return an encrypted shared preferences object to securely store key-value pairs, such as [ArcGISCredential]
 * data.
 */
internal fun createEncryptedSharedPreferencesAndDeleteOnFailure(
  fileName: String,
  applicationContext: Context,
  credentialStoreName: String,
): SharedPreferences {
  try {
    return EncryptedSharedPreferences.create(
      fileName,
      MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
      applicationContext,
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )
  } catch (e: Exception) {
    // if the exception is an InvalidProtocolBufferException, delete the shared preferences file
    // to create a new one
    val exceptionCanonicalName = e::class.java.canonicalName
    // canonicalName is null for anonymous and local classes. The == true comparison treats that
    // case as no match.
    val isInvalidProtocolBufferException =
      exceptionCanonicalName?.contains(PROTOBUF_INVALID_PROTOCOL_BUFFER_EXCEPTION) == true
    // Only this failure clears the file, and every credential stored in it is lost. Any other
    // exception is rethrown unchanged.
    if (isInvalidProtocolBufferException) {
      // delete the shared preferences file and try creating a new one
      Log.w(
        "ArcGIS Maps SDK",
        "Failed to read credentials from the encrypted $credentialStoreName. " +
            "Clearing the store and creating a new one.\n${e.stackTraceToString()}",
      )
      // The old file is deleted before the retry so the new create does not read it. There is a
      // single retry, and an exception from it propagates to the caller.
      return applicationContext
        .also { context ->
          // delete the existing shared preferences file
          context.deleteSharedPreferences(fileName)
        }.run {
          // create a new shared preferences file with the same name
          EncryptedSharedPreferences.create(
            fileName,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            this,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
          )
        }
    } else {
      // if the exception isn't the name we expect, rethrow the original one
      throw e
    }
  }
}
