/*
 * Gets the key for the Realm database inside a coroutine. It first tries the current format, then
 * the older GCM format, then makes a new key. The current format is an AndroidKeyStore AES key
 * under the alias "realmKey" that wraps the database key with CBC. The wrapped key is saved as
 * Base64 in the "realmKey" shared preferences as a length-prefixed IV followed by the ciphertext.
 * storeEncryptedKey writes that format and loadKeyBlock reads it. Each migrated or new key is
 * stored again through storeEncryptedKey. Failures are logged only when the app is initialized and
 * data logging is on.
 */
package app.realm

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import app.database.DatabaseHelpers
import com.talderix.dravivio.services.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec

/**
 * Handles the encryption key for the Realm database.
 *
 * Key loading order (all persisted in the "realmKey" shared preferences):
 * 1. The key stored under "iv_and_encrypted_key", wrapped by the keystore entry "realmKey".
 * 2. The older key stored under "realmDecryptionKey" (AES/GCM); it is stored again in the
 *    current format and the old entry is removed.
 * 3. A new key made of two random 256-bit AES keys, stored in the current format.
 */
object RealmKeyStore {

    /**
     * The 12-byte nonce, used with a 128-bit tag, only when reading the key in the older GCM
     * format.
     */
    private val gcmIv = ByteArray(12)
    private val legacyHexAlphabet = "0123456789ABCDEF".toByteArray(StandardCharsets.US_ASCII)

    /**
     * Failures in the first two stages are logged and then dropped. Only key generation or
     * storeEncryptedKey can make this method throw.
     */
    suspend fun loadOrCreateRealmKey(context: Context, keyStore: KeyStore): ByteArray {
        try {
            return withContext(Dispatchers.IO) { loadKeyBlock(context, keyStore) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (DatabaseHelpers.isAppInitialized() &&
                DataManager(DatabaseHelpers.getInstance()).shouldLogData()
            ) {
                Log.e("Realm", "Failed to get key from shared preferences (NEW METHOD)")
            }
        }

        var legacyDecrypted: ByteArray? = null
        try {
            // The older format needs the keystore entry. Without it, this stage is skipped and a
            // new key is made.
            if (keyStore.containsAlias("realmKey")) {
                legacyDecrypted = decryptStoredKey(keyStore, context)
            }
        } catch (e: Exception) {
            if (DatabaseHelpers.isAppInitialized() &&
                DataManager(DatabaseHelpers.getInstance()).shouldLogData()
            ) {
                Log.e("Realm", "Failed to get key from keystore (ORIGINAL METHOD)")
            }
        }

        if (legacyDecrypted != null) {
            // This runs after the older key has been decrypted. storeEncryptedKey replaces the
            // "realmKey" keystore entry, so the older key could not be read after that step.
            context.getSharedPreferences("realmKey", Context.MODE_PRIVATE).edit()
                .remove("realmDecryptionKey")
                .apply()
            storeEncryptedKey(context, keyStore, legacyDecrypted)
            return legacyDecrypted
        }

        // Each generated AES key is 32 bytes. Joining two of them gives a 64-byte database key.
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256, SecureRandom.getInstanceStrong())
        val key1 = keyGenerator.generateKey().encoded
        keyGenerator.init(256, SecureRandom.getInstanceStrong())
        val key2 = keyGenerator.generateKey().encoded
        val mixed = key1 + key2
        storeEncryptedKey(context, keyStore, mixed)
        return mixed
    }

    /**
     * Reads the key written by [storeEncryptedKey]: IV length, IV and the encrypted key.
     */
    private fun loadKeyBlock(context: Context, keyStore: KeyStore): ByteArray {
        val prefs = context.getSharedPreferences("realmKey", Context.MODE_PRIVATE)
        // The decoding uses NO_WRAP, the same flag storeEncryptedKey uses when it writes. Any
        // exception in this method sends the caller to the older-format stage.
        val stored = Base64.decode(prefs.getString("iv_and_encrypted_key", ""), Base64.NO_WRAP)
        val readBuffer = ByteBuffer.wrap(stored)
        readBuffer.order(ByteOrder.BIG_ENDIAN)
        // The first 4 bytes, read big-endian, give the IV length. The IV bytes follow, and all the
        // bytes after the IV are the ciphertext.
        val iv = ByteArray(readBuffer.int)
        readBuffer.get(iv)
        val encrypted = ByteArray(readBuffer.remaining())
        readBuffer.get(encrypted)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            keyStore.getKey("realmKey", null) as SecretKey,
            IvParameterSpec(iv),
        )
        return cipher.doFinal(encrypted)
    }

    /**
     * Legacy migration: decrypt value stored under "realmDecryptionKey".
     */
    fun decryptStoredKey(keyStore: KeyStore, context: Context): ByteArray {
        val keystoreEntry = keyStore.getKey("realmKey", null) as SecretKey
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, keystoreEntry, GCMParameterSpec(128, gcmIv))
        return cipher.doFinal(
            Base64.decode(
                context.getSharedPreferences("realmKey", Context.MODE_PRIVATE)
                    .getString("realmDecryptionKey", ""),
                Base64.DEFAULT,
            ),
        )
    }

    /**
     * Every call makes a new keystore key under "realmKey", which replaces the earlier one. A
     * block written earlier cannot be read afterwards, so the caller must already hold the
     * plaintext key in data.
     */
    fun storeEncryptedKey(context: Context, keyStore: KeyStore, data: ByteArray) {
        val cipher =
            try {
                Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/" +
                        KeyProperties.BLOCK_MODE_CBC + "/" +
                        KeyProperties.ENCRYPTION_PADDING_PKCS7,
                )
            } catch (e: Exception) {
                if (DatabaseHelpers.isAppInitialized() &&
                    DataManager(DatabaseHelpers.getInstance()).shouldLogData()
                ) {
                    Log.e("EXAMPLE", "Failed to create a cipher.")
                }
                throw RuntimeException(e)
            }

        val keyGenerator =
            try {
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            } catch (e: NoSuchAlgorithmException) {
                if (DatabaseHelpers.isAppInitialized() &&
                    DataManager(DatabaseHelpers.getInstance()).shouldLogData()
                ) {
                    Log.e("EXAMPLE", "Failed to access the key generator.")
                }
                throw RuntimeException(e)
            }
        val keyGeneratorSpec =
            KeyGenParameterSpec.Builder(
                "realmKey",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(false)
                .build()
        try {
            keyGenerator.init(keyGeneratorSpec)
        } catch (e: InvalidAlgorithmParameterException) {
            if (DatabaseHelpers.isAppInitialized() &&
                DataManager(DatabaseHelpers.getInstance()).shouldLogData()
            ) {
                Log.e("EXAMPLE", "Failed to generate a secret key.")
            }
            throw RuntimeException(e)
        }
        // The generated key is kept in AndroidKeyStore under the alias, so the return value is
        // ignored and the key is read back by name below.
        keyGenerator.generateKey()

        val output: ByteArray
        val iv: ByteArray
        try {
            cipher.init(
                Cipher.ENCRYPT_MODE,
                keyStore.getKey("realmKey", null) as javax.crypto.SecretKey,
            )
            output = cipher.doFinal(data)
            // The cipher is started without an IV, so it picks its own. That IV has to be stored
            // so loadKeyBlock can decrypt.
            iv = cipher.iv
        } catch (e: Exception) {
            if (DatabaseHelpers.isAppInitialized() &&
                DataManager(DatabaseHelpers.getInstance()).shouldLogData()
            ) {
                Log.e("EXAMPLE", "Failed encrypting the key with the secret key.")
            }
            throw RuntimeException(e)
        }

        // Example: a 16-byte IV and a 64-byte key padded by PKCS7 to 80 bytes make a block of 4 +
        // 16 + 80 = 100 bytes.
        val ivAndEncrypted = ByteArray(4 + iv.size + output.size)
        val writeBuffer = ByteBuffer.wrap(ivAndEncrypted)
        writeBuffer.order(ByteOrder.BIG_ENDIAN)
        writeBuffer.putInt(iv.size)
        writeBuffer.put(iv)
        writeBuffer.put(output)

        // apply() writes in the background, so this method returns before the preference is on
        // disk.
        context.getSharedPreferences("realmKey", Context.MODE_PRIVATE).edit()
            .putString(
                "iv_and_encrypted_key",
                Base64.encodeToString(ivAndEncrypted, Base64.NO_WRAP),
            )
            .apply()
    }
}
