/*
 * Encrypts and decrypts two kinds of values with two key schemes. Tokens use an AES/CBC key held
 * in the Android Keystore under a fixed alias: encryptToken creates that key and stores the random
 * IV beside the ciphertext, and decryptToken loads the key by the same alias and reuses the stored
 * IV. Cids use an AES key and IV derived by PBKDF2 from remote keys read through realmManager,
 * after zero bytes are interleaved, while encryptBarCode XORs a numeric cid with a remote integer
 * key. Both lateinit fields must be assigned before the methods that use them run.
 */
package com.talderix.dravivio.services

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Token
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.KeyStore
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class CryptoService(
    context: Context,
) : BaseService(context) {
    /**
     * Must hold a loaded keystore before decryptToken runs; if it is unset, the access throws
     * inside decryptToken's try and the call returns an empty string.
     */
    lateinit var androidKeyStore: KeyStore
    /**
     * Supplies the remote keys for the cid and barcode methods and must be assigned before they
     * run.
     */
    lateinit var realmManager: RealmManager

    fun encryptToken(plainText: String): Token {
        // The key is generated under the same alias that decryptToken later looks up.
        val secretKey = generateSecretKey()
        val cipher = getCipher().apply { init(Cipher.ENCRYPT_MODE, secretKey) }

        // When the cipher is initialised for encryption without an IV, it picks a random one. The
        // IV is read back here because decryption needs it, and it is kept Base64-encoded in the
        // token.
        val encryptedVec = cipher.parameters?.getParameterSpec(IvParameterSpec::class.java)?.iv?.let {
            Base64.encodeToString(it, Base64.DEFAULT)
        }

        val encryptedValue = cipher.doFinal(plainText.toByteArray()).let {
            Base64.encodeToString(it, Base64.DEFAULT)
        }

        return Token(encryptedValue ?: "", encryptedVec ?: "")
    }

    fun decryptToken(token: Token): String {
        try {
            val secretKey = getSecretKey(context.getString(R.string.biometric_security_label) + "_bio")
            val cipher = getCipher()

            // The IV must be the one that encryptToken saved for this value; a wrong IV or key, or
            // a missing key, throws and lands in the catch.
            cipher.init(Cipher.DECRYPT_MODE, secretKey,
                IvParameterSpec(Base64.decode(token.vec, Base64.DEFAULT))
            )
            val decryptedData = cipher.doFinal(Base64.decode(token.value, Base64.DEFAULT))
            return String(decryptedData)
        } catch (e: Exception) {
            // Any failure is reported to Crashlytics and yields an empty string. The log line is
            // written only when an application instance exists and DataManager allows logging.
            if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                Log.e("BiometricService", e.toString())
            }
            FirebaseCrashlytics.getInstance().recordException(e)
            return ""
        }
    }

    private fun generateSecretKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        val keyGenParameterSpecBuilder = KeyGenParameterSpec.Builder(
            context.getString(R.string.biometric_security_label) + "_bio",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(false)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setInvalidatedByBiometricEnrollment(true)

        // From API 30 the validity setting is handed to SdkCompat; older versions use the
        // deprecated call with a 300-second window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkCompat.setAuthenticationValidity(keyGenParameterSpecBuilder)
        } else {
            @Suppress("DEPRECATION")
            keyGenParameterSpecBuilder.setUserAuthenticationValidityDurationSeconds(300)
        }

        keyGenerator.init(keyGenParameterSpecBuilder.build())
        return keyGenerator.generateKey()
    }

    private fun getSecretKey(keystoreAlias: String): SecretKey? {
        return androidKeyStore.getKey(keystoreAlias, null) as? SecretKey
    }

    private fun getCipher(): Cipher {
        return Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
    }

    private fun getCipher(encryptMode: Int): Cipher? {
        val globalKeys = realmManager.getRemoteAppKeys()
        // Without remote keys no cipher is built, and callers treat the null as failure.
        if (globalKeys?.globals == null) {
            return null
        }

        val password = globalKeys.globals!!.encryptionKey
        val salt = globalKeys.globals!!.encryptionSalt.toByteArray()
        // 1000 PBKDF2 iterations yield 384 bits, which is 48 bytes: exactly enough for the 32-byte
        // AES-256 key and the 16-byte IV taken below.
        val keySpec = PBEKeySpec(password.toCharArray(), salt, 1000, 384)
        val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val tmp = secretKeyFactory.generateSecret(keySpec).encoded
        val keyBytes = SecretKeySpec(tmp, "AES").encoded

        // First 32 bytes form the key, the next 16 the IV
        val key = SecretKeySpec(keyBytes.copyOfRange(0, 32), "AES")
        val iv = IvParameterSpec(keyBytes.copyOfRange(32, 48))

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Key and IV come only from the remote password and salt, so the same cid always encrypts
        // to the same text, and decryptCid can reverse encryptCid.
        cipher.init(encryptMode, key, iv)
        return cipher
    }

    fun encryptCid(cid: String): String? {
        return try {
            // Interleave zero bytes to add noise to barcode
            val byteArray = cid.toByteArray()
            // Example: "12" becomes the bytes '1', 0, '2', 0. The odd slots keep the zero that a
            // new ByteArray starts with.
            val interleaved = ByteArray(byteArray.size * 2)
            for (i in byteArray.indices) {
                interleaved[i * 2] = byteArray[i] // even indices from original
            }

            // Encrypt cid
            val encryptedBytes = getCipher(Cipher.ENCRYPT_MODE)?.doFinal(interleaved)
            // A null cipher yields null here rather than an exception.
            encryptedBytes?.let { Base64.encodeToString(it, Base64.DEFAULT) }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    fun decryptCid(encryptedCid: String): String? {
        try {
            // If the remote keys are missing, ciphertext is null, nothing is collected, and the
            // method returns an empty string, not null.
            val ciphertext = getCipher(Cipher.DECRYPT_MODE)?.doFinal(Base64.decode(encryptedCid.toByteArray(charset("UTF-8")), Base64.DEFAULT))

            val deinterleaved = ArrayList<Byte>()
            // Keeping only the even indices undoes the interleaving in encryptCid, so '1', 0, '2',
            // 0 becomes "12".
            ciphertext?.forEachIndexed { index, byte ->
                if (index % 2 == 0) {
                    deinterleaved.add(byte)
                }
            }

            // Remove noise that was added in the encryption
            return String(deinterleaved.toByteArray())
        } catch (e: Exception) {
            val message = "Error decrypting cid:\n${e.message}"
            if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                Log.e("EncryptionService", message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    fun encryptBarCode(cid: String, stringTemplate: String? = null): String {
        val globalKeys = realmManager.getRemoteAppKeys()
        val key = globalKeys?.globals?.qrCodeEncryptionKey ?: 0

        // XOR the cid value with the key
        val cidValue = cid.toInt()
        val xorValue = (cidValue xor key).toString()

        // Base64 encode the xored CID and reverse it
        val barCodeString = String(Base64.encodeToString(xorValue.toByteArray(), Base64.NO_WRAP).toCharArray().reversed().toCharArray())

        // A template is used only if it contains {0}, and every {0} in it is replaced; any other
        // template is ignored.
        if (stringTemplate != null && stringTemplate.contains("{0}")) {
            return stringTemplate.replace("{0}", barCodeString)
        }

        return barCodeString
    }

    fun encryptCid(cid: Int): String? {
        // Converts the number to its decimal text, so both overloads give the same result for the
        // same number.
        return encryptCid(cid.toString())
    }
}
