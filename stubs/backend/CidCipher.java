// Stand-in for the app's back end (part of the back-end stand-in server in this folder): the
// cipher the back end shares with the app's CryptoService.encryptCid/decryptCid. The key and salt
// are the Remote Config values EncryptionKey and EncryptionSalt.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

final class CidCipher {
    private final byte[] keyBytes;

    CidCipher(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 1000, 384);
            keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException("cannot derive the cid key", e);
        }
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(java.util.Arrays.copyOfRange(keyBytes, 0, 32), "AES"),
                new IvParameterSpec(java.util.Arrays.copyOfRange(keyBytes, 32, 48)));
        return cipher;
    }

    /** Each byte of the text is followed by a zero byte before encryption, as the app does. */
    String encrypt(String text) {
        byte[] plain = text.getBytes(StandardCharsets.UTF_8);
        byte[] interleaved = new byte[plain.length * 2];
        for (int i = 0; i < plain.length; i++) {
            interleaved[i * 2] = plain[i];
        }
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(interleaved));
        } catch (Exception e) {
            throw new IllegalStateException("cannot encrypt", e);
        }
    }

    /** Returns null when the text is not a value this key encrypted. */
    String decrypt(String encrypted) {
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(encrypted.trim()));
            byte[] even = new byte[(plain.length + 1) / 2];
            for (int i = 0; i < even.length; i++) {
                even[i] = plain[i * 2];
            }
            return new String(even, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
